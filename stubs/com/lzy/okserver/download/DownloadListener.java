// Stand-in for OkServer's DownloadListener: told on the main thread how a download goes.
package com.lzy.okserver.download;

import com.lzy.okgo.model.Progress;

import java.io.File;

public abstract class DownloadListener {
    /** A task keeps one listener per tag. */
    public final Object tag;

    public DownloadListener(Object tag) {
        this.tag = tag;
    }

    public abstract void onStart(Progress progress);

    /** Called as bytes arrive and whenever the status changes. */
    public abstract void onProgress(Progress progress);

    public abstract void onError(Progress progress);

    public abstract void onFinish(File file, Progress progress);

    public abstract void onRemove(Progress progress);
}
