// Stand-in for OkServer's DownloadTask: downloads one URL with OkHttp on a background thread, resumable, telling its listeners on the main thread.
package com.lzy.okserver.download;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadTask {
    private static final OkHttpClient sClient = new OkHttpClient();
    /**
     * This stub runs queued tasks in plain queue order on a fixed pool of three, so the priority
     * set through priority() is stored and saved but never consulted, unlike OkServer, whose pool
     * takes waiting tasks by priority.
     */
    private static final ExecutorService sExecutor = Executors.newFixedThreadPool(3);
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());
    /** How often, in ms, onProgress is told of arriving bytes. */
    private static final long PROGRESS_INTERVAL = 300;

    public final Progress progress;
    private final Map<Object, DownloadListener> mListeners = new LinkedHashMap<>();
    private boolean mSaved;
    /** Bumped by each start, so a download that was paused and started again runs only once. */
    private volatile int mRunId;

    public DownloadTask(Progress progress, boolean saved) {
        this.progress = progress;
        mSaved = saved;
    }

    public DownloadTask priority(int priority) {
        progress.priority = priority;
        return this;
    }

    public DownloadTask extra1(Serializable extra1) {
        progress.extra1 = extra1;
        return this;
    }

    public DownloadTask extra2(Serializable extra2) {
        progress.extra2 = extra2;
        return this;
    }

    /**
     * Keeps this download in DownloadManager, so it is listed and restored after a restart.
     */
    public DownloadTask save() {
        mSaved = true;
        persist();
        return this;
    }

    /**
     * Adds listener, in place of the one registered before under its tag.
     */
    public DownloadTask register(DownloadListener listener) {
        mListeners.put(listener.tag, listener);
        return this;
    }

    /**
     * Queues the download; it goes on from where it stopped when the server allows.
     */
    public void start() {
        if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) {
            return;
        }
        progress.status = Progress.WAITING;
        persist();
        postProgress();
        final int runId = ++mRunId;
        sExecutor.execute(new Runnable() {
            @Override
            public void run() {
                download(runId);
            }
        });
    }

    public void pause() {
        if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) {
            progress.status = Progress.PAUSE;
            persist();
            postProgress();
        }
    }

    /**
     * Stops the download and forgets it, deleting the file too if deleteFile.
     */
    public void remove(boolean deleteFile) {
        pause();
        mRunId++;
        mSaved = false;
        if (deleteFile && progress.filePath != null) {
            new File(progress.filePath).delete();
        }
        OkDownload.getInstance().forget(progress.tag);
        DownloadManager.getInstance().delete(progress.tag);
        post(new Event() {
            @Override
            public void send(DownloadListener listener) {
                listener.onRemove(progress);
            }
        });
    }

    private boolean running(int runId) {
        return runId == mRunId && progress.status == Progress.LOADING;
    }

    private void download(int runId) {
        if (runId != mRunId || progress.status != Progress.WAITING) {
            return;
        }
        progress.status = Progress.LOADING;
        post(new Event() {
            @Override
            public void send(DownloadListener listener) {
                listener.onStart(progress);
            }
        });
        postProgress();
        if (progress.fileName == null) {
            // OkServer names a file with no name set from the response's headers or its URL,
            // without the tag prefix this stub adds.
            String path = Uri.parse(progress.url).getLastPathSegment();
            // The tag keeps the files of two downloads of the same name apart.
            progress.fileName = progress.tag + "_" + (path == null ? "download.apk" : path);
        }
        final File file = new File(OkDownload.getFolder(), progress.fileName);
        progress.filePath = file.getPath();
        // A download that has not begun overwrites whatever file is there.
        long done = progress.currentSize > 0 ? file.length() : 0;
        // This stub sends its own plain OkHttp request and ignores any settings of the GetRequest
        // apart from its URL.
        Request.Builder request = new Request.Builder().url(progress.url);
        if (done > 0) {
            request.header("Range", "bytes=" + done + "-");
        }
        try (Response response = sClient.newCall(request.build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + progress.url);
            }
            // 206 continues the file; a full answer (200) starts it again.
            boolean append = done > 0 && response.code() == 206;
            if (!append) {
                done = 0;
            }
            ResponseBody body = response.body();
            long length = body.contentLength();
            progress.totalSize = length < 0 ? -1 : done + length;
            progress.currentSize = done;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file, append)) {
                byte[] buffer = new byte[8192];
                long lastTime = SystemClock.elapsedRealtime();
                int count;
                while (running(runId) && (count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                    progress.currentSize += count;
                    progress.fraction = progress.totalSize > 0 ? (float) progress.currentSize / progress.totalSize : 0;
                    long now = SystemClock.elapsedRealtime();
                    if (now - lastTime >= PROGRESS_INTERVAL) {
                        lastTime = now;
                        postProgress();
                    }
                }
            }
            if (!running(runId)) {
                persist();
                return;
            }
            progress.fraction = 1;
            progress.status = Progress.FINISH;
            persist();
            postProgress();
            post(new Event() {
                @Override
                public void send(DownloadListener listener) {
                    listener.onFinish(file, progress);
                }
            });
        } catch (IOException e) {
            if (!running(runId)) {
                return;
            }
            progress.status = Progress.ERROR;
            progress.exception = e;
            persist();
            postProgress();
            post(new Event() {
                @Override
                public void send(DownloadListener listener) {
                    listener.onError(progress);
                }
            });
        }
    }

    private void persist() {
        if (mSaved) {
            DownloadManager.getInstance().replace(progress);
        }
    }

    private void postProgress() {
        post(new Event() {
            @Override
            public void send(DownloadListener listener) {
                listener.onProgress(progress);
            }
        });
    }

    private interface Event {
        void send(DownloadListener listener);
    }

    private void post(final Event event) {
        sMainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (DownloadListener listener : new ArrayList<>(mListeners.values())) {
                    event.send(listener);
                }
            }
        });
    }
}
