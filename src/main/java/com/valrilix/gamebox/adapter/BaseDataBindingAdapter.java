/*
 * Rows come from one layout id. Each holder binds its view once, when it is made. Every later bind
 * hands the row's item to that stored binding as the data variable.
 */
package com.valrilix.gamebox.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrilix.gamebox.BR;

/**
 * A list whose rows are data-bound layouts: each row's binding gets its item as the "data"
 * variable.
 */
public class BaseDataBindingAdapter<T, B extends ViewDataBinding> extends BaseQuickAdapter<T, BaseDataBindingAdapter.Holder> {

    public BaseDataBindingAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(Holder helper, T item) {
        helper.binding.setVariable(BR.data, item);
        // Applies the bindings at once instead of on the next frame, so a recycled row never shows
        // its previous item while it is measured.
        helper.binding.executePendingBindings();
    }

    public static class Holder extends BaseViewHolder {
        final ViewDataBinding binding;

        public Holder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }
}
