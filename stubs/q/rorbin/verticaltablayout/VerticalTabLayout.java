// Stand-in for VerticalTabLayout: a scrolling column of text tabs, one of them selected.
package q.rorbin.verticaltablayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class VerticalTabLayout extends ScrollView {
    private static final int SELECTED_TEXT = Color.parseColor("#1E88E5");
    private static final int SELECTED_BACKGROUND = Color.WHITE;
    private static final int TEXT = Color.parseColor("#555555");
    private static final int BACKGROUND = Color.parseColor("#EEEEEE");

    private final LinearLayout mTabStrip;
    private int mSelected = -1;

    public VerticalTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTabStrip = new LinearLayout(context);
        mTabStrip.setOrientation(LinearLayout.VERTICAL);
        addView(mTabStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Adds a tab below the others; a tap selects it. The first tab starts selected.
     */
    public void addTab(String title) {
        final int position = mTabStrip.getChildCount();
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setTextColor(TEXT);
        tab.setBackgroundColor(BACKGROUND);
        // A tap only restyles and scrolls the tabs; the stub reports selection to no one, unlike
        // VerticalTabLayout, which tells listeners added through addOnTabSelectedListener.
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setTabSelected(position);
            }
        });
        int height = (int) (48 * getResources().getDisplayMetrics().density);
        mTabStrip.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
        if (position == 0) {
            setTabSelected(0);
        }
    }

    /**
     * Selects the tab at position and scrolls it into view; a position with no tab is ignored.
     */
    public void setTabSelected(int position) {
        if (position < 0 || position >= mTabStrip.getChildCount() || position == mSelected) {
            return;
        }
        mSelected = position;
        for (int i = 0; i < mTabStrip.getChildCount(); i++) {
            TextView tab = (TextView) mTabStrip.getChildAt(i);
            tab.setSelected(i == position);
            tab.setTextColor(i == position ? SELECTED_TEXT : TEXT);
            // The stub shows the selection only by text and background colour, where the library
            // draws an indicator.
            tab.setBackgroundColor(i == position ? SELECTED_BACKGROUND : BACKGROUND);
        }
        final View tab = mTabStrip.getChildAt(position);
        post(new Runnable() {
            @Override
            public void run() {
                smoothScrollTo(0, tab.getTop());
            }
        });
    }
}
