/*
 * Keeps the data binding of an item_game_coupon row. The binding is made once, when the holder is
 * created, so an adapter can set the row's coupon through getDataBinding without binding the view
 * again.
 */
package com.valrilix.gamebox.adapter;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.valrilix.gamebox.databinding.ItemGameCouponBinding;

/**
 * Row holder of item_game_coupon that keeps the row's data binding.
 */
public class GameCouponHolder extends BaseViewHolder {

    private final ItemGameCouponBinding dataBinding;

    public GameCouponHolder(View view) {
        super(view);
        dataBinding = DataBindingUtil.bind(view);
    }

    public ItemGameCouponBinding getDataBinding() {
        return dataBinding;
    }
}
