/*
 * Robolectric tests of player01's complaint list: each builds the screen, waits for its
 * RecyclerView to fill and compares the text ScreenText gathers from the rows with the expected
 * rows of each tab and of the last page.
 */
package com.valrilix.gamebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;

import com.valrilix.gamebox.ui.MyComplainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MyComplainActivityTest extends AppTest {

    /** Tab 0 lists player01's game complaints, tab 1 the people complaints. */
    @Test
    public void eachTabLoadsItsOwnList() throws Exception {
        login("1001", "player01");
        MyComplainActivity activity = Robolectric.buildActivity(MyComplainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list);
        // The prefix checked below spans more than one row, so the count must pass one before the
        // text is read.
        waitUntil(() -> list.getAdapter().getItemCount() > 1);
        // The list's text doubles as the failure message, so a mismatch prints what the list
        // really showed.
        assertTrue(ScreenText.of(list), ScreenText.of(list).startsWith("游戏举报|处理结果：已补发|投诉对象：星域传说|投诉内容：充值未到账|投诉时间：2024-05-02 10:20|游戏举报|已处理|投诉对象：仙剑奇缘|"));

        ((TabLayout) activity.findViewById(R.id.tab)).getTabAt(1).select();
        // Selecting a tab reloads the list asynchronously; waiting for a row that only tab 1 shows
        // keeps the check below from reading tab 0's rows.
        waitUntil(() -> ScreenText.of(list).contains("客服007"));
        // An exact match, so after the switch the list must hold these two rows and nothing left
        // over from tab 0.
        assertEquals("人员举报|处理结果：已封禁|投诉对象：玩家小黑|投诉内容：恶意辱骂|投诉时间：2024-05-08 22:15|"
                + "人员举报|待处理|投诉对象：客服007|投诉内容：回复不及时|投诉时间：2024-05-18 11:40|", ScreenText.of(list));
    }

    /** now_page == total_page ends paging: tab 0's second page (one row) is its last. */
    @Test
    public void lastPageEndsLoading() throws Exception {
        login("1001", "player01");
        MyComplainActivity activity = Robolectric.buildActivity(MyComplainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list);
        waitUntil(() -> list.getAdapter().getItemCount() > 1);
        waitUntil(() -> {
            // Each evaluation scrolls to the current last item, which is what makes the list ask
            // for its next page; the condition holds once the footer text ends the list.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return ScreenText.of(list).endsWith("没有更多了|");
        });
        assertTrue(ScreenText.of(list), ScreenText.of(list).endsWith("投诉对象：龙之谷手游|投诉内容：副本无法进入|投诉时间：2024-05-25 18:00|没有更多了|"));
        // The footer is itself an adapter item, since ScreenText finds it among the list's
        // children: six complaint rows plus the footer make seven.
        assertEquals(7, list.getAdapter().getItemCount());
    }
}
