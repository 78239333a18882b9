/*
 * Opens the gold exchange record from the user page's my_jb_parent and the mall's entry, then
 * checks that rows page in and end with the footer.
 */
package com.valrilix.gamebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.valrilix.gamebox.ui.CoinExchangeActivity;
import com.valrilix.gamebox.ui.GoldRecordActivity;

import org.junit.Test;

public class GoldRecordActivityTest extends AppTest {

    /** From the gold mall's 兑换记录: page 1 (5 rows) then page 2 (2 rows) of player01's exchanges; at the bottom the end footer. */
    @Test
    public void pagesOfBoundRowsUntilTheLast() throws Exception {
        login("1001", "player01");
        CoinExchangeActivity mall = click(userPage(), R.id.my_jb_parent, CoinExchangeActivity.class);
        GoldRecordActivity activity = click(mall, R.id.entry, GoldRecordActivity.class);
        RecyclerView rv = activity.findViewById(R.id.rv);
        waitUntil(() -> rv.getAdapter().getItemCount() > 1);
        assertTrue(ScreenText.of(rv).startsWith("-1000金币|+10次元币|2024-05-01 10:00|-500金币|"));
        waitUntil(() -> {
            // Each poll scrolls to the last item, so reaching the bottom keeps loading pages until
            // the footer appears.
            rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
            return ScreenText.of(rv).endsWith("没有更多了|");
        });
        assertTrue(ScreenText.of(rv), ScreenText.of(rv).endsWith("-100金币|+1次元币|2024-05-27 22:40|没有更多了|"));
        // Eight items: five rows of page 1, two of page 2, and the footer.
        assertEquals(8, rv.getAdapter().getItemCount());
    }
}
