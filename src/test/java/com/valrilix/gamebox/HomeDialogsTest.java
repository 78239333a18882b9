/*
 * Checks the two dialogs of MainActivity: the home picture shown at start and the menu opened by
 * btn_menu. menuOpens presses a menu button, asserts the menu has closed, and returns the class of
 * the activity that was started. Gated menu entries lead to login until login is called, after
 * which the same activity opens the gated screen.
 */
package com.valrilix.gamebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.ImageView;

import com.valrilix.gamebox.ui.LoginActivity;
import com.valrilix.gamebox.ui.MainActivity;
import com.valrilix.gamebox.ui.MallActivity;
import com.valrilix.gamebox.ui.TopicActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The dialogs of MainActivity: the home picture on start and the menu behind btn_menu. */
public class HomeDialogsTest extends AppTest {

    /** Clicks a button of the menu that btn_menu opens: the menu closes and the screen it opened is returned. */
    private static String menuOpens(MainActivity main, int button) {
        main.findViewById(R.id.btn_menu).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        menu.findViewById(button).performClick();
        // The menu dismisses itself once a button is pressed.
        assertFalse(menu.isShowing());
        // Consumes the started intent, so each call sees only its own.
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void menuOpensScreensAndLoginForGatedOnes() throws Exception {
        MainActivity main = userPage();
        assertEquals(TopicActivity.class.getName(), menuOpens(main, R.id.btn_topic));
        // The mall needs a user, so logged out it opens login.
        assertEquals(LoginActivity.class.getName(), menuOpens(main, R.id.btn_mall));
        login("1002", "player02");
        assertEquals(MallActivity.class.getName(), menuOpens(main, R.id.btn_mall));
    }

    @Test
    public void homePictureShownOnStartAndClosed() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        Dialog picture = homePicture();
        assertTrue(picture.isShowing());
        ImageView image = picture.findViewById(R.id.iv);
        // The picture loads asynchronously, so the test waits for a drawable before checking it.
        waitUntil(() -> image.getDrawable() != null);
        assertNotNull(image.getDrawable());
        picture.findViewById(R.id.iv_close).performClick();
        assertFalse(picture.isShowing());
    }
}
