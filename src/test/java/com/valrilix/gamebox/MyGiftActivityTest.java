/*
 * Robolectric tests of the gift list reached from the user page's gift button: they read rows
 * through ScreenText, drive the copy dialog and the clipboard, switch tabs and scroll to the
 * footer. Each test starts with open(), which logs in player01 and waits for the list; scrollToEnd
 * drives paging by repeated smooth scrolls until the footer shows.
 */
package com.valrilix.gamebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.valrilix.gamebox.ui.MyGiftActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class MyGiftActivityTest extends AppTest {

    /**
     * Opens the gift screen by clicking through the user page rather than building the activity
     * directly, and hands back the list once more than one item has loaded.
     */
    private static RecyclerView open() throws InterruptedException {
        login("1001", "player01");
        MyGiftActivity activity = click(userPage(), R.id.btn_gift, MyGiftActivity.class);
        RecyclerView rv = activity.findViewById(R.id.mygift_rv);
        waitUntil(() -> rv.getAdapter().getItemCount() > 1);
        return rv;
    }

    /** Tab 0 shows player01's gifts; copy shows the code and confirm puts it on the clipboard. */
    @Test
    public void giftsAndCopy() throws Exception {
        RecyclerView rv = open();
        assertTrue(ScreenText.of(rv), ScreenText.of(rv).startsWith("星域传说|新手礼包|礼包码：XYCS8K2M9Q|复制|仙剑奇缘|仙宠礼包|礼包码：XJQY4T7PLB|复制|"));
        // Child 1 is the second row on screen; child views and adapter positions agree here only
        // because the list has not been scrolled yet.
        rv.getChildAt(1).findViewById(R.id.btn_copy).performClick();
        // The copy button shows a dialog, which the test can reach only as Robolectric's latest
        // dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("XJQY4T7PLB", ((TextView) dialog.findViewById(R.id.tv_code)).getText().toString());
        dialog.findViewById(R.id.btn_confirm).performClick();
        // Robolectric's clipboard keeps what the confirm click stored, so the code can be read
        // back from the primary clip.
        ClipboardManager clipboard = (ClipboardManager) rv.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("XJQY4T7PLB", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功，请尽快使用", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }

    /** The second tab reloads the list with the gifts of tab 1; back on the first, all its pages load again. */
    @Test
    public void secondTabShowsItsGifts() throws Exception {
        RecyclerView rv = open();
        TabLayout tab = rv.getRootView().findViewById(R.id.tab);
        assertEquals("我的淘号", tab.getTabAt(1).getText().toString());
        tab.getTabAt(1).select();
        waitUntil(() -> ScreenText.of(rv).startsWith("萌宠消消乐|"));
        assertTrue(ScreenText.of(rv), ScreenText.of(rv).startsWith("萌宠消消乐|体力礼包|礼包码：MCXX3D5GUF|复制|末日求生|建造礼包|礼包码：MRQS6K2BWH|复制|"));
        // Returning to tab 0 must restart its paging: the list waits for tab 0's first row, then
        // scrolls to the footer and must again count seven items with no tab 1 rows mixed in.
        tab.getTabAt(0).select();
        waitUntil(() -> ScreenText.of(rv).startsWith("星域传说|"));
        scrollToEnd(rv);
        assertEquals(7, rv.getAdapter().getItemCount());
    }

    /** Scrolled to the bottom, page 2 (now_page == total_page) is the last: the footer says so. */
    @Test
    public void lastPageEndsLoading() throws Exception {
        RecyclerView rv = open();
        scrollToEnd(rv);
        assertTrue(ScreenText.of(rv), ScreenText.of(rv).endsWith("龙之谷手游|屠龙礼包|礼包码：LZGS7V1YJE|复制|没有更多了|"));
        // Six gift rows plus the footer item make seven.
        assertEquals(7, rv.getAdapter().getItemCount());
    }

    /** Scrolls to the bottom until the footer says there is no more. */
    private static void scrollToEnd(RecyclerView rv) throws InterruptedException {
        waitUntil(() -> {
            // smoothScrollToPosition animates on the main looper, so a second of fake time is run
            // for the scroll to settle before the text is checked; each evaluation scrolls again
            // to the new last item.
            rv.smoothScrollToPosition(rv.getAdapter().getItemCount() - 1);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return ScreenText.of(rv).endsWith("没有更多了|");
        });
    }
}
