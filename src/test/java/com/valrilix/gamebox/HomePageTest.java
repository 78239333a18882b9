/*
 * Checks MainActivity's home page: section titles and named entries bound from the main data, the
 * coupon strip's claim-all flow for logged-out and logged-in users, and a game type opening its
 * tab in the game page. Each test builds its own MainActivity and waits on text or child counts,
 * since data arrives asynchronously. ScreenText.of joins a view's visible texts with "|", which
 * the assertions match against.
 */
package com.valrilix.gamebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valrilix.gamebox.ui.LoginActivity;
import com.valrilix.gamebox.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class HomePageTest extends AppTest {

    @Test
    public void sectionsTitlesAnd648FromMainData() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = main.findViewById(R.id.appBarLayout);
        // The test waits for the last section title, then checks every expected text in one
        // snapshot.
        waitUntil(() -> ScreenText.of(home).contains("编辑推荐"));
        String shown = ScreenText.of(home);
        for (String s : new String[]{"今日推荐", "新游首发", "热门游戏", "独家福利", "编辑推荐", "星域传说", "末日求生", "仙侠合集", "周末狂欢"}) {
            assertTrue(s, shown.contains(s));
        }
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_648).getVisibility());
    }

    /** Logged out, the claim opens login; logged in, it hides the strip; a second claim shows the server's refusal. */
    @Test
    public void couponStripClaimAll() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView first = main.findViewById(R.id.coupon_number1);
        waitUntil(() -> first.getText().length() > 0);
        // Logged out, the claim leads to login.
        main.findViewById(R.id.red_image).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        login("1002", "player02");
        // A new activity is built after login so the strip binds with the user.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View strip = main.findViewById(R.id.re_djq);
        TextView second = main.findViewById(R.id.coupon_number2);
        waitUntil(() -> second.getText().length() > 0);
        // The amounts of the first two unclaimed home coupons (10, 20 and 15 in the stand-in's data).
        assertTrue((((TextView) main.findViewById(R.id.coupon_number1)).getText() + "," + second.getText()).matches("\\d+元,\\d+元"));
        assertEquals(View.VISIBLE, strip.getVisibility());
        main.findViewById(R.id.red_image).performClick();
        // A successful claim hides the strip.
        waitUntil(() -> strip.getVisibility() == View.GONE);
        assertEquals(View.GONE, strip.getVisibility());
        assertEquals("全部领取成功，在我的抵扣券记录中可查看。", ShadowToast.getTextOfLatestToast());
        // Claiming again returns the server's refusal as a toast.
        main.findViewById(R.id.red_image).performClick();
        waitUntil(() -> "优惠券已全部领取".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("优惠券已全部领取", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void gameTypeOpensItsTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView types = main.findViewById(R.id.game_type_list);
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.vertical_tab_layout)).getChildAt(0);
        // Both the home type list and the vertical tabs hold six entries.
        waitUntil(() -> types.getChildCount() == 6 && tabs.getChildCount() == 6);
        View strategy = types.findViewHolderForAdapterPosition(2).itemView;
        // Strips ScreenText's "|" separators to compare the bare label.
        assertEquals("策略", ScreenText.of(strategy).replace("|", ""));
        // A click before the home page's own type list has answered selects the first tab (as
        // GameFragment says), so the user clicks until it has.
        waitUntil(() -> {
            strategy.performClick();
            return tabs.getChildAt(2).isSelected();
        });
        // ViewPager item 1 is the game page, and tab 2 matches the type at position 2.
        assertEquals(1, ((ViewPager) main.findViewById(R.id.vp_content)).getCurrentItem());
        assertTrue(tabs.getChildAt(2).isSelected());
        assertEquals(View.VISIBLE, tabs.getVisibility());
    }
}
