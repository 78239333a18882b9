package com.valrilix.gamebox.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The video player of the lists and the details page, with a cover picture under its controls
 * and a count label (musicnumber) in its lower right corner.
 */
public class SampleCoverVideo extends StandardGSYVideoPlayer {

    public TextView musicnumber;
    private ImageView mCoverImage;

    public SampleCoverVideo(Context context) {
        super(context);
        initCover(context);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        initCover(context);
    }

    private void initCover(Context context) {
        mCoverImage = new ImageView(context);
        mCoverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mCoverImage, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        musicnumber = new TextView(context);
        musicnumber.setTextColor(Color.WHITE);
        addView(musicnumber, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.START | Gravity.BOTTOM));
    }

    /**
     * Shows the picture at url as the cover.
     */
    public void loadCoverImage(String url, int res) {
        Glide.with(getContext()).load(url).apply(new RequestOptions().centerCrop()).into(mCoverImage);
    }
}
