/*
 * Fills game rows of a layout the caller chooses. That layout must hold views with the ids
 * game_item_sdv, gamename and game_intro, because convert looks up each of them for every item.
 */
package com.valrilix.gamebox.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrilix.gamebox.R;
import com.valrilix.gamebox.domain.AllGameResult;

import java.util.List;

/**
 * Rows of games: icon, name and type words, in the row layout the caller passes in.
 */
public class GameAdapter extends BaseQuickAdapter<AllGameResult.ListsBean, BaseViewHolder> {

    public GameAdapter(int layoutResId, List<AllGameResult.ListsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllGameResult.ListsBean item) {
        // Glide loads the icon from the item's pic1 address and shows the no_png image in its
        // place when the load fails.
        Glide.with(mContext).load(item.getPic1()).apply(new RequestOptions().error(R.mipmap.no_png))
                .into((ImageView) helper.getView(R.id.game_item_sdv));
        helper.setText(R.id.gamename, item.getGamename());
        helper.setText(R.id.game_intro, item.getTypeword());
    }
}
