package com.valrilix.gamebox;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.valrilix.gamebox.ui.LoginActivity;
import com.valrilix.gamebox.ui.MainActivity;
import com.valrilix.gamebox.ui.MyComplainActivity;

import org.junit.Test;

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
        assertEquals("0|0|0", text(main, R.id.ptb_text) + "|" + text(main, R.id.djq_text) + "|" + text(main, R.id.jb_text));
        assertEquals(View.VISIBLE, main.findViewById(R.id.need_login).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.user_name).getVisibility());
        main.findViewById(R.id.btn_complaint).performClick();
        assertEquals(LoginActivity.class.getName(), started(main));
    }

    @Test
    public void loggedInShowsBalancesAndVipProfile() throws Exception {
        login("1001", "player01");
        MainActivity main = userPage();
        waitUntil(() -> text(main, R.id.ptb_text).length() > 0 && text(main, R.id.user_phone).length() > 0
                && main.findViewById(R.id.iv_point).getVisibility() == View.VISIBLE);
        assertEquals("3", text(main, R.id.iv_point));
        assertEquals("128|30|12", text(main, R.id.ptb_text) + "|" + text(main, R.id.djq_text) + "|" + text(main, R.id.tv_star));
        assertEquals("用户名: player01", text(main, R.id.user_name));
        assertEquals("手机: 13800001234", text(main, R.id.user_phone));
        assertEquals("实名认证: 已认证", text(main, R.id.user_real));
        assertEquals("5|2|1|9", text(main, R.id.my_foot) + "|" + text(main, R.id.my_comment) + "|" + text(main, R.id.my_answer) + "|" + text(main, R.id.my_good));
        assertEquals(View.VISIBLE, main.findViewById(R.id.vip_img).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.vip_into).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.need_login).getVisibility());
        main.findViewById(R.id.btn_complaint).performClick();
        assertEquals(MyComplainActivity.class.getName(), started(main));
    }

    @Test
    public void nonMemberProfileWithNoUnreadMessages() throws Exception {
        login("1002", "player02");
        MainActivity main = userPage();
        waitUntil(() -> text(main, R.id.user_real).length() > 0 && main.findViewById(R.id.iv_point).getVisibility() == View.GONE);
        assertEquals(View.GONE, main.findViewById(R.id.iv_point).getVisibility());
        assertEquals("手机: 未绑定|实名认证: 未认证", text(main, R.id.user_phone) + "|" + text(main, R.id.user_real));
        assertEquals(View.GONE, main.findViewById(R.id.vip_img).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.vip_into).getVisibility());
    }
}
