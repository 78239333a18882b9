/*
 * Tests HuoDongActivity for compilation 21: the header and the first page of games, and the next
 * page loaded when the nested scroll view reaches its bottom. Another test destroys the activity
 * before its first page arrives and lets the late answer run on the main looper, checking that
 * nothing throws.
 */
package com.valrilix.gamebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.valrilix.gamebox.ui.HuoDongActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class HuoDongActivityTest extends AppTest {

    /** Closed before the first page has come: its answer, when it comes, is left alone. */
    @Test
    public void closedBeforeTheFirstPage() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HuoDongActivity.class)
                .putExtra("id", "21").putExtra("edition", "0");
        // Created and destroyed at once, before any answer has come.
        Robolectric.buildActivity(HuoDongActivity.class, intent).create().destroy();
        // Waits up to 250 × 20 ms = 5 s for work to be posted to the main looper, then runs it.
        for (int i = 0; i < 250 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Compilation 21: its header and games 1-5; scrolled to the bottom, games 6 and 7 and the end. */
    @Test
    public void headerFirstPageAndNextOnScroll() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HuoDongActivity.class)
                .putExtra("id", "21").putExtra("edition", "0");
        HuoDongActivity activity = Robolectric.buildActivity(HuoDongActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.Collection_list);
        // The count of six is reached once the first page is bound.
        waitUntil(() -> list.getAdapter().getItemCount() == 6);
        assertEquals("周末狂欢", ((TextView) activity.findViewById(R.id.post_title)).getText().toString());
        // The explanation is bound with two leading spaces.
        assertEquals("  活动期间充值返利翻倍，登录即送礼包。", ((TextView) activity.findViewById(R.id.Collection_Explain)).getText().toString());
        String first = "星域传说|角色 | 科幻|上线送VIP5|首充6.5折|每日福利|6.5折|6.5折|仙剑奇缘|";
        assertTrue(ScreenText.of(list).startsWith(first));
        assertTrue(ScreenText.of(list).contains("三国战纪|策略 | 三国|登录领元宝|卡牌大师|"));

        NestedScrollView scroll = activity.findViewById(R.id.scrollview);
        // Scrolls to the bottom: content height minus viewport height is the largest scroll
        // offset, and reaching it asks for the next page.
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
        waitUntil(() -> ScreenText.of(list).endsWith("没有更多了|"));
        String shown = ScreenText.of(list);
        // The first page stays and the next page is appended after it.
        assertTrue(shown, shown.startsWith(first));
        assertTrue(shown, shown.endsWith("萌宠消消乐|休闲 | 消除|免费体力|龙之谷手游|角色 | 冒险|首充8折|副本掉率提升|8折|8折|没有更多了|"));
    }
}
