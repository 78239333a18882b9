/*
 * A loading dialog that plays a frame animation while it is shown. onCreate sets anim_loading as
 * the image's background, then ties the animation's start to show and its stop to dismiss.
 */
package com.valrilix.gamebox.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;

import com.valrilix.gamebox.R;

public class LoadDialog extends AlertDialog {

    private ImageView imageView;
    private ImageView image;
    private AnimationDrawable animationDrawable;
    private ImageView image_close;
    private Context context;

    public LoadDialog(Context context) {
        super(context, R.style.dialogCoin);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate and setContentView, because window features cannot be
        // requested once content has been added.
        requestWindowFeature(Window.FEATURE_ACTION_BAR);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.load_dialog);
        image = findViewById(R.id.image);
        image.setBackgroundResource(R.drawable.anim_loading);
        // The cast requires anim_loading to resolve to an AnimationDrawable. Any other drawable
        // type throws ClassCastException here.
        animationDrawable = (AnimationDrawable) image.getBackground();

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                animationDrawable.stop();
            }
        });
        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                animationDrawable.start();
            }
        });


    }
}
