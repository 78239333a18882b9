/*
 * Checks rules that need no screen of their own: the ID card validator's messages, the discount
 * text made from a first-pay ratio, and how the CDK dialog reacts to a refused and then an
 * accepted code.
 */
package com.valrilix.gamebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.valrilix.gamebox.dialog.TaskCdkDialog;
import com.valrilix.gamebox.util.IDCardValidate;
import com.valrilix.gamebox.util.Util;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class RulesTest extends AppTest {

    /** "" for a valid number (check digit X in either case), else one reason per fault. */
    @Test
    public void idCardReasons() throws Exception {
        assertEquals("", IDCardValidate.IDCardValidate("110105199003071239"));
        // Ends in a lowercase x, which must be accepted like an uppercase X as the check digit.
        assertEquals("", IDCardValidate.IDCardValidate("11010519491231002x"));
        assertEquals("身份证号码长度应该为18位。", IDCardValidate.IDCardValidate("1101051990030712"));
        assertEquals("身份证号码前17位应该都为数字。", IDCardValidate.IDCardValidate("11010519900A071239"));
        // Only the leading area digits are wrong here, so this must be the one reason returned.
        assertEquals("身份证地区编码错误。", IDCardValidate.IDCardValidate("990105199003071239"));
        // The birth digits name a day that does not exist, a fault of its own apart from the range
        // check below.
        assertEquals("身份证生日无效。", IDCardValidate.IDCardValidate("110105199002301234"));
        // A well-formed birth date that lies too far ahead is refused with the range message
        // instead.
        assertEquals("身份证生日不在有效范围。", IDCardValidate.IDCardValidate("110105209901011234"));
        // Differs from the first valid number only in its last digit, so only the check digit
        // fails.
        assertEquals("身份证无效，不是合法的身份证号码。", IDCardValidate.IDCardValidate("110105199003071230"));
    }

    /** firstpay is shown as the discount in tenths: 0.65 → 6.5, 0.7 → 7. */
    @Test
    public void discountNum() {
        // The ratio times ten with no trailing zero, so a whole tenth prints without a decimal
        // point.
        assertEquals("6.5", Util.getDiscountNum(0.65));
        assertEquals("7", Util.getDiscountNum(0.7));
    }

    /** A refused CDK shows the server's message and keeps the dialog; an accepted one closes it. */
    @Test
    public void cdkRefusalShowsServerMessage() throws Exception {
        login("1001", "player01");
        TaskCdkDialog dialog = new TaskCdkDialog(Robolectric.buildActivity(Activity.class).setup().get());
        dialog.show();
        EditText input = dialog.findViewById(R.id.et_cdk);
        input.setText("NOSUCHCDK");
        dialog.findViewById(R.id.btn_confirm).performClick();
        // The refusal comes back asynchronously, so the test waits for any toast before reading
        // its text.
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("CDK不存在", ShadowToast.getTextOfLatestToast());
        // A refusal must leave the dialog open so the code can be retyped in the same field.
        assertTrue(dialog.isShowing());

        // Reusing the same dialog and field also checks that a refusal leaves the dialog usable.
        input.setText("PTB100CDK");
        dialog.findViewById(R.id.btn_confirm).performClick();
        // Acceptance is seen when the dialog closes itself; the success toast is read only after
        // that.
        waitUntil(() -> !dialog.isShowing());
        assertEquals("兑换成功，获得100次元币", ShadowToast.getTextOfLatestToast());
    }
}
