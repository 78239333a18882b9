/*
 * Makes blocking posts through OkHttpClientManager.post and returns the parsed answer, so callers
 * must run them off the main thread. A failed call or a non-2xx reply returns null, which callers
 * check before reading the answer. Most calls read MyApplication.username at the moment of the
 * call, so the user must already be logged in. uploadPortrait is the exception: it posts
 * asynchronously and reports through headPortraitLoadCallback on the main thread.
 */
package com.valrilix.gamebox.network;

import android.content.Context;

import com.valrilix.gamebox.domain.ABCResult;
import com.valrilix.gamebox.domain.CheckPtbResult;
import com.valrilix.gamebox.domain.CheckResult;
import com.valrilix.gamebox.domain.VIPResult;
import com.valrilix.gamebox.domain.WriteCommentResult;
import com.valrilix.gamebox.util.MyApplication;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

import static com.valrilix.gamebox.network.OkHttpClientManager.params;
import static com.valrilix.gamebox.network.OkHttpClientManager.post;

/**
 * The blocking server calls, made from AsyncTasks: each returns the answer, or null when the call
 * fails.
 */
public class GetDataImpl {
    /**
     * This is created on the first getInstance call and then kept for the rest of the process.
     */
    private static GetDataImpl mInstance;

    public static GetDataImpl getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new GetDataImpl();
        }
        return mInstance;
    }

    /**
     * Claims the coupon cid.
     */
    public ABCResult ReceiveDjq(String cid) {
        // The username is read from MyApplication when the call is made. If it is null, params
        // sends it as an empty value instead of failing.
        return post(HttpUrl.Receive_Coupon, params("cid", cid, "username", MyApplication.username), ABCResult.class);
    }

    /**
     * Claims every coupon of the game gid.
     */
    public ABCResult getAllCoupon(String gid) {
        // This claims by game rather than by a single coupon id, and sends the same username field
        // as ReceiveDjq.
        return post(HttpUrl.GET_ALL_COUPON, params("gid", gid, "username", MyApplication.username), ABCResult.class);
    }

    /**
     * Claims every home page coupon.
     */
    public ABCResult MainReceiveDjq() {
        // Only the username is sent; the server picks which home page coupons to claim.
        return post(HttpUrl.Receive_Main_Coupon, params("username", MyApplication.username), ABCResult.class);
    }

    /**
     * Unlike the claim calls, this takes the user's id as an argument instead of reading
     * MyApplication.
     */
    public CheckResult getAuthentication(String uid) {
        return post(HttpUrl.getAuthentication, params("uid", uid), CheckResult.class);
    }

    /**
     * Both uid and username come from the caller here, and the answer is VIPResult, whose a is "1"
     * on success.
     */
    public VIPResult getCheckIsVip(String uid, String username) {
        return post(HttpUrl.get_checkIsVip_url, params("uid", uid, "username", username), VIPResult.class);
    }

    public CheckPtbResult getptbdjqGold(String username) {
        return post(HttpUrl.get_ptb_djq_gold, params("username", username), CheckPtbResult.class);
    }

    /**
     * Posts a comment on the game gid; pid is the comment answered ("0": none).
     */
    public WriteCommentResult sendCommentUrl(String gid, String pid, String content) {
        // A null pid is sent by params as "" and not as "0", so pass "0" explicitly for a
        // top-level comment.
        return post(HttpUrl.send_gamedetailcomments_url, params("gid", gid, "pid", pid, "content", content, "username", MyApplication.username), WriteCommentResult.class);
    }

    /**
     * Uploads the portrait as a multipart form; success gets the new portrait's URL, failure the
     * server's message (on the main thread).
     */
    public void uploadPortrait(File portrait, final headPortraitLoadCallback callback) {
        // The multipart form carries username and a part named file. That part uses the local
        // file's name and is typed image/jpeg.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("username", MyApplication.username)
                .addFormDataPart("file", portrait.getName(), RequestBody.create(MediaType.parse("image/jpeg"), portrait))
                .build();
        // This uses the Request overload of postAsyn because the body is multipart, which the
        // params-based overload cannot build. The answer is parsed as ABCResult.
        OkHttpClientManager.postAsyn(new Request.Builder().url(HttpUrl.URL_UPLOAD_PORTRAIT).post(body).build(), new OkHttpClientManager.ResultCallback<ABCResult>() {
            @Override
            public void onError(Request request, Exception e) {
                // Network failures and parse errors both land here with one fixed message, so the
                // caller cannot tell them apart.
                callback.failure("上传失败");
            }

            @Override
            public void onResponse(ABCResult response) {
                // Writing "1".equals(...) tolerates a null a. A null a takes the failure branch
                // and passes b along.
                if ("1".equals(response.getA())) {
                    callback.success(response.getC());
                } else {
                    callback.failure(response.getB());
                }
            }
        });
    }

    /**
     * Both methods run on the main thread, because postAsyn delivers its results there.
     */
    public interface headPortraitLoadCallback {
        void success(String avatarUrl);

        void failure(String info);
    }
}
