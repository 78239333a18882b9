/*
 * A dialog that shows the code it was given and forwards its two buttons to a listener. The
 * listener is read at click time, so one set after show still gets the clicks. With no listener
 * set, clicks do nothing.
 */
package com.valrilix.gamebox.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.valrilix.gamebox.R;

/**
 * Shows a gift code. Confirm hands the code to doBind, cancel calls doCancel; the listener may be
 * set after show.
 */
public class WancmsDialog extends Dialog {

    public interface ClickListenerInterface {
        void doCancel();

        void doBind(String etcode);
    }

    private final String code;
    private ClickListenerInterface clickListener;

    public WancmsDialog(Context context, String code, int type) {
        super(context, R.style.dialogCoin);
        this.code = code;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views exist only after setContentView, so the code text and the click handlers are
        // bound here and not in the constructor.
        setContentView(R.layout.dialog_wancms);
        ((TextView) findViewById(R.id.tv_code)).setText(code);
        findViewById(R.id.btn_confirm).setOnClickListener(view -> {
            if (clickListener != null) {
                // Hands back the same code the dialog shows.
                clickListener.doBind(code);
            }
        });
        findViewById(R.id.btn_cancel).setOnClickListener(view -> {
            if (clickListener != null) {
                clickListener.doCancel();
            }
        });
    }

    public void setClicklistener(ClickListenerInterface clickListener) {
        this.clickListener = clickListener;
    }
}
