package com.valrilix.gamebox.fragment;

import android.support.v4.app.Fragment;

/**
 * Plain page: shows nothing.
 */
public class NotInstalledFragment extends Fragment {
}
