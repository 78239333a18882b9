// Stand-in for OkServer's OkDownload: the download tasks by tag, downloading with OkHttp into the device's Download folder.
package com.lzy.okserver;

import android.os.Environment;

import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.download.DownloadTask;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OkDownload {
    private static OkDownload sInstance;

    private final Map<String, DownloadTask> mTasks = new HashMap<>();

    /**
     * Brings back the saved downloads; one that was running when the app stopped is paused.
     */
    private OkDownload() {
        for (Progress progress : DownloadManager.getInstance().getAll()) {
            if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) {
                progress.status = Progress.PAUSE;
            }
            mTasks.put(progress.tag, new DownloadTask(progress, true));
        }
    }

    public static synchronized OkDownload getInstance() {
        if (sInstance == null) {
            sInstance = new OkDownload();
        }
        return sInstance;
    }

    /**
     * The Download folder under the external storage root, where the app's FileProvider reaches it.
     */
    public static File getFolder() {
        File folder = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS);
        folder.mkdirs();
        return folder;
    }

    /**
     * The task of tag, made for request's URL if there is none yet.
     */
    public static DownloadTask request(String tag, GetRequest<File> request) {
        DownloadTask task = getInstance().getTask(tag);
        if (task == null) {
            Progress progress = new Progress();
            progress.tag = tag;
            progress.url = request.getUrl();
            task = new DownloadTask(progress, false);
            getInstance().mTasks.put(tag, task);
        }
        return task;
    }

    /**
     * The tasks of the saved records.
     */
    public static List<DownloadTask> restore(List<Progress> progressList) {
        List<DownloadTask> tasks = new ArrayList<>();
        for (Progress progress : progressList) {
            DownloadTask task = getInstance().getTask(progress.tag);
            if (task == null) {
                task = new DownloadTask(progress, true);
                getInstance().mTasks.put(progress.tag, task);
            }
            tasks.add(task);
        }
        return tasks;
    }

    public DownloadTask getTask(String tag) {
        return mTasks.get(tag);
    }

    /**
     * Stops and forgets the task of tag, keeping its file.
     */
    public void removeTask(String tag) {
        DownloadTask task = getTask(tag);
        if (task != null) {
            task.remove(false);
        }
    }

    /**
     * Called by a task that is removed.
     */
    public void forget(String tag) {
        mTasks.remove(tag);
    }
}
