package com.valrilix.gamebox.network;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Posts requests with OkHttp and parses the JSON answers with Gson. Asynchronous calls run off the
 * main thread and hand their result to the callback on the main thread.
 */
public class OkHttpClientManager {
    private static final OkHttpClient client = new OkHttpClient();
    private static final Gson gson = new Gson();

    /**
     * Form post of params to url; the answer is parsed into the callback's type (a String callback
     * gets the body as it is).
     */
    public static <T> void postAsyn(String url, Map<String, String> params, ResultCallback<T> callback) {
        postAsyn(formRequest(url, params), callback);
    }

    static <T> void postAsyn(final Request request, final ResultCallback<T> callback) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(() -> callback.onError(request, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    T result = parse(response, callback.mType);
                    deliver(() -> callback.onResponse(result));
                } catch (Exception e) {
                    deliver(() -> callback.onError(request, e));
                }
            }
        });
    }

    /**
     * Blocking form post (call it off the main thread): the answer parsed into type, or null when
     * the call fails.
     */
    static <T> T post(String url, Map<String, String> params, Class<T> type) {
        try {
            return parse(client.newCall(formRequest(url, params)).execute(), type);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The keys and values given in turn as a map (a null value is sent as "").
     */
    static Map<String, String> params(String... keysAndValues) {
        Map<String, String> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1] == null ? "" : keysAndValues[i + 1]);
        }
        return map;
    }

    private static Request formRequest(String url, Map<String, String> params) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            body.add(param.getKey(), param.getValue());
        }
        return new Request.Builder().url(url).post(body.build()).build();
    }

    @SuppressWarnings("unchecked")
    private static <T> T parse(Response response, Type type) throws IOException {
        try (Response r = response) {
            String body = r.body().string();
            if (!r.isSuccessful()) {
                throw new IOException("HTTP " + r.code() + " " + r.request().url());
            }
            return type == String.class ? (T) body : gson.fromJson(body, type);
        }
    }

    private static void deliver(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * The answer's type T is read from the subclass, e.g. new ResultCallback<List<SlideResult>>().
     */
    public static abstract class ResultCallback<T> {
        final Type mType = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];

        public abstract void onError(Request request, Exception e);

        public abstract void onResponse(T response);
    }
}
