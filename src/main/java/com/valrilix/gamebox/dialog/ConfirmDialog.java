/*
 * Builds a two-button question dialog on the shared dialog builder. The constructor inflates the
 * layout and wires both buttons, setText fills in the question, and setListener supplies the
 * callbacks that receive the dialog.
 */
package com.valrilix.gamebox.dialog;

import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.valrilix.gamebox.R;

/**
 * Asks a yes/no question. Both buttons only report to the listener, which decides whether the
 * dialog closes.
 */
public class ConfirmDialog extends BaseDialogFragment.Builder<ConfirmDialog> {

    public interface OnListener {
        void onConfirm(BaseDialog dialog);

        void onCancel(BaseDialog dialog);
    }

    private TextView tvText;
    private OnListener mListener;

    public ConfirmDialog(FragmentActivity activity) {
        super(activity);
        setContentView(R.layout.dialog_confirm);
        tvText = findViewById(R.id.tv_text);
        findViewById(R.id.btn_confirm).setOnClickListener(view -> {
            // With no listener set, a click does nothing and the dialog stays open.
            if (mListener != null) {
                mListener.onConfirm(getDialog());
            }
        });
        findViewById(R.id.btn_cancel).setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onCancel(getDialog());
            }
        });
    }

    /**
     * Works at any time after construction, because the text view is found in the constructor.
     */
    public ConfirmDialog setText(String text) {
        tvText.setText(text);
        return this;
    }

    public ConfirmDialog setListener(OnListener listener) {
        this.mListener = listener;
        return this;
    }
}
