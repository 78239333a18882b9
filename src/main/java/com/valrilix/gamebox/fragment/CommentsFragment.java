/*
 * Makes a bare Fragment for the comments tab. getInstance accepts a game id, an answer callback
 * and a name but stores none of them.
 */
package com.valrilix.gamebox.fragment;

import android.support.v4.app.Fragment;

import com.valrilix.gamebox.ui.GameDetailsLIActivity;

/**
 * Plain page: shows nothing.
 */
public class CommentsFragment extends Fragment {

    public static CommentsFragment getInstance(String gid, GameDetailsLIActivity.CommentAnswer answer, String gamename) {
        return new CommentsFragment();
    }
}
