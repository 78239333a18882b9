package com.valrilix.gamebox.dialog;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds Builder, the base of the app's dialogs: a subclass gives it a layout and wires the views,
 * and the caller shows it.
 */
public class BaseDialogFragment {

    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder> {

        private final FragmentActivity mActivity;
        private final BaseDialog mDialog;
        private View mContentView;

        public Builder(FragmentActivity activity) {
            mActivity = activity;
            mDialog = new BaseDialog(activity);
        }

        public B setContentView(int layoutId) {
            // Inflated against a parent so that the root keeps its own size and margins.
            mContentView = LayoutInflater.from(mDialog.getContext()).inflate(layoutId, new FrameLayout(mActivity), false);
            mDialog.setContentView(mContentView, mContentView.getLayoutParams());
            return (B) this;
        }

        public <V extends View> V findViewById(int id) {
            return mContentView.findViewById(id);
        }

        /**
         * false keeps the dialog open on back and on a touch outside it.
         */
        public B setCancelable(boolean cancelable) {
            mDialog.setCancelable(cancelable);
            return (B) this;
        }

        public void show() {
            mDialog.show();
        }

        public void dismiss() {
            mDialog.dismiss();
        }

        public Context getContext() {
            return mActivity;
        }

        public FragmentActivity getActivity() {
            return mActivity;
        }

        public BaseDialog getDialog() {
            return mDialog;
        }

        public View getContentView() {
            return mContentView;
        }
    }
}
