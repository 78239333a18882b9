/*
 * Static helpers for the app's dealings with the system: colouring the status bar, handing an apk
 * to the installer, launching or checking other installed packages, and reading the promoter id
 * and the package name. No helper keeps state. Each one works only from the Context or Window it
 * is given.
 */
package com.valrilix.gamebox.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.valrilix.gamebox.R;

import java.io.File;

public class APPUtil {

    /**
     * Gives the status bar the toolbar colour, with dark icons where the system allows them.
     */
    public static void settoolbar(Window window, Activity activity) {
        // Before Lollipop there is no status bar colour call, so the bar is left as the system
        // draws it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The colour set next takes effect only while the window draws the system bar
            // backgrounds itself.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(activity, R.color.toolbarcolor));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // This replaces the decor view's whole system UI visibility value with the
            // light-status-bar flag alone, which turns the status icons dark.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Hands the apk to the system installer, through the app's FileProvider from Android 7 on.
     */
    public static void installApk(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets a context that is not an Activity, such as the application, start the
        // installer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The authority is the package name plus ".fileProvider". getUriForFile throws unless
            // a provider with that authority is declared and the file lies under one of its
            // configured paths.
            uri = FileProvider.getUriForFile(context, getPackageName(context) + ".fileProvider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    /**
     * Starts the launcher activity of packageName; nothing happens when it has none.
     */
    public static void openOtherApp(Context context, String packageName) {
        // getLaunchIntentForPackage returns null for a package that is not installed or has no
        // launcher activity, so the call does nothing then.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * A null or empty name gives false without asking the PackageManager. Otherwise the package
     * counts as installed exactly when getPackageInfo finds it.
     */
    public static boolean isAPPInstalled(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * A null or empty path gives false. Otherwise the result is whether anything, file or
     * directory, exists at that path.
     */
    public static boolean isApkFileExists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    /**
     * The promoter id this build is shipped for, sent with downloads, shares and support links.
     */
    public static String getAgentId(Context context) {
        return context.getString(R.string.agent_id);
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
