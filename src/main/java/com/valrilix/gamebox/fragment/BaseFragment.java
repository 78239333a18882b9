package com.valrilix.gamebox.fragment;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;

/**
 * context is the activity the fragment is attached to; fragment_view is the view a subclass
 * inflates.
 */
public class BaseFragment extends Fragment {

    protected Activity context;
    protected View fragment_view;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = (Activity) context;
    }
}
