package com.valrilix.gamebox.ui;

import android.webkit.WebViewClient;

import com.valrilix.gamebox.R;
import com.valrilix.gamebox.databinding.ActivityWebCBinding;

/**
 * The web screen that Util.openWeb opens: shows the "title" extra and loads the "url" extra.
 */
public class WebCActivity extends BaseDataBindingActivity<ActivityWebCBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_c;
    }

    @Override
    protected void init() {
        mBinding.tv.setText(getIntent().getStringExtra("title"));
        mBinding.wv.getSettings().setJavaScriptEnabled(true);
        mBinding.wv.setWebViewClient(new WebViewClient());
        mBinding.wv.loadUrl(getIntent().getStringExtra("url"));
    }
}
