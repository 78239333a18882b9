// Stand-in for GSYVideoPlayer's GSYVideoManager (a video renderer, not rebuilt): tracks which player is playing.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {
    private static final GSYVideoManager sInstance = new GSYVideoManager();

    private StandardGSYVideoPlayer mPlayer;

    public static GSYVideoManager instance() {
        return sInstance;
    }

    /**
     * The list position of the playing player (setPlayPosition), or -1 when none plays.
     */
    public int getPlayPosition() {
        return mPlayer == null ? -1 : mPlayer.getPlayPosition();
    }

    /**
     * Makes player the one that plays, stopping the one before.
     */
    public void setPlayer(StandardGSYVideoPlayer player) {
        if (mPlayer != null && mPlayer != player) {
            mPlayer.release();
        }
        mPlayer = player;
    }

    public static void onPause() {
        if (sInstance.mPlayer != null) {
            sInstance.mPlayer.pause();
        }
    }

    public static void releaseAllVideos() {
        if (sInstance.mPlayer != null) {
            sInstance.mPlayer.release();
            sInstance.mPlayer = null;
        }
    }
}
