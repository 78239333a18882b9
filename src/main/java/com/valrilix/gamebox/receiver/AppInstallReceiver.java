package com.valrilix.gamebox.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.valrilix.gamebox.domain.ApkModel;
import com.lzy.okserver.download.DownloadTask;

/**
 * Hears that an app was installed. When it is the game whose download was last handed to the
 * installer (downloadTask, of game gid), that finished task is removed together with its apk.
 */
public class AppInstallReceiver extends BroadcastReceiver {

    public static DownloadTask downloadTask;
    public static String gid;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (downloadTask == null || intent.getData() == null) {
            return;
        }
        String packageName = intent.getData().getSchemeSpecificPart();
        ApkModel apkModel = (ApkModel) downloadTask.progress.extra1;
        if (apkModel != null && packageName.equals(apkModel.packagename)) {
            downloadTask.remove(true);
            downloadTask = null;
            gid = null;
        }
    }
}
