package com.valrilix.gamebox.dialog;

import android.support.v4.app.FragmentActivity;

import com.valrilix.gamebox.R;

/**
 * The user agreement and privacy terms, shown before first use. It cannot be cancelled: agree
 * calls onConfirm and disagree onFinish, each after closing the dialog.
 */
public class PrivacyDialog extends BaseDialogFragment.Builder<PrivacyDialog> {

    public interface OnListener {
        void onConfirm();

        void onFinish();
    }

    private OnListener mListener;

    public PrivacyDialog(FragmentActivity activity) {
        super(activity);
        setContentView(R.layout.dialog_privacy);
        setCancelable(false);
        findViewById(R.id.btn_agree).setOnClickListener(view -> {
            dismiss();
            if (mListener != null) {
                mListener.onConfirm();
            }
        });
        findViewById(R.id.btn_disagree).setOnClickListener(view -> {
            dismiss();
            if (mListener != null) {
                mListener.onFinish();
            }
        });
    }

    public PrivacyDialog setListener(OnListener listener) {
        this.mListener = listener;
        return this;
    }
}
