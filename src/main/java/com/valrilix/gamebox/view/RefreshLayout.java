package com.valrilix.gamebox.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

import com.valrilix.gamebox.R;

/**
 * The app's pull-to-refresh, a SwipeRefreshLayout in the app's blue.
 */
public class RefreshLayout extends SwipeRefreshLayout {

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColorSchemeResources(R.color.bule_main2);
    }
}
