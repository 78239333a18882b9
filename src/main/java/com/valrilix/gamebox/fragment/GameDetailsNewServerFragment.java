/*
 * Makes a bare Fragment. getInstance drops the gid it receives, so every call returns the same
 * empty page.
 */
package com.valrilix.gamebox.fragment;

import android.support.v4.app.Fragment;

/**
 * Plain page: shows nothing.
 */
public class GameDetailsNewServerFragment extends Fragment {

    public static GameDetailsNewServerFragment getInstance(String gid) {
        return new GameDetailsNewServerFragment();
    }
}
