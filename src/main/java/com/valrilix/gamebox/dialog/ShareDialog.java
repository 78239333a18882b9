/*
 * Fills a share preview and builds a plain-text share on request. Each setter both stores its
 * value and shows it, and the share button joins the stored title, description and link into one
 * text for the system chooser.
 */
package com.valrilix.gamebox.dialog;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.valrilix.gamebox.R;

/**
 * Shows what is shared (title, description, picture) and hands the link to the system share
 * sheet.
 */
public class ShareDialog extends BaseDialogFragment.Builder<ShareDialog> {

    private TextView tvTitle, tvDescribe;
    private ImageView ivImg;
    /**
     * These start empty, so sharing with no setter called sends an empty subject and a text of
     * just two line breaks.
     */
    private String title = "", describe = "", url = "";

    public ShareDialog(FragmentActivity activity) {
        super(activity);
        setContentView(R.layout.dialog_share);
        tvTitle = findViewById(R.id.tv_title);
        tvDescribe = findViewById(R.id.tv_describe);
        ivImg = findViewById(R.id.iv_img);
        findViewById(R.id.btn_share).setOnClickListener(view -> {
            dismiss();
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, title);
            // Example: title "A", description "B" and link "u" give the text "A\nB\nu", with "A"
            // also used as the subject.
            intent.putExtra(Intent.EXTRA_TEXT, title + "\n" + describe + "\n" + url);
            activity.startActivity(Intent.createChooser(intent, "分享到"));
        });
        findViewById(R.id.btn_cancel).setOnClickListener(view -> dismiss());
    }

    public ShareDialog setTitle(String title) {
        this.title = title;
        tvTitle.setText(title);
        return this;
    }

    public ShareDialog setDescribe(String describe) {
        this.describe = describe;
        tvDescribe.setText(describe);
        return this;
    }

    /**
     * The picture is only shown in the dialog and is not part of what is shared.
     */
    public ShareDialog setImgUrl(String imgUrl) {
        Glide.with(getActivity()).load(imgUrl).into(ivImg);
        return this;
    }

    public ShareDialog setUrl(String url) {
        this.url = url;
        return this;
    }
}
