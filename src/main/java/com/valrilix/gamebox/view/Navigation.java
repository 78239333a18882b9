/*
 * A title bar view that inflates its layout into itself. It keeps the title TextView for setTitle
 * and wires the back view to finish the Activity that hosts it.
 */
package com.valrilix.gamebox.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrilix.gamebox.R;

/**
 * A screen's title bar: a back arrow (tv_back) that finishes the screen, and the title
 * (navigation_title).
 */
public class Navigation extends RelativeLayout {

    private TextView tvTitle;

    public Navigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_navigation, this, true);
        tvTitle = findViewById(R.id.navigation_title);
        findViewById(R.id.tv_back).setOnClickListener(view -> {
            Context c = getContext();
            // getContext() may be a ContextWrapper around the Activity, so wrappers are unwrapped
            // until an Activity turns up. If a plain context ends the search first, the click does
            // nothing.
            while (!(c instanceof Activity) && c instanceof ContextWrapper) {
                c = ((ContextWrapper) c).getBaseContext();
            }
            if (c instanceof Activity) {
                ((Activity) c).finish();
            }
        });
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }
}
