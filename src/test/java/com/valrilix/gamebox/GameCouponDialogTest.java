package com.valrilix.gamebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.valrilix.gamebox.dialog.GameCouponDialog;
import com.valrilix.gamebox.domain.GameCouponResult;
import com.valrilix.gamebox.ui.GameDetailsLIActivity;
import com.valrilix.gamebox.ui.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class GameCouponDialogTest extends AppTest {

    /**
     * Builds the details screen fully set up for the game passed in the "gid" extra.
     */
    private static GameDetailsLIActivity details(String gid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameDetailsLIActivity.class).putExtra("gid", gid);
        return Robolectric.buildActivity(GameDetailsLIActivity.class, intent).setup().get();
    }

    /** The coupons the list shows (the adapter's rows, without its load-more footer). */
    private static List<GameCouponResult.ListsBean> rows(RecyclerView rv) {
        List<GameCouponResult.ListsBean> rows = new ArrayList<>();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        // The loop stops at the first null item, which lies past the last data row, so the
        // footer's position is never cast.
        for (int i = 0; adapter.getItem(i) != null; i++) {
            rows.add((GameCouponResult.ListsBean) adapter.getItem(i));
        }
        return rows;
    }

    /** The text of the list's last row on screen: the load-more footer once scrolled to the end. */
    private static String footer(RecyclerView rv) {
        // Reads the last child laid out, not the last adapter position; a coupon row is a
        // ViewGroup, so it gives "".
        View last = rv.getChildAt(rv.getChildCount() - 1);
        return last instanceof TextView ? ((TextView) last).getText().toString() : "";
    }

    @Test
    public void couponButtonOpensThePagesUntilTheLast() throws Exception {
        GameDetailsLIActivity activity = details("1");
        // The entry is not visible at once, so the looper runs until it is.
        waitUntil(() -> activity.findViewById(R.id.ll_coupon).isShown());
        activity.findViewById(R.id.ll_coupon).performClick();
        RecyclerView rv = ShadowDialog.getLatestDialog().findViewById(R.id.rv);
        // The first page holds 5 coupons; the first row's first child shows the first coupon's
        // amount.
        waitUntil(() -> rows(rv).size() == 5);
        assertEquals("￥10", ((TextView) ((ViewGroup) rv.getChildAt(0)).getChildAt(0)).getText().toString());
        // Position 5 lies just past the 5 rows, so scrolling there brings the load-more footer
        // into view and loads the next page, which adds only coupon 106.
        rv.scrollToPosition(5);
        waitUntil(() -> rows(rv).size() == 6);
        assertEquals("106", rows(rv).get(5).getId());
        // After 6 rows, position 6 is the footer; with no further page, it shows the end-of-list
        // text.
        rv.scrollToPosition(6);
        waitUntil(() -> "没有更多了".equals(footer(rv)));
        assertEquals("没有更多了", footer(rv));
    }

    @Test
    public void claimingOneRemovesItsRowAndNeedsLogin() throws Exception {
        GameDetailsLIActivity activity = details("1");
        GameCouponDialog coupons = new GameCouponDialog(activity, "1");
        coupons.show();
        RecyclerView rv = coupons.findViewById(R.id.rv);
        waitUntil(() -> rv.findViewHolderForAdapterPosition(2) != null);
        // No login has been made in this test yet, and the screen the click starts must be
        // LoginActivity.
        rv.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        login("1002", "player02");
        // The row is taken before the click because a claim removes it from the list; it is the
        // third coupon, id 103.
        GameCouponResult.ListsBean claimed = rows(rv).get(2);
        rv.findViewHolderForAdapterPosition(2).itemView.performClick();
        waitUntil(() -> !rows(rv).contains(claimed));
        assertFalse(rows(rv).contains(claimed));
        assertEquals("103", claimed.getId());
    }

    @Test
    public void claimingAllClosesOnSuccessAndShowsARefusal() throws Exception {
        login("1002", "player02");
        GameDetailsLIActivity activity = details("2");
        GameCouponDialog coupons = new GameCouponDialog(activity, "2");
        coupons.show();
        coupons.findViewById(R.id.btn_get).performClick();
        waitUntil(() -> "全部领取成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(coupons.getDialog().isShowing());

        // A second dialog on the same game finds nothing left to claim, so the refusal toast comes
        // and the dialog stays open.
        GameCouponDialog again = new GameCouponDialog(activity, "2");
        again.show();
        again.findViewById(R.id.btn_get).performClick();
        waitUntil(() -> "暂无可领取的优惠券".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("暂无可领取的优惠券", ShadowToast.getTextOfLatestToast());
        assertTrue(again.getDialog().isShowing());
    }
}
