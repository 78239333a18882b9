package com.valrilix.gamebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;

import com.valrilix.gamebox.dialog.HomePicDialog;
import com.valrilix.gamebox.dialog.LoadDialog;
import com.valrilix.gamebox.dialog.MainDialog;
import com.valrilix.gamebox.ui.LoginActivity;
import com.valrilix.gamebox.ui.MallActivity;
import com.valrilix.gamebox.ui.TopicActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HomeDialogsTest extends AppTest {

    private final TopicActivity activity = Robolectric.buildActivity(TopicActivity.class).setup().get();

    /** Clicks a button of a newly shown MainDialog: the dialog closes and the screen it opened is returned. */
    private String mainDialogOpens(int button) {
        MainDialog dialog = new MainDialog(activity);
        dialog.show();
        dialog.findViewById(button).performClick();
        assertFalse(dialog.getDialog().isShowing());
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void mainDialogOpensScreensAndLoginForGatedOnes() {
        assertEquals(TopicActivity.class.getName(), mainDialogOpens(R.id.btn_topic));
        assertEquals(LoginActivity.class.getName(), mainDialogOpens(R.id.btn_mall));
        login("1002", "player02");
        assertEquals(MallActivity.class.getName(), mainDialogOpens(R.id.btn_mall));
    }

    @Test
    public void homePicDialogShownAndClosed() {
        HomePicDialog dialog = new HomePicDialog(activity, "http://127.0.0.1:" + System.getProperty("apistub.port") + "/files/pic.png");
        dialog.show();
        assertTrue(dialog.getDialog().isShowing());
        dialog.findViewById(R.id.iv_close).performClick();
        assertFalse(dialog.getDialog().isShowing());
    }

    @Test
    public void loadDialogAnimatesWhileShown() {
        LoadDialog dialog = new LoadDialog(activity);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        AnimationDrawable animation = (AnimationDrawable) dialog.findViewById(R.id.image).getBackground();
        assertTrue(dialog.isShowing());
        assertTrue(animation.isRunning());
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(animation.isRunning());
    }
}
