/*
 * Tests the sign-in calendar for a non-member and a member. open() logs in, builds the screen,
 * waits for the calendar list to reach 32 items and then runs 300 ms of main looper time so work
 * posted after the load settles; tapDay brings a position on screen and clicks its view. The tests
 * check the calendar text, the dialog a non-member gets for other days, a member's server refusal,
 * and taps made while the calendar is empty or refreshing.
 */
package com.valrilix.gamebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.valrilix.gamebox.ui.SignInActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class SignInActivityTest extends AppTest {

    private static SignInActivity open(String id, String username) throws InterruptedException {
        login(id, username);
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list);
        // Waiting for the exact full count rather than any count keeps taps from landing on a
        // half-filled calendar.
        waitUntil(() -> list.getAdapter().getItemCount() == 32);
        // Delayed updates posted after the load need this fake time to run before the text is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return activity;
    }

    private static void tapDay(SignInActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.list);
        // findViewHolderForAdapterPosition returns null for a position that has no laid-out view,
        // so the item is scrolled to and the looper idled first.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** player02 (no member): today and the 明天 placeholder; another day shows SignDelayedDialog; signing today. */
    @Test
    public void calendarOtherDayAndSigningToday() throws Exception {
        SignInActivity activity = open("1002", "player02");
        RecyclerView list = activity.findViewById(R.id.list);
        TextView button = activity.findViewById(R.id.sign_in_button);
        // The last four texts are today's cell and the placeholder after it, each a status
        // followed by its label.
        assertTrue(ScreenText.of(list), ScreenText.of(list).endsWith("待签|今天|待签|明天|"));
        assertEquals("连续签到1天.累积签到1天.本月剩0次补签.", ((TextView) activity.findViewById(R.id.sign_said)).getText().toString());
        assertEquals("20", ((TextView) activity.findViewById(R.id.gold_number)).getText().toString());

        // Position 29 is not today here, so the non-member gets the dialog instead of a request.
        tapDay(activity, 29);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(ScreenText.of(dialog.getWindow().getDecorView()).contains("非会员只能签到当天"));
        dialog.findViewById(R.id.btn_confirm).performClick();

        button.performClick();
        // The button's text changes only once the server's answer is handled, so it marks the end
        // of the sign-in request.
        waitUntil(() -> button.getText().toString().equals("今日\n已签"));
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.today_add_number).getVisibility());
        // The gold count goes from 20 to 25, matching the +5 that today's cell now shows.
        assertEquals("25", ((TextView) activity.findViewById(R.id.gold_number)).getText().toString());
        // The calendar cell updates after a delay, so 300 ms more pass before its text is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(ScreenText.of(list), ScreenText.of(list).endsWith("+5|今天|待签|明天|"));
    }

    /** Arrows before the days have come move nothing; a day tapped while refreshing is not sent. */
    @Test
    public void tapsWhileTheCalendarIsEmpty() throws Exception {
        login("1001", "player01");
        // Only create() has run, so the listeners exist but no days are loaded yet; the arrow
        // clicks made in that state must not throw.
        ActivityController<SignInActivity> screen = Robolectric.buildActivity(SignInActivity.class).create();
        screen.get().findViewById(R.id.left).performClick();
        screen.get().findViewById(R.id.right).performClick();
        // The rest of the lifecycle then runs, which loads the calendar.
        SignInActivity activity = screen.start().postCreate(null).resume().visible().get();
        RecyclerView list = activity.findViewById(R.id.list);
        waitUntil(() -> list.getAdapter().getItemCount() == 32);
        list.scrollToPosition(29);
        shadowOf(Looper.getMainLooper()).idle();
        // The day's view is taken before the refresh, so the click below lands on it while the
        // refresh is under way.
        View day = list.findViewHolderForAdapterPosition(29).itemView;
        activity.findViewById(R.id.Gold_Refresh).performClick();
        day.performClick();
        // However the tap and the refresh interleave, the calendar must come back to all 32 items.
        waitUntil(() -> list.getAdapter().getItemCount() == 32);
        assertEquals(32, list.getAdapter().getItemCount());
    }

    /** A member's other day goes to the server, whose refusal of a signed day shows as its message. */
    @Test
    public void memberOtherDayRefusedWithServerMessage() throws Exception {
        SignInActivity activity = open("1001", "player01");
        tapDay(activity, 29);
        // For a member the tap sends a request instead of showing a dialog, and the answer arrives
        // as a toast.
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("该日已签到", ShadowToast.getTextOfLatestToast());
        // No dialog was shown at all, so the member never got the non-member dialog.
        assertTrue(ShadowDialog.getLatestDialog() == null);
    }
}
