package com.valrilix.gamebox.ui;

import com.valrilix.gamebox.R;
import com.valrilix.gamebox.databinding.ActivityMyBookBinding;

/**
 * The user's bookings: the title bar over the list.
 */
public class MyBookActivity extends BaseDataBindingActivity<ActivityMyBookBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_book;
    }

    @Override
    protected void init() {
        mBinding.navigation.setTitle("我的预约");
    }
}
