package com.valrilix.gamebox.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrilix.gamebox.R;
import com.valrilix.gamebox.domain.MainDataResult;
import com.valrilix.gamebox.ui.GameDetailsLIActivity;

import java.util.List;

/**
 * A home page section in a horizontal list: each item is one column of games, as wide as the
 * list, so a page shows one column. A tap on a game opens its details.
 */
public class GameRecommendAdapter extends BaseQuickAdapter<List<MainDataResult.GameBean>, BaseViewHolder> {

    public GameRecommendAdapter(List<List<MainDataResult.GameBean>> data) {
        super(R.layout.item_game_horizontal, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, List<MainDataResult.GameBean> games) {
        LinearLayout column = helper.getView(R.id.ll_games);
        column.removeAllViews();
        for (final MainDataResult.GameBean game : games) {
            View row = LayoutInflater.from(mContext).inflate(R.layout.item_game_horizontal_game, column, false);
            Glide.with(mContext).load(game.getPic1()).apply(new RequestOptions().error(R.mipmap.no_png))
                    .into((ImageView) row.findViewById(R.id.game_icon));
            ((TextView) row.findViewById(R.id.game_name)).setText(game.getGamename());
            ((TextView) row.findViewById(R.id.game_intro)).setText(game.getTypeword());
            row.setOnClickListener(v -> GameDetailsLIActivity.startSelf(mContext, game.getId()));
            column.addView(row);
        }
    }
}
