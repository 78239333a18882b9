/*
 * Draws one dot per IndicatorBean. A dot's background is bule_main2 when its bean is selected and
 * indicator_normal otherwise, so moving the selection means changing the beans' flags and
 * refreshing the list.
 */
package com.valrilix.gamebox.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrilix.gamebox.R;
import com.valrilix.gamebox.domain.IndicatorBean;

import java.util.List;

/**
 * The dots of a page indicator; the selected one is coloured.
 */
public class IndicatorAdapter extends BaseQuickAdapter<IndicatorBean, BaseViewHolder> {

    public IndicatorAdapter(List<IndicatorBean> data) {
        super(R.layout.item_indicator, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndicatorBean item) {
        helper.setBackgroundRes(R.id.v_indicator, item.isSelect() ? R.color.bule_main2 : R.color.indicator_normal);
    }
}
