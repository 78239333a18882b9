/*
 * Drives GameDetailsLIActivity under Robolectric to check what a game's details screen binds and
 * what its book and download buttons do. Every test opens the screen through open, which returns
 * only once the game name is filled in, so later reads see bound data rather than empty views. The
 * text and discounts helpers read views by id or by their position beside ll_coupon. Tests that
 * need a user call login before opening the screen. The booking test also grants calendar
 * permissions and seeds a calendar cursor, so that the event the activity inserts can be read back
 * from the shadow resolver.
 */
package com.valrilix.gamebox;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.provider.CalendarContract;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadTask;
import com.valrilix.gamebox.ui.GameDetailsLIActivity;
import com.valrilix.gamebox.ui.LoginActivity;
import com.valrilix.gamebox.ui.MyBookActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

public class GameDetailsTest extends AppTest {

    /**
     * Builds the details intent for a game id and adds the "book" extra only when it is non-null,
     * so passing null opens the screen without it.
     */
    private static GameDetailsLIActivity open(String gid, String book) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameDetailsLIActivity.class).putExtra("gid", gid);
        if (book != null) {
            intent.putExtra("book", book);
        }
        GameDetailsLIActivity activity = Robolectric.buildActivity(GameDetailsLIActivity.class, intent).setup().get();
        // Data is bound asynchronously, so this waits on the name; without it the caller's
        // assertions could read empty views.
        waitUntil(() -> text(activity, R.id.detail_game_name).length() > 0);
        return activity;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String text(GameDetailsLIActivity activity, int id) {
        // Searches from the decor view so that an id anywhere in the window resolves.
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The discount views beside ll_coupon: "无折扣" (child 0) and the 首/续 pair (child 1). */
    private static ViewGroup discounts(GameDetailsLIActivity activity, int child) {
        // Relies on the child order of ll_coupon's parent, so reordering that layout changes what
        // child 0 and child 1 return.
        return (ViewGroup) ((ViewGroup) activity.findViewById(R.id.ll_coupon).getParent()).getChildAt(child);
    }

    @Test
    public void detailsBindCouponsDiscountsTabsAndIntroduction() throws Exception {
        GameDetailsLIActivity activity = open("1", null);
        assertEquals("星域传说", text(activity, R.id.detail_game_name));
        assertEquals("共6张", text(activity, R.id.tv_coupon_number));
        assertEquals("203", text(activity, R.id.tv_coupon_worth));
        // Game 1 is discounted, so the no-discount view is hidden and the first/renewal pair is
        // shown.
        assertEquals(View.GONE, discounts(activity, 0).getVisibility());
        assertEquals(View.VISIBLE, discounts(activity, 1).getVisibility());
        assertEquals("首 6.5 折", ((TextView) discounts(activity, 1).getChildAt(0)).getText().toString());
        assertEquals("续 8 折", ((TextView) discounts(activity, 1).getChildAt(1)).getText().toString());
        // Opened without the "book" extra, so the booking button stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_book).getVisibility());

        TabLayout tab = activity.findViewById(R.id.tab);
        String[] names = {"简介", "福利", "开服", "评论", "交易"};
        assertEquals(names.length, tab.getTabCount());
        for (int i = 0; i < names.length; i++) {
            // Each tab's custom view carries its label in R.id.tv.
            assertEquals(names[i], text(tab.getTabAt(i).getCustomView(), R.id.tv));
        }
        // R.id.iv in the tab view is read as a TextView badge: 12 comments on tab 3 and 3 trades
        // on tab 4.
        assertEquals("12", text(tab.getTabAt(3).getCustomView(), R.id.iv));
        assertEquals("3", text(tab.getTabAt(4).getCustomView(), R.id.iv));
        assertEquals("驾驶星舰探索未知星域，与好友组队挑战星际霸主。", text(activity, R.id.tv_jianjie));
        assertEquals("上线送VIP5，首充6.5折，续充8折。", text(activity, R.id.tv_introduce));
    }

    @Test
    public void fullPriceGameWithoutCouponsOrCommentsHidesThem() throws Exception {
        GameDetailsLIActivity activity = open("3", null);
        assertEquals(View.VISIBLE, discounts(activity, 0).getVisibility());
        assertEquals(View.GONE, discounts(activity, 1).getVisibility());
        // Game 3 has no coupons, so the whole coupon row is gone, and with no comments the comment
        // badge is gone while the trade badge stays.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_coupon).getVisibility());
        TabLayout tab = activity.findViewById(R.id.tab);
        assertEquals(View.GONE, tab.getTabAt(3).getCustomView().findViewById(R.id.iv).getVisibility());
        assertEquals(View.VISIBLE, tab.getTabAt(4).getCustomView().findViewById(R.id.iv).getVisibility());
    }

    @Test
    public void loggedOutBookingAndDownloadOpenLogin() throws Exception {
        // "0" as the book extra shows the booking button; logged out, both buttons lead to login.
        GameDetailsLIActivity activity = open("2", "0");
        activity.findViewById(R.id.tv_book).performClick();
        // getNextStartedActivity consumes the intent, so the next check sees the one started by
        // the second click.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.text_download).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bookingOnceThenRefusedAndListedInMyBookings() throws Exception {
        login("1002", "player02");
        // Booking writes a calendar event, so permissions are granted and the Calendars query
        // returns one row with id 1 for the activity to insert into.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        RoboCursor calendars = new RoboCursor();
        calendars.setColumnNames(Collections.singletonList(CalendarContract.Calendars._ID));
        calendars.setResults(new Object[][]{{1L}});
        ShadowContentResolver resolver = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        resolver.setCursor(CalendarContract.Calendars.CONTENT_URI, calendars);
        GameDetailsLIActivity activity = open("8", "0");
        TextView book = activity.findViewById(R.id.tv_book);
        assertEquals(View.VISIBLE, book.getVisibility());
        assertEquals("开启\n预约", book.getText().toString());
        book.performClick();
        // The toast comes after an asynchronous request, so the test waits for its text.
        waitUntil(() -> "预约成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("预约\n成功", book.getText().toString());
        // The first insert recorded by the shadow resolver is the event, titled with the game's
        // name.
        assertEquals("末日求生", resolver.getInsertStatements().get(0).getContentValues().get(CalendarContract.Events.TITLE));
        // A second booking of the same game is refused with its own toast.
        book.performClick();
        waitUntil(() -> "您已预约过该游戏".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("您已预约过该游戏", ShadowToast.getTextOfLatestToast());

        // The booking then shows in My bookings, followed by the end footer.
        MyBookActivity books = click(userPage(), R.id.btn_book, MyBookActivity.class);
        RecyclerView rv = books.findViewById(R.id.rv);
        waitUntil(() -> ScreenText.of(rv).endsWith("没有更多了|"));
        assertEquals("末日求生|策略 | 生存|没有更多了|", ScreenText.of(rv));
        rv.getChildAt(0).performClick();
        // Clicking the row opens the details of game 8.
        assertEquals("8", shadowOf(books).getNextStartedActivity().getStringExtra("gid"));
    }

    @Test
    public void downloadSavesTheServedFile() throws Exception {
        forgetFileProviderRoots();
        login("1001", "player01");
        GameDetailsLIActivity activity = open("5", null);
        assertEquals("下载", text(activity, R.id.text_download));
        activity.findViewById(R.id.text_download).performClick();
        // The download ends by starting another activity, so a peeked (not consumed) intent marks
        // completion.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // The task is registered under the game id as its tag.
        DownloadTask task = OkDownload.getInstance().getTask("5");
        assertEquals(Progress.FINISH, task.progress.status);
        File file = new File(task.progress.filePath);
        // The file is saved in the public Downloads directory of external storage.
        assertEquals(new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS), file.getParentFile());
        // The served file is 4096 bytes whose values cycle through the byte range: (byte) 256
        // wraps to 0, and (byte) 255 is -1.
        byte[] expected = new byte[4096];
        for (int i = 0; i < expected.length; i++) {
            expected[i] = (byte) i;
        }
        assertArrayEquals(expected, Files.readAllBytes(file.toPath()));
        assertEquals("安装", text(activity, R.id.text_download));
        // The earlier peek left the intent queued; getting it now shows the install view.
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
        // Removes the task together with its file, so later tests do not find it.
        task.remove(true);
    }
}
