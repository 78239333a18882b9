package com.valrilix.gamebox.dialog;

import android.content.Context;
import android.support.v7.app.AppCompatDialog;

import com.valrilix.gamebox.R;

/**
 * The dialog that BaseDialogFragment.Builder fills: no title, and no frame of its own, so the
 * content layout draws its own background.
 */
public class BaseDialog extends AppCompatDialog {

    public BaseDialog(Context context) {
        super(context, R.style.BaseDialogTheme);
    }
}
