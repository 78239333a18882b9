package com.valrilix.gamebox.util;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Binding adapters that the generated bindings call.
 */
public class DataBindingHelper {

    /**
     * Loads url into view, with placeholder (when given) while loading and on failure, corners of
     * radius px when radius is above 0, and a circle crop when circle is set.
     */
    public static void setImg(ImageView view, String url, Drawable placeholder, int radius, boolean circle) {
        RequestOptions options = new RequestOptions();
        if (placeholder != null) {
            options = options.placeholder(placeholder).error(placeholder);
        }
        if (radius > 0) {
            options = options.transform(new RoundedCorners(radius));
        }
        if (circle) {
            options = options.circleCrop();
        }
        Glide.with(view).load(url).apply(options).into(view);
    }
}
