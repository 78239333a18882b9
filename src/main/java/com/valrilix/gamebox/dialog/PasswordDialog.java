/*
 * Collects an old and a new password and checks that both are at least six characters long. It
 * then passes both, with the dialog, to the listener before dismissing. Close only dismisses, and
 * the dialog is made non-cancelable.
 */
package com.valrilix.gamebox.dialog;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrilix.gamebox.R;
import com.valrilix.gamebox.util.Util;

public class PasswordDialog extends BaseDialogFragment.Builder<BaseDialogFragment.Builder> implements View.OnClickListener {

    public interface OnListener {
        void onConfirm(BaseDialog dialog, String oldPassword, String newPassword);
    }

    private EditText etNew, etOld;
    private ImageView ivClose;
    private TextView btnConfirm;

    /**
     * Optional. When it is null, a valid confirm just dismisses.
     */
    private OnListener mListener;

    public PasswordDialog(FragmentActivity activity) {
        super(activity);

        setContentView(R.layout.dialog_password);

        etNew = findViewById(R.id.et_new);
        etOld = findViewById(R.id.et_old);
        ivClose = findViewById(R.id.iv_close);
        btnConfirm = findViewById(R.id.btn_confirm);

        ivClose.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);

        setCancelable(false);
    }

    public PasswordDialog setListener(OnListener listener) {
        this.mListener = listener;
        return this;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_confirm) {
            // Length counts raw characters without trimming. For example, "12345" in either field
            // shows the toast and keeps the dialog open, while six spaces pass. The two fields are
            // never compared with each other.
            if (etOld.getText().toString().length() < 6 || etNew.getText().toString().length() < 6) {
                Util.toast(getContext(), "密码长度不少于六位");
                return;
            }

            if (mListener != null) {
                mListener.onConfirm(getDialog(), etOld.getText().toString(), etNew.getText().toString());
            }
            // Here the listener runs while the dialog is still showing, and dismiss comes after
            // it, unlike NicknameDialog.
            dismiss();
        } else {
            dismiss();
        }
    }
}
