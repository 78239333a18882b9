/*
 * A TextView that cycles through a list of lines. setList stores the list, and startScroll shows
 * the first line. With two or more lines, startScroll posts mNext, which advances the index, shows
 * that line and posts itself again every INTERVAL ms. startScroll must follow setList for a new
 * list to show.
 */
package com.valrilix.gamebox.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows its lines one after another, each sliding in from below, every three seconds.
 */
public class ScollerTextView extends TextView {

    private static final long INTERVAL = 3000;

    private List<? extends CharSequence> mList = new ArrayList<>();
    private int mIndex = 0;

    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            // The index wraps to 0 after the last line, so 3 lines show 0, 1, 2, 0.
            mIndex = (mIndex + 1) % mList.size();
            showLine();
            postDelayed(this, INTERVAL);
        }
    };

    public ScollerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setList(List<? extends CharSequence> list) {
        mList = list;
        mIndex = 0;
    }

    /**
     * Starts again from the first line; with one line or none there is nothing to cycle.
     */
    public void startScroll() {
        // Any pending step is dropped first, so repeated calls never stack two cycles.
        removeCallbacks(mNext);
        if (mList.isEmpty()) {
            return;
        }
        mIndex = 0;
        showLine();
        if (mList.size() > 1) {
            postDelayed(mNext, INTERVAL);
        }
    }

    private void showLine() {
        setText(mList.get(mIndex));
        // Moves from one full view height below to its place (Y from 1 to 0 of its own height)
        // over 300 ms.
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(300);
        startAnimation(in);
    }
}
