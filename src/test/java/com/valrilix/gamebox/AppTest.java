package com.valrilix.gamebox;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.valrilix.gamebox.util.Util;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
}
