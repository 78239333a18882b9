/*
 * An empty page fragment: it makes no view, and newInstance returns a new one.
 */
package com.valrilix.gamebox.fragment;

import android.support.v4.app.Fragment;

/**
 * Plain page: shows nothing.
 */
public class WelfareFragment extends Fragment {

    public static WelfareFragment newInstance(String gid, String gamename) {
        return new WelfareFragment();
    }
}
