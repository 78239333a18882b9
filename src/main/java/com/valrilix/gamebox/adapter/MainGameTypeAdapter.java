/*
 * Fills each cell of the item_main_game_type layout with the name of one game type from the home
 * data. A cell shows nothing else, and the cells follow the order of the list passed in.
 */
package com.valrilix.gamebox.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrilix.gamebox.R;
import com.valrilix.gamebox.domain.MainDataResult;

import java.util.List;

/**
 * The home page's grid of game type names.
 */
public class MainGameTypeAdapter extends BaseQuickAdapter<MainDataResult.GamestypesallBean, BaseViewHolder> {

    public MainGameTypeAdapter(List<MainDataResult.GamestypesallBean> data) {
        super(R.layout.item_main_game_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainDataResult.GamestypesallBean item) {
        helper.setText(R.id.tv_type_name, item.getName());
    }
}
