/*
 * Asks for a nickname and, on confirm, hands it to the listener together with the dialog. Close
 * only dismisses. The dialog is made non-cancelable, which leaves these two buttons to close it.
 */
package com.valrilix.gamebox.dialog;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrilix.gamebox.R;
import com.valrilix.gamebox.util.Util;

public class NicknameDialog extends BaseDialogFragment.Builder<BaseDialogFragment.Builder> implements View.OnClickListener {

    public interface OnListener {
        void onConfirm(BaseDialog dialog, String nickname);
    }

    private EditText etInput;
    private ImageView ivClose;
    private TextView btnConfirm;

    /**
     * Optional. When it is null, a non-empty confirm just dismisses.
     */
    private OnListener mListener;

    public NicknameDialog(FragmentActivity activity) {
        super(activity);

        setContentView(R.layout.dialog_nickname);

        etInput = findViewById(R.id.et_input);
        ivClose = findViewById(R.id.iv_close);
        btnConfirm = findViewById(R.id.btn_confirm);

        ivClose.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);

        setCancelable(false);
    }

    public NicknameDialog setListener(OnListener listener) {
        this.mListener = listener;
        return this;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_confirm) {
            // Empty input never reaches the listener and keeps the dialog open. The text is not
            // trimmed, so input made only of spaces does.
            if (etInput.getText().toString().length() == 0) {
                Util.toast(getContext(), "昵称不能为空");
                return;
            }
            // Dismiss runs before the listener, so the listener receives the dialog after dismiss
            // has already been requested. The input text is read again afterwards, and it is still
            // the same value that passed the check.
            dismiss();

            if (mListener != null) {
                mListener.onConfirm(getDialog(), etInput.getText().toString());
            }
        } else {
            dismiss();
        }
    }
}
