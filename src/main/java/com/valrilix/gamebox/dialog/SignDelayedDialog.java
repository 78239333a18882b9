package com.valrilix.gamebox.dialog;

import android.support.v4.app.FragmentActivity;

import com.valrilix.gamebox.R;

/**
 * Tells a user who is not a member that only today can be signed in.
 */
public class SignDelayedDialog extends BaseDialogFragment.Builder<SignDelayedDialog> {

    public SignDelayedDialog(FragmentActivity activity) {
        super(activity);
        setContentView(R.layout.dialog_sign_delayed);
        findViewById(R.id.btn_confirm).setOnClickListener(view -> dismiss());
    }
}
