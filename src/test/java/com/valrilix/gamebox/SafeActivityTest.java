/*
 * Every test follows the same path: open() clicks a settings row and waits for its form, type()
 * fills fields and confirm() clicks confirm and returns the toast that results. When a request
 * goes out, confirm() also checks that the loading dialog's animation runs exactly while that
 * dialog shows and stops once the answer arrives. Server-side changes made in a test, such as the
 * verified name, are read back within the same test by reopening the form.
 */
package com.valrilix.gamebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.valrilix.gamebox.dialog.LoadDialog;
import com.valrilix.gamebox.ui.SafeActivity;
import com.valrilix.gamebox.util.MyApplication;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Settings, opened from the user page's iv_setting as player03 (not verified, password abcdef):
 * the real-name, nickname and password forms, what they refuse and what the server answers.
 */
public class SafeActivityTest extends AppTest {

    /**
     * Set afresh before each test by openSettings, so no test sees another test's screen.
     */
    private SafeActivity settings;

    @Before
    public void openSettings() throws Exception {
        login("1003", "player03");
        // Settings is reached through the user page's button, as a user would reach it, not built
        // directly.
        settings = click(userPage(), R.id.iv_setting, SafeActivity.class);
    }

    /** Clicks row and returns the form it opens, once it shows. */
    private Dialog open(int row) throws InterruptedException {
        settings.findViewById(row).performClick();
        // Requiring a confirm button tells the form apart from any other dialog that could be the
        // latest one, such as a loading dialog.
        waitUntil(() -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm) != null);
        return ShadowDialog.getLatestDialog();
    }

    private static void type(Dialog form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    /** Confirms form: a refusal leaves the toast at once; a request shows the LoadDialog until the server's answer is toasted. */
    private static String confirm(Dialog form) throws InterruptedException {
        // Clearing toasts first makes the returned text come from this confirm, not from an
        // earlier one.
        ShadowToast.reset();
        form.findViewById(R.id.btn_confirm).performClick();
        Dialog load = ShadowDialog.getLatestDialog();
        // A form that refuses its input locally shows no LoadDialog, and the latest dialog is then
        // the form itself, so these checks are skipped.
        if (load instanceof LoadDialog) {
            assertTrue(load.isShowing());
            // After the looper idles, the animation must run exactly when the dialog still shows;
            // if the answer came during the idle, both are false.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(load.isShowing(), ((AnimationDrawable) load.findViewById(R.id.image).getBackground()).isRunning());
            waitUntil(() -> !load.isShowing());
            // Once hidden, the dialog must have stopped its animation too.
            assertFalse(((AnimationDrawable) load.findViewById(R.id.image).getBackground()).isRunning());
        }
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void identifyShowsWhyANumberIsBadThenVerifiesAndOpensReadOnly() throws Exception {
        Dialog form = open(R.id.btn_identify);
        assertEquals(View.VISIBLE, form.findViewById(R.id.btn_confirm).getVisibility());
        type(form, R.id.et_name, "李四");
        type(form, R.id.et_id, "110105199003071238");
        // This number differs from a valid one only in its check digit, so the validator's message
        // comes back and the form stays open.
        assertEquals("身份证无效，不是合法的身份证号码。", confirm(form));
        assertTrue(form.isShowing());

        type(form, R.id.et_id, "110105199003071239");
        assertEquals("实名认证成功", confirm(form));
        assertFalse(form.isShowing());

        // Reopened after success, the form loads the stored data and only shows it: the id field
        // fills asynchronously, so the test waits for it before checking the hidden button, the
        // name and the locked field.
        Dialog readOnly = open(R.id.btn_identify);
        waitUntil(() -> ((TextView) readOnly.findViewById(R.id.et_id)).length() > 0);
        assertEquals(View.GONE, readOnly.findViewById(R.id.btn_confirm).getVisibility());
        assertEquals("李四", ((TextView) readOnly.findViewById(R.id.et_name)).getText().toString());
        assertFalse(readOnly.findViewById(R.id.et_id).isFocusable());
    }

    @Test
    public void nicknameRefusesEmptyAndBecomesTheNameOnTheUserPage() throws Exception {
        Dialog form = open(R.id.btn_nickname);
        assertEquals("昵称不能为空", confirm(form));
        assertTrue(form.isShowing());
        type(form, R.id.et_input, "星际旅人");
        assertEquals("昵称修改成功", confirm(form));
        assertEquals("星际旅人", MyApplication.role);
        assertEquals("星际旅人", ((TextView) userPage().findViewById(R.id.nick_name_text)).getText().toString());
    }

    @Test
    public void passwordRefusesShortOrWrongOldThenChanges() throws Exception {
        Dialog form = open(R.id.btn_password);
        type(form, R.id.et_old, "abcdef");
        type(form, R.id.et_new, "12345");
        // A five-character new password is refused before any request, even with the right old
        // password.
        assertEquals("密码长度不少于六位", confirm(form));
        assertTrue(form.isShowing());
        type(form, R.id.et_old, "abcdeg");
        type(form, R.id.et_new, "123456");
        // The old password is one letter off abcdef, so only the old-password check can fail.
        assertEquals("原密码错误", confirm(form));

        form = open(R.id.btn_password);
        type(form, R.id.et_old, "abcdef");
        type(form, R.id.et_new, "123456");
        assertEquals("密码修改成功", confirm(form));
        assertFalse(form.isShowing());
    }
}
