/*
 * Tests the splash screen's privacy dialog and its routing. The boolean isRead in the
 * isReadPrivacy preferences decides whether the dialog shows; privacyAcceptedBefore stores it and
 * privacyRead reads it back. jump() starts the splash with an actionId, clicks tv_jump and returns
 * the class of one started screen after checking that the other is MainActivity. The deal test
 * instead feeds the MainActivity intent to a real MainActivity to see what that activity opens.
 */
package com.valrilix.gamebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.valrilix.gamebox.ui.DealActivity;
import com.valrilix.gamebox.ui.GameDetailsLIActivity;
import com.valrilix.gamebox.ui.LoginActivity;
import com.valrilix.gamebox.ui.MainActivity;
import com.valrilix.gamebox.ui.MyBookActivity;
import com.valrilix.gamebox.ui.PtbActivity;
import com.valrilix.gamebox.ui.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;

public class SplashActivityTest extends AppTest {

    @Before
    public void grant() {
        // These permissions are granted before each test, so permission checks pass during the
        // splash.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static void privacyAcceptedBefore() {
        // commit() writes synchronously, so the flag is stored before the splash is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("isReadPrivacy", Context.MODE_PRIVATE).edit().putBoolean("isRead", true).commit();
    }

    private static boolean privacyRead() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("isReadPrivacy", Context.MODE_PRIVATE).getBoolean("isRead", false);
    }

    @Test
    public void acceptStoresFlagAndOpensMainAfterTimer() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertFalse(privacyRead());
        // Agreeing must store the flag at once, before the timer has run.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_agree).performClick();
        assertTrue(privacyRead());
        // The timer task starts MainActivity, then finishes the splash.
        for (int i = 0; i < 2 && !splash.isFinishing(); i++) {
            waitUntil(splash::isFinishing);
        }
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void declineFinishesAndExits() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        SecurityManager old = System.getSecurityManager();
        // System.exit is caught by a SecurityManager whose checkExit throws with the exit status;
        // checkPermission allows everything else, including putting the old manager back.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_disagree).performClick();
            // Reached only if the decline click returned without trying to exit.
            fail("no exit");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(old);
        }
        // Declining finishes the splash, leaves the flag unset and starts no screen.
        assertTrue(splash.isFinishing());
        assertFalse(privacyRead());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    /** With the flag stored, no dialog: tv_jump opens MainActivity and the action's screen, or login when logged out. */
    @Test
    public void actionNeedingLoginOpensLoginWhenLoggedOut() {
        privacyAcceptedBefore();
        // Action 5 needs a login: logged out it opens LoginActivity with a toast, and the same
        // action after login opens PtbActivity.
        assertEquals(LoginActivity.class.getName(), jump(5));
        assertEquals("只有登录后才能充值平台币", ShadowToast.getTextOfLatestToast());
        login("1001", "player01");
        assertEquals(PtbActivity.class.getName(), jump(5));
    }

    /** Booking actions 10 and 12 without the game's account open for the box's login. */
    @Test
    public void bookingActionsWithoutGameAccountOpen() {
        privacyAcceptedBefore();
        login("1001", "player01");
        assertEquals(GameDetailsLIActivity.class.getName(), jump(10));
        assertEquals(MyBookActivity.class.getName(), jump(12));
    }

    /** A deal action of 2 only flags MainActivity, which then opens the deals. */
    @Test
    public void dealActionOpensDealsOverMain() {
        privacyAcceptedBefore();
        Activity splash = Robolectric.buildActivity(SplashActivity.class, new Intent().putExtra("actionId", 3).putExtra("deal", 2)).setup().get();
        // Only one intent is started: the deal extra goes to MainActivity instead of the splash
        // opening DealActivity itself.
        splash.findViewById(R.id.tv_jump).performClick();
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Building MainActivity from that intent lets the test see MainActivity read the extra and
        // open DealActivity.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        assertEquals(DealActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    private static String jump(int actionId) {
        Intent intent = new Intent().putExtra("actionId", actionId);
        Activity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        // With the flag already stored, no privacy dialog may appear.
        assertNull(ShadowDialog.getLatestDialog());
        splash.findViewById(R.id.tv_jump).performClick();
        assertTrue(splash.isFinishing());
        // Consumes two started intents: the action's screen, returned, and MainActivity, checked.
        String action = shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        return action;
    }
}
