package com.valrilix.gamebox;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** What a view shows: the texts of its visible TextViews, in order, each followed by "|". */
final class ScreenText {
    static String of(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(of(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }
}
