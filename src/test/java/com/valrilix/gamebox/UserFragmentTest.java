/*
 * Tests the user page inside MainActivity logged out, as member player01 and as non-member
 * player02: they read the page's TextViews and visibilities and check which screen its clicks
 * start. text() reads a TextView by id; started() consumes the next started intent and returns its
 * class name. Profile data shows asynchronously, so each logged-in test waits on the fields it
 * needs before asserting.
 */
package com.valrilix.gamebox;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.valrilix.gamebox.ui.LoginActivity;
import com.valrilix.gamebox.ui.MainActivity;
import com.valrilix.gamebox.ui.MyComplainActivity;
import com.valrilix.gamebox.util.Util;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

public class UserFragmentTest extends AppTest {

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private static String started(MainActivity main) {
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void loggedOutShowsZerosAndSendsClicksToLogin() throws Exception {
        MainActivity main = userPage();
        // The three balances are joined with | so one assertion shows all of them on failure.
        assertEquals("0|0|0", text(main, R.id.ptb_text) + "|" + text(main, R.id.djq_text) + "|" + text(main, R.id.jb_text));
        assertEquals(View.VISIBLE, main.findViewById(R.id.need_login).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.user_name).getVisibility());
        main.findViewById(R.id.btn_complaint).performClick();
        // Logged out, a click that needs an account starts LoginActivity instead of the complaint
        // screen.
        assertEquals(LoginActivity.class.getName(), started(main));

        login("1001", "player01");
        // Pausing and resuming the page by hand makes it load the newly logged-in account, as on
        // returning to it.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        waitUntil(() -> text(main, R.id.user_phone).length() > 0);
        for (int id : new int[]{R.id.user_name, R.id.user_real, R.id.user_phone}) {
            assertEquals(View.VISIBLE, main.findViewById(id).getVisibility());
        }
    }

    /** Without the read permission, the album asks for it and opens once it is granted. */
    @Test
    public void albumOpensOnceReadIsGranted() throws Exception {
        login("1001", "player01");
        MainActivity main = userPage();
        main.findViewById(R.id.user_iv_icon).performClick();
        // The avatar click shows a picker dialog; its album entry asks for the read permission
        // when it is not held.
        ShadowDialog.getLatestDialog().findViewById(R.id.album).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        // The permission is granted in the shadow app first, then the result is delivered by
        // calling onRequestPermissionsResult with the request's own code and permissions.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        // An ACTION_PICK intent is the album being opened.
        assertEquals(Intent.ACTION_PICK, shadowOf(main).getNextStartedActivity().getAction());
    }

    @Test
    public void loggedInShowsBalancesAndVipProfile() throws Exception {
        login("1001", "player01");
        MainActivity main = userPage();
        // Balances, profile and the unread badge fill separately, so all three are waited for.
        waitUntil(() -> text(main, R.id.ptb_text).length() > 0 && text(main, R.id.user_phone).length() > 0
                && main.findViewById(R.id.iv_point).getVisibility() == View.VISIBLE);
        assertEquals("3", text(main, R.id.iv_point));
        assertEquals("128|30|12", text(main, R.id.ptb_text) + "|" + text(main, R.id.djq_text) + "|" + text(main, R.id.tv_star));
        assertEquals("用户名: player01", text(main, R.id.user_name));
        assertEquals("手机: 13800001234", text(main, R.id.user_phone));
        assertEquals("实名认证: 已认证", text(main, R.id.user_real));
        assertEquals("5|2|1|9", text(main, R.id.my_foot) + "|" + text(main, R.id.my_comment) + "|" + text(main, R.id.my_answer) + "|" + text(main, R.id.my_good));
        // For a member the VIP badge shows and the join entry is hidden; the non-member test
        // expects the reverse.
        assertEquals(View.VISIBLE, main.findViewById(R.id.vip_img).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.vip_into).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.need_login).getVisibility());
        main.findViewById(R.id.btn_complaint).performClick();
        assertEquals(MyComplainActivity.class.getName(), started(main));
    }

    @Test
    public void nonMemberProfileWithNoUnreadMessages() throws Exception {
        // No avatar stored at all.
        Util.saveLogin(RuntimeEnvironment.getApplication(), "1", "1002", "player02", "", null);
        MainActivity main = userPage();
        // The badge must end up hidden, so the wait includes the moment the badge is set to gone,
        // not only the profile text.
        waitUntil(() -> text(main, R.id.user_real).length() > 0 && main.findViewById(R.id.iv_point).getVisibility() == View.GONE);
        assertEquals(View.GONE, main.findViewById(R.id.iv_point).getVisibility());
        assertEquals("手机: 未绑定|实名认证: 未认证", text(main, R.id.user_phone) + "|" + text(main, R.id.user_real));
        assertEquals(View.GONE, main.findViewById(R.id.vip_img).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.vip_into).getVisibility());
    }
}
