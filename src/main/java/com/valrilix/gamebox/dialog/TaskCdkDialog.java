/*
 * Lets the user type a code, posts it to the server together with the logged-in user's id, and
 * reports the reply as a toast. etCdk is set only once onCreate has run, which the dialog does
 * when it is first shown or created, so redeem works only after that. The request goes through
 * OkHttpClientManager, and its callback uses the reply's a field to decide whether to close.
 */
package com.valrilix.gamebox.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;

import com.valrilix.gamebox.R;
import com.valrilix.gamebox.domain.ABResult;
import com.valrilix.gamebox.network.HttpUrl;
import com.valrilix.gamebox.network.OkHttpClientManager;
import com.valrilix.gamebox.util.MyApplication;
import com.valrilix.gamebox.util.Util;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

/**
 * Redeems a CDK code for the logged-in user and shows the server's answer. The dialog closes once
 * a code is accepted.
 */
public class TaskCdkDialog extends AlertDialog {

    private EditText etCdk;

    public TaskCdkDialog(Context context) {
        super(context, R.style.dialogCoin);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_task_cdk);
        etCdk = findViewById(R.id.et_cdk);
        findViewById(R.id.iv_close).setOnClickListener(view -> dismiss());
        findViewById(R.id.btn_confirm).setOnClickListener(view -> redeem());
    }

    private void redeem() {
        // Spaces around the code are dropped, and an empty code is stopped here without any
        // request being sent.
        String code = etCdk.getText().toString().trim();
        if (code.length() == 0) {
            Util.toast(getContext(), "请输入兑换码");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("uid", MyApplication.id);
        params.put("cdk", code);
        OkHttpClientManager.postAsyn(HttpUrl.Vip_CDK_Record_new, params, new OkHttpClientManager.ResultCallback<ABResult>() {
            @Override
            public void onError(Request request, Exception e) {
                Util.toast(getContext(), "兑换失败，请稍后再试");
            }

            @Override
            public void onResponse(ABResult response) {
                // A null reply is treated like a network error and gets the same message.
                if (response == null) {
                    Util.toast(getContext(), "兑换失败，请稍后再试");
                    return;
                }
                Util.toast(getContext(), response.getB());
                // Any other value leaves the dialog open with the server's message shown, so the
                // user can type the code again.
                if ("1".equals(response.getA())) {
                    dismiss();
                }
            }
        });
    }
}
