package com.valrilix.gamebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.valrilix.gamebox.fragment.NotInstalledFragment;
import com.valrilix.gamebox.ui.GameManageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class GameManageActivityTest extends AppTest {

    @Test
    public void opensWithPageAndSliderUnderFirstLabel() {
        GameManageActivity activity = Robolectric.buildActivity(GameManageActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("游戏管理", ((TextView) activity.findViewById(R.id.navigation_title)).getText().toString());
        ViewPager pager = activity.findViewById(R.id.viewPager);
        assertEquals(1, pager.getAdapter().getCount());
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof NotInstalledFragment);
        View installed = activity.findViewById(R.id.tv_installed);
        View slider = activity.findViewById(R.id.v_slider);
        assertTrue(installed.getWidth() > 0);
        assertEquals(installed.getWidth(), slider.getLayoutParams().width);
        assertEquals(installed.getLeft(), ((FrameLayout.LayoutParams) slider.getLayoutParams()).leftMargin);
    }

    @Test
    public void secondLabelTakesSliderAndColour() {
        GameManageActivity activity = Robolectric.buildActivity(GameManageActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView installed = activity.findViewById(R.id.tv_installed);
        TextView other = activity.findViewById(R.id.tv_notinstalled);
        other.performClick();
        FrameLayout.LayoutParams slider = (FrameLayout.LayoutParams) activity.findViewById(R.id.v_slider).getLayoutParams();
        assertEquals(other.getLeft(), slider.leftMargin);
        assertEquals(0xFF169390, other.getCurrentTextColor());
        assertEquals(0xFF000000, installed.getCurrentTextColor());
    }
}
