package com.valrilix.gamebox.util;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.valrilix.gamebox.receiver.AppInstallReceiver;

/**
 * The application. Holds the session of the logged-in user, loaded at start from the login that
 * Util.saveLogin stored, and the device data sent with requests.
 */
public class MyApplication extends Application {

    private static Context context;

    public static boolean isLogined = false;
    public static String id = "";
    public static String username = "";
    public static String role = "";
    public static String headimgurl = "";
    public static String loginType = "";
    public static String imei = "";
    public static String phoneType = Build.MODEL;
    public static String DealX;
    public static String SamllX;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        SharedPreferences sp = getSharedPreferences("login", Context.MODE_PRIVATE);
        isLogined = "1".equals(sp.getString("isLogined", "0"));
        id = sp.getString("id", "");
        username = sp.getString("username", "");
        role = sp.getString("role", "");
        headimgurl = sp.getString("headimgurl", "");
        getImei();

        // Apps targeting Android 8 and later no longer get PACKAGE_ADDED through the manifest.
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        filter.addDataScheme("package");
        registerReceiver(new AppInstallReceiver(), filter);
    }

    /**
     * Reads the device id, which needs READ_PHONE_STATE and is refused to ordinary apps on newer
     * systems. Then ANDROID_ID stands in for it.
     */
    @SuppressWarnings("deprecation")
    public static String getImei() {
        try {
            imei = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
        } catch (Exception e) {
            imei = null;
        }
        if (TextUtils.isEmpty(imei)) {
            imei = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        if (imei == null) {
            imei = "";
        }
        return imei;
    }
}
