// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (a video renderer, not rebuilt): a frame with title, back, start and fullscreen controls that keeps the play state, without decoding.
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.io.File;
import java.util.Map;

public class StandardGSYVideoPlayer extends FrameLayout {
    private final TextView mTitleTextView;
    private final ImageView mBackButton;
    private final ImageView mStartButton;
    private final ImageView mFullscreenButton;
    private String mUrl;
    private boolean mPlaying;
    private int mPlayPosition = -1;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        int size = (int) (40 * getResources().getDisplayMetrics().density);

        LinearLayout top = new LinearLayout(context);
        top.setGravity(Gravity.CENTER_VERTICAL);
        mBackButton = new ImageView(context);
        mBackButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        top.addView(mBackButton, new LinearLayout.LayoutParams(size, size));
        mTitleTextView = new TextView(context);
        mTitleTextView.setTextColor(Color.WHITE);
        mTitleTextView.setSingleLine();
        top.addView(mTitleTextView);
        addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, size, Gravity.TOP));

        mStartButton = new ImageView(context);
        mStartButton.setImageResource(android.R.drawable.ic_media_play);
        mStartButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPlaying) {
                    pause();
                } else {
                    startPlayLogic();
                }
            }
        });
        addView(mStartButton, new LayoutParams(size, size, Gravity.CENTER));

        mFullscreenButton = new ImageView(context);
        mFullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
        addView(mFullscreenButton, new LayoutParams(size, size, Gravity.BOTTOM | Gravity.END));
    }

    /**
     * Sets the video and its title; nothing is fetched before it plays.
     */
    public boolean setUpLazy(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        // The stub ignores cacheWithPlay, cachePath and mapHeadData, which GSYVideoPlayer uses for
        // caching the video and for the request headers.
        mUrl = url;
        mTitleTextView.setText(title);
        return true;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    /**
     * Starts playing, as the only player that plays.
     */
    public void startPlayLogic() {
        if (mUrl == null) {
            return;
        }
        GSYVideoManager.instance().setPlayer(this);
        setPlaying(true);
    }

    public void pause() {
        setPlaying(false);
    }

    /**
     * Stops and leaves nothing playing.
     */
    public void release() {
        setPlaying(false);
    }

    private void setPlaying(boolean playing) {
        mPlaying = playing;
        mStartButton.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    /**
     * Shows a copy of this player over the whole window, hiding the status bar if statusBar; its
     * back button closes it.
     */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, final boolean statusBar) {
        // The stub ignores actionBar, while GSYVideoPlayer hides the action bar when it is true;
        // the stub also shows a new player on top rather than moving this one into fullscreen.
        final Activity activity = findActivity(context);
        final ViewGroup content = activity.findViewById(android.R.id.content);
        final StandardGSYVideoPlayer full = new StandardGSYVideoPlayer(activity);
        full.setUpLazy(mUrl, false, null, null, mTitleTextView.getText().toString());
        full.mPlayPosition = mPlayPosition;
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        full.mFullscreenButton.setVisibility(GONE);
        full.mBackButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the copy while playing makes it the manager's player, which releases
                // this one, so after closing, nothing plays; GSYVideoPlayer instead gives playback
                // back to the small player when fullscreen ends.
                full.release();
                content.removeView(full);
                if (statusBar) {
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }
            }
        });
        content.addView(full, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (mPlaying) {
            full.startPlayLogic();
        }
        return full;
    }

    private static Activity findActivity(Context context) {
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    public void setPlayPosition(int playPosition) {
        mPlayPosition = playPosition;
    }

    public int getPlayPosition() {
        return mPlayPosition;
    }

    // The stand-in decodes and shows no video, so the renderer's options below have nothing to
    // act on: the manager knows the playing player itself rather than by tag, there is no video
    // size, audio focus, animation or touch gesture.

    public void setPlayTag(String playTag) {
    }

    public void setAutoFullWithSize(boolean autoFullWithSize) {
    }

    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
    }
}
