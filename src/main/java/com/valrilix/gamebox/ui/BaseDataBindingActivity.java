package com.valrilix.gamebox.ui;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.valrilix.gamebox.util.LogUtils;

/**
 * A screen bound to its layout: mBinding is set from getLayoutId() before init() runs.
 */
public abstract class BaseDataBindingActivity<B extends ViewDataBinding> extends BaseActivity {

    protected B mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, getLayoutId());
        init();
    }

    protected abstract int getLayoutId();

    protected abstract void init();

    protected void Log(String msg) {
        LogUtils.e(msg);
    }
}
