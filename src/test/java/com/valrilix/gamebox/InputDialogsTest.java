package com.valrilix.gamebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.valrilix.gamebox.dialog.BaseDialogFragment;
import com.valrilix.gamebox.dialog.IdentifyDialog;
import com.valrilix.gamebox.dialog.NicknameDialog;
import com.valrilix.gamebox.dialog.PasswordDialog;
import com.valrilix.gamebox.ui.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The identity, nickname and password dialogs: what they refuse and what they hand on. */
public class InputDialogsTest extends AppTest {

    private final LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    private String handedOn;

    private static void type(BaseDialogFragment.Builder<?> dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    private static void confirm(BaseDialogFragment.Builder<?> dialog) {
        ShadowToast.reset();
        dialog.findViewById(R.id.btn_confirm).performClick();
    }

    @Test
    public void identifyShowsWhyANumberIsBadAndHandsOnAValidOne() {
        IdentifyDialog dialog = new IdentifyDialog(activity).setListener((name, id) -> handedOn = name + "/" + id);
        dialog.show();
        type(dialog, R.id.et_name, "张三");
        type(dialog, R.id.et_id, "110105199003071238");
        confirm(dialog);
        assertEquals("身份证无效，不是合法的身份证号码。", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.getDialog().isShowing());
        assertNull(handedOn);

        type(dialog, R.id.et_id, "110105199003071239");
        confirm(dialog);
        assertEquals("张三/110105199003071239", handedOn);
        assertFalse(dialog.getDialog().isShowing());
    }

    @Test
    public void nicknameRefusesEmptyAndHandsOnText() {
        NicknameDialog dialog = new NicknameDialog(activity).setListener((d, nickname) -> handedOn = nickname);
        dialog.show();
        confirm(dialog);
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(handedOn);

        dialog.show();
        type(dialog, R.id.et_input, "星际旅人");
        confirm(dialog);
        assertEquals("星际旅人", handedOn);
        assertFalse(dialog.getDialog().isShowing());
    }

    @Test
    public void passwordRefusesShortInputAndHandsOnBoth() {
        PasswordDialog dialog = new PasswordDialog(activity).setListener((d, old, neu) -> handedOn = old + "/" + neu);
        dialog.show();
        confirm(dialog);
        assertEquals("密码长度不少于六位", ShadowToast.getTextOfLatestToast());
        type(dialog, R.id.et_old, "123456");
        type(dialog, R.id.et_new, "12345");
        confirm(dialog);
        assertEquals("密码长度不少于六位", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.getDialog().isShowing());
        assertNull(handedOn);

        type(dialog, R.id.et_new, "654321");
        confirm(dialog);
        assertEquals("123456/654321", handedOn);
        assertFalse(dialog.getDialog().isShowing());
    }
}
