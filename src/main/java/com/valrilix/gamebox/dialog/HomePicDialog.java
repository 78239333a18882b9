/*
 * Shows one image, loaded with Glide from the given url into the dialog's image view, plus a close
 * button that dismisses the dialog.
 */
package com.valrilix.gamebox.dialog;

import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.valrilix.gamebox.R;

public class HomePicDialog extends BaseDialogFragment.Builder<BaseDialogFragment.Builder> {

    public HomePicDialog(FragmentActivity activity, String url) {
        super(activity);

        setContentView(R.layout.dialog_home_pic);
        Glide.with(activity).load(url).into((ImageView) findViewById(R.id.iv));
        findViewById(R.id.iv_close).setOnClickListener(view -> dismiss());
    }
}
