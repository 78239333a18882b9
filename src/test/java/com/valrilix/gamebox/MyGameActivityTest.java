/*
 * Robolectric test that player01's played-games list pages from its first page to its last,
 * checked through the text the rows show.
 */
package com.valrilix.gamebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.valrilix.gamebox.ui.MyGameActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MyGameActivityTest extends AppTest {

    /** player01 played games 1-7: page 1 shows five, the bottom loads the last two and ends. */
    @Test
    public void pagesUntilTheLast() throws Exception {
        login("1001", "player01");
        MyGameActivity activity = Robolectric.buildActivity(MyGameActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv);
        waitUntil(() -> rv.getAdapter().getItemCount() > 1);
        // Each game row shows its name, then its tags joined by " | ".
        assertTrue(ScreenText.of(rv), ScreenText.of(rv).startsWith("星域传说|角色 | 科幻|仙剑奇缘|仙侠 | 修真|"));
        waitUntil(() -> {
            rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
            return ScreenText.of(rv).endsWith("没有更多了|");
        });
        assertTrue(ScreenText.of(rv), ScreenText.of(rv).endsWith("龙之谷手游|角色 | 冒险|没有更多了|"));
        // Seven games plus the footer row make eight items; a count above eight would mean rows
        // were loaded twice.
        assertEquals(8, rv.getAdapter().getItemCount());
    }
}
