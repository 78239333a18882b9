/*
 * Tests the CDK lookup dialog opened from the VIP centre's entry, which the user page's btn_video
 * opens. search opens the dialog once per test, types a keyword, presses sure and waits until the
 * list's count changes or a toast appears. row reads a view's text from a list item. Matches list
 * each game marked supported or not; clicking one opens its details; a keyword with no match
 * clears the list and toasts.
 */
package com.valrilix.gamebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.valrilix.gamebox.dialog.LookUpCdkDialog;
import com.valrilix.gamebox.ui.GameDetailsLIActivity;
import com.valrilix.gamebox.ui.VipCencerActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class LookUpCdkDialogTest extends AppTest {

    private VipCencerActivity activity;
    private Dialog dialog;

    /** Types keyword into the lookup that the VIP centre's entry opens (the user page's btn_video opens the centre). */
    private RecyclerView search(String keyword) throws InterruptedException {
        // The dialog is opened on the first search only; later searches reuse it.
        if (dialog == null) {
            login("1001", "player01");
            activity = click(userPage(), R.id.btn_video, VipCencerActivity.class);
            activity.findViewById(R.id.entry).performClick();
            dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog instanceof LookUpCdkDialog);
        }
        ((EditText) dialog.findViewById(R.id.edit)).setText(keyword);
        RecyclerView list = dialog.findViewById(R.id.list);
        // The count before the search and a reset toast let the wait tell new results from a
        // refusal.
        int shown = list.getAdapter().getItemCount();
        ShadowToast.reset();
        dialog.findViewById(R.id.sure).performClick();
        // A search whose result has the same count as before is noticed only through a toast.
        waitUntil(() -> list.getAdapter().getItemCount() != shown || ShadowToast.getTextOfLatestToast() != null);
        return list;
    }

    private static String row(RecyclerView list, int position, int id) {
        // findViewHolderForAdapterPosition gives only laid-out items, so the position must be on
        // screen.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void keywordListsGamesMarkedSupportedOrNot() throws Exception {
        RecyclerView list = search("传");
        // "传" matches two games.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("星域传说", row(list, 0, R.id.game_name));
        assertEquals("支持", row(list, 0, R.id.status));
        assertEquals("传奇霸业", row(list, 1, R.id.game_name));

        list = search("卡牌");
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("卡牌大师", row(list, 0, R.id.game_name));
        assertEquals("不支持", row(list, 0, R.id.status));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The details screen is started from the VIP centre activity with game id 4.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameDetailsLIActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("4", next.getStringExtra("gid"));
    }

    @Test
    public void noMatchClearsTheListAndToastsNoData() throws Exception {
        // A first search fills the list, so that clearing it can be seen.
        search("仙剑");
        RecyclerView list = search("没有这个游戏");
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
