package com.valrilix.gamebox;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;

import com.valrilix.gamebox.ui.MainActivity;
import com.valrilix.gamebox.util.Util;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import apistub.ApiServer;

/**
 * Base of the tests: the app runs under Robolectric against the API stand-in on 127.0.0.1, started
 * once per JVM before network.HttpUrl is first read. The stand-in keeps claims, bookings and
 * sign-ins for the whole run, so each test claims what no other test claims.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ApiServer.start(0);
    }

    /** Logs in as a user of the stand-in's data: player01 (1001, a member) or player02 (1002). */
    protected static void login(String id, String username) {
        Util.saveLogin(RuntimeEnvironment.getApplication(), "1", id, username, "", "");
    }

    /** Runs the main looper until done holds, for at most 5 s of real time (answers come from the server). */
    protected static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The home page picture that MainActivity shows on start, once it has come. */
    protected static Dialog homePicture() throws InterruptedException {
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.iv_close) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** A new MainActivity (the start after the splash) with its home picture closed, swiped to the user page. */
    protected static MainActivity userPage() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        homePicture().findViewById(R.id.iv_close).performClick();
        ((ViewPager) main.findViewById(R.id.vp_content)).setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Clicks view id of from, checks that it started next and returns that screen, created. */
    protected static <T extends Activity> T click(Activity from, int id, Class<T> next) {
        from.findViewById(id).performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(next.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(next, intent).setup().get();
    }

    /** FileProvider keeps in a static cache the storage root of the first test that started the app. */
    protected static void forgetFileProviderRoots() throws ReflectiveOperationException {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }
}
