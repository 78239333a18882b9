/*
 * Error and debug logging under one tag, checking HttpUrl.getLog() on each call; String.valueOf
 * makes a null message log as "null".
 */
package com.valrilix.gamebox.util;

import android.util.Log;

import com.valrilix.gamebox.network.HttpUrl;

/**
 * Logs only while HttpUrl.getLog() is on.
 */
public class LogUtils {
    private static final String TAG = "gamebox";

    public static void e(String msg) {
        if (HttpUrl.getLog()) {
            Log.e(TAG, String.valueOf(msg));
        }
    }

    public static void d(String msg) {
        if (HttpUrl.getLog()) {
            Log.d(TAG, String.valueOf(msg));
        }
    }
}
