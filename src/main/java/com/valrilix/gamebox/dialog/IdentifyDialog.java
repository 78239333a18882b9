/*
 * Collects a real name and ID card number, or shows the stored ones read-only when the caller
 * marks the user as identified. Confirm checks the ID number with IDCardValidate, and only then
 * passes both fields to the listener and dismisses. Close just dismisses. The dialog is made
 * non-cancelable, which leaves these two buttons to close it.
 */
package com.valrilix.gamebox.dialog;

import android.os.AsyncTask;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrilix.gamebox.R;
import com.valrilix.gamebox.domain.CheckResult;
import com.valrilix.gamebox.network.GetDataImpl;
import com.valrilix.gamebox.util.IDCardValidate;
import com.valrilix.gamebox.util.MyApplication;
import com.valrilix.gamebox.util.Util;

import java.text.ParseException;

public class IdentifyDialog extends BaseDialogFragment.Builder<BaseDialogFragment.Builder> implements View.OnClickListener {

    public interface OnListener {
        void onConfirm(String name, String id);
    }

    private EditText etName, etID;
    private TextView btnConfirm;
    private ImageView ivClose;

    /**
     * Optional. When it is null, confirm still validates and dismisses.
     */
    private OnListener mListener;

    public IdentifyDialog(FragmentActivity activity) {
        super(activity);

        setContentView(R.layout.dialog_identify);

        etName = findViewById(R.id.et_name);
        etID = findViewById(R.id.et_id);

        btnConfirm = findViewById(R.id.btn_confirm);
        ivClose = findViewById(R.id.iv_close);

        ivClose.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);

        setCancelable(false);
    }

    /**
     * Returns this so calls can be chained after the constructor.
     */
    public IdentifyDialog setListener(OnListener listener) {
        this.mListener = listener;
        return this;
    }

    /**
     * When true, this starts loading the stored data and hides confirm along with the line1 and
     * line2 views. False changes nothing, so the fields stay editable and confirm stays visible.
     */
    public IdentifyDialog setIdentified(boolean identified) {
        if (identified) {
            getData();
            btnConfirm.setVisibility(View.GONE);
            getContentView().findViewById(R.id.line1).setVisibility(View.GONE);
            getContentView().findViewById(R.id.line2).setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * Fetches the record for MyApplication.id in the background. A null result leaves the fields
     * as they are. When getA() is "1", both fields are filled from getC() and made non-focusable
     * so they cannot be edited.
     */
    private void getData(){
        new AsyncTask<Void, Void, CheckResult>() {
            @Override
            protected CheckResult doInBackground(Void... voids) {
                return GetDataImpl.getInstance(getContext()).getAuthentication(MyApplication.id);
            }

            @Override
            protected void onPostExecute(CheckResult authenticationResult) {
                super.onPostExecute(authenticationResult);
                if (authenticationResult == null) {
                    return;
                }
                if ("1".equals(authenticationResult.getA())) {
                    etName.setText(authenticationResult.getC().getRealname());
                    etID.setText(authenticationResult.getC().getId_card());
                    etName.setFocusable(false);
                    etID.setFocusable(false);
                }
            }
        }.execute();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_confirm) {
            // 确认

            String idCard = etID.getText().toString();
            // A non-empty string from IDCardValidate is treated as an error message: it is toasted
            // and the dialog stays open. A ParseException also keeps the dialog open, but without
            // a toast.
            try {
                String error = IDCardValidate.IDCardValidate(idCard);
                if (!error.equals("")) {
                    Util.toast(getContext(), error);
                    return;
                }
            } catch (ParseException e) {
                e.printStackTrace();
                return;
            }

            // The name is never checked, so an empty name still reaches the listener once the ID
            // passes.
            if (mListener != null) {
                mListener.onConfirm(etName.getText().toString(), etID.getText().toString());
            }
            dismiss();
        } else {
            // 关闭
            dismiss();
        }
    }
}
