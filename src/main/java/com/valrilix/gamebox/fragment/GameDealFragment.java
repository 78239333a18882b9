/*
 * Makes a bare Fragment. getInstance drops the game name it receives, so every call returns the
 * same empty page.
 */
package com.valrilix.gamebox.fragment;

import android.support.v4.app.Fragment;

/**
 * Plain page: shows nothing.
 */
public class GameDealFragment extends Fragment {

    public static GameDealFragment getInstance(String gamename) {
        return new GameDealFragment();
    }
}
