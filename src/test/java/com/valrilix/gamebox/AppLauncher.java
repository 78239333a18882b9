package com.valrilix.gamebox;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.valrilix.gamebox.ui.MainActivity;
import com.valrilix.gamebox.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import apistub.ApiServer;

/**
 * Starts the app in its host: SplashActivity under Robolectric against the API stand-in that
 * gamebox.api names (one is started here when it names none), accepts the privacy dialog, lets the
 * 4 s pass and prints what the screen it reaches shows. Not part of the test suite: run it with
 * mvn test -Dtest=AppLauncher -Dgamebox.api=http://127.0.0.1:8090/
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        if (System.getProperty("gamebox.api") == null) {
            ApiServer.start(0);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_agree).performClick();
        Intent next = null;
        for (int i = 0; i < 60 && next == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("== " + main.getClass().getSimpleName());
        System.out.println(ScreenText.of(main.findViewById(R.id.vp_content)).replaceAll("\\|+", "\n"));
    }
}
