// Stand-in for the data binding library's TextViewBindingAdapter: writes bound text into a TextView.
package android.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {

    /**
     * Sets text only when it differs from what the view shows, so an unchanged rebind keeps the
     * view's selection and cursor.
     */
    public static void setText(TextView view, CharSequence text) {
        if (!TextUtils.equals(text, view.getText())) {
            view.setText(text);
        }
    }
}
