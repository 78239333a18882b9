// Stand-in for ImmersionBar: sets an activity's status bar colour and whether its icons are dark.
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.ColorUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class ImmersionBar {
    private final Activity mActivity;
    private int mStatusBarColor = Color.TRANSPARENT;
    private boolean mDarkFont;
    private float mDarkFontAlpha;

    private ImmersionBar(Activity activity) {
        mActivity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public ImmersionBar statusBarColor(int statusBarColorRes) {
        mStatusBarColor = ContextCompat.getColor(mActivity, statusBarColorRes);
        return this;
    }

    /**
     * Dark icons on the bar; where the system cannot draw them (before API 23) the bar is
     * darkened by statusAlpha (0 to 1) instead, so light icons stay readable.
     */
    public ImmersionBar statusBarDarkFont(boolean isDarkFont, float statusAlpha) {
        mDarkFont = isDarkFont;
        mDarkFontAlpha = statusAlpha;
        return this;
    }

    /**
     * Applies the settings to the window (from API 21, where the bar colour can be set).
     */
    public void init() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = mActivity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = window.getDecorView();
            int flags = decor.getSystemUiVisibility();
            decor.setSystemUiVisibility(mDarkFont ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(mStatusBarColor);
        } else {
            window.setStatusBarColor(mDarkFont ? ColorUtils.blendARGB(mStatusBarColor, Color.BLACK, mDarkFontAlpha) : mStatusBarColor);
        }
    }

    /**
     * Nothing is kept per activity, so nothing is left to release.
     */
    public void destroy() {
    }
}
