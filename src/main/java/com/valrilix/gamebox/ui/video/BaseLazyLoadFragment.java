package com.valrilix.gamebox.ui.video;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

/**
 * A fragment whose views and data are set up once, when it is first shown (resumed), rather than
 * when it is created. The subclass puts its layout (getLayoutId) into mRootView.
 */
public abstract class BaseLazyLoadFragment extends Fragment {

    protected View mRootView;
    private FragmentActivity mActivity;
    private boolean mLoaded = false;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (FragmentActivity) context;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!mLoaded) {
            mLoaded = true;
            initView();
            initData();
        }
    }

    protected <T extends View> T findViewById(int id) {
        return mRootView.findViewById(id);
    }

    protected FragmentActivity getAttachActivity() {
        return mActivity;
    }

    /**
     * Moves view down by the status bar's height, for a screen drawn under a transparent status
     * bar.
     */
    protected void setViewFitsSystemWindowsR(View view) {
        int resId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.topMargin += getResources().getDimensionPixelSize(resId);
            view.setLayoutParams(params);
        }
    }
}
