package com.valrilix.gamebox.view;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Shows the pages beside the current one smaller, so the banner reads as a gallery.
 */
public class GalleryTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;

    @Override
    public void transformPage(View page, float position) {
        float scale = 1 - Math.min(Math.abs(position), 1) * (1 - MIN_SCALE);
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
