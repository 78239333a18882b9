/*
 * Lists the user's gift codes with one extra row after the last item, whose text tells whether
 * more are loading or none are left. Rows show the icon, the game, the gift name and the code.
 * Taps on the copy button and on the row reach one listener as adapter positions. The caller sets
 * noMore and refreshes to change the footer.
 */
package com.valrilix.gamebox.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.valrilix.gamebox.R;
import com.valrilix.gamebox.domain.MyGift;

import java.util.List;

/**
 * The user's gift codes, with a footer row under them. game_tv_size shows "礼包码：" and then the
 * code, so the code starts at index 4.
 */
public class MyGiftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type of the footer; ordinary rows use 0.
     */
    private static final int TYPE_FOOTER = 1;

    /**
     * True once the last page has been loaded: the footer then says there is no more.
     */
    public boolean noMore = false;

    private final List<MyGift.CBean.ListsBean> datas;
    private final Context context;
    private OnItemClickListener onItemClickListener;

    public MyGiftAdapter(List<MyGift.CBean.ListsBean> datas, Context context) {
        this.datas = datas;
        this.context = context;
    }

    public void setOnClickItemLitener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // One more than the data, for the footer, so an empty list still shows a single footer
        // row.
        return datas.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer sits at index size, just past the last item. With 3 gifts, positions 0 to 2
        // are gifts and 3 is the footer.
        return position == datas.size() ? TYPE_FOOTER : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_FOOTER) {
            TextView footer = new TextView(context);
            footer.setGravity(Gravity.CENTER);
            // Converts 12 dp to pixels; on a screen of density 2 that is 24 px on each side.
            int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
            footer.setPadding(padding, padding, padding, padding);
            footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            view = footer;
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_my_gift, parent, false);
        }
        // An empty subclass, because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final View view = holder.itemView;
        // Footer rows have no item, so they must return before datas.get, which would be out of
        // range at this position.
        if (getItemViewType(position) == TYPE_FOOTER) {
            ((TextView) view).setText(noMore ? "没有更多了" : "正在加载...");
            return;
        }
        MyGift.CBean.ListsBean item = datas.get(position);
        Glide.with(context).load(item.getPic1()).apply(new RequestOptions().error(R.mipmap.no_png))
                .into((ImageView) view.findViewById(R.id.game_icon));
        ((TextView) view.findViewById(R.id.game_name)).setText(item.getGamename());
        ((TextView) view.findViewById(R.id.gift_name)).setText(item.getName());
        // A missing code leaves the text after the prefix empty, which MyGiftActivity reports.
        ((TextView) view.findViewById(R.id.game_tv_size)).setText("礼包码：" + (item.getCode() == null ? "" : item.getCode()));
        // Positions are read when the tap happens, not at bind time, so a row that has moved
        // reports where it is now.
        view.findViewById(R.id.btn_copy).setOnClickListener(v ->
                onItemClickListener.onButtonClick(holder.getAdapterPosition(), view));
        view.setOnClickListener(v -> onItemClickListener.onItemClick(holder.getAdapterPosition(), view));
    }

    public interface OnItemClickListener {
        /**
         * The copy button of the row at positon was tapped; view is the whole row.
         */
        void onButtonClick(int positon, View view);

        void onItemClick(int position, View v);
    }
}
