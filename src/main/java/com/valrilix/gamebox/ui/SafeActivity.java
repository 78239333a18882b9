/*
 * Three buttons open dialogs whose input is sent to the server. Every request goes through
 * answer(), which shows loadDialog and builds the callback that hides it and toasts the server's
 * message. Before its form opens, the real-name button fetches the current verification state in
 * an AsyncTask, off the main thread.
 */
package com.valrilix.gamebox.ui;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import com.valrilix.gamebox.R;
import com.valrilix.gamebox.dialog.IdentifyDialog;
import com.valrilix.gamebox.dialog.LoadDialog;
import com.valrilix.gamebox.dialog.NicknameDialog;
import com.valrilix.gamebox.dialog.PasswordDialog;
import com.valrilix.gamebox.domain.ABResult;
import com.valrilix.gamebox.domain.CheckResult;
import com.valrilix.gamebox.network.GetDataImpl;
import com.valrilix.gamebox.network.NetWork;
import com.valrilix.gamebox.network.OkHttpClientManager;
import com.valrilix.gamebox.util.MyApplication;
import com.valrilix.gamebox.util.Util;

import okhttp3.Request;

/**
 * Settings: real-name check, nickname and password, each sent to the server with the LoadDialog
 * shown until the answer, whose message is then shown.
 */
public class SafeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * One dialog serves all the requests. It is created in onCreate, before any button can be
     * tapped.
     */
    private LoadDialog loadDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safe);
        initTitle("设置");
        loadDialog = new LoadDialog(this);
        findViewById(R.id.btn_identify).setOnClickListener(this);
        findViewById(R.id.btn_nickname).setOnClickListener(this);
        findViewById(R.id.btn_password).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_identify:
                openIdentify();
                break;
            case R.id.btn_nickname:
                // answer(...) runs when the nickname is confirmed and shows loadDialog. On a "1"
                // reply, the stored login is rewritten with the new nickname, and the other
                // MyApplication values stay as they were.
                new NicknameDialog(this).setListener((dialog, nickname) -> NetWork.getInstance().changeName(nickname, answer(() ->
                        Util.saveLogin(context, "1", MyApplication.id, MyApplication.username, nickname, MyApplication.headimgurl)))).show();
                break;
            case R.id.btn_password:
                // A password change has no local follow-up, so it passes null, and only the toast
                // reports the result.
                new PasswordDialog(this).setListener((dialog, oldPassword, newPassword) ->
                        NetWork.getInstance().changePassword(oldPassword, newPassword, answer(null))).show();
                break;
        }
    }

    /**
     * Opens the real-name form, read-only when the server has the user verified.
     */
    private void openIdentify() {
        loadDialog.show();
        new AsyncTask<Void, Void, CheckResult>() {
            @Override
            protected CheckResult doInBackground(Void... voids) {
                // Runs on a background thread, and this call returns its result directly instead
                // of through a callback.
                return GetDataImpl.getInstance(context).getAuthentication(MyApplication.id);
            }

            @Override
            protected void onPostExecute(CheckResult result) {
                // A null result still opens the form as not verified, since only a non-null result
                // whose a is "1" makes it read-only.
                loadDialog.dismiss();
                new IdentifyDialog(SafeActivity.this)
                        .setIdentified(result != null && "1".equals(result.getA()))
                        .setListener((name, id) -> NetWork.getInstance().setAuthentication(name, id, answer(null)))
                        .show();
            }
        }.execute();
    }

    /**
     * Shows the LoadDialog until the answer, then its message; onSuccess (may be null) runs on a "1".
     */
    private OkHttpClientManager.ResultCallback<ABResult> answer(Runnable onSuccess) {
        // Shown as soon as the callback is built, which is when the request is made, not when the
        // reply returns.
        loadDialog.show();
        return new OkHttpClientManager.ResultCallback<ABResult>() {
            @Override
            public void onError(Request request, Exception e) {
                loadDialog.dismiss();
                Util.toast(context, "网络异常，请稍后再试");
            }

            @Override
            public void onResponse(ABResult response) {
                loadDialog.dismiss();
                Util.toast(context, response.getB());
                // A reply whose a is not "1" only shows its message, and a null onSuccess skips
                // the follow-up.
                if ("1".equals(response.getA()) && onSuccess != null) {
                    onSuccess.run();
                }
            }
        };
    }
}
