package com.valrilix.gamebox.util;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Watches a list and, each time its scrolling settles, reports through jump the position of the
 * first item that lies fully in view, when that position differs from the last one reported.
 * position is the one taken as current at the start, so -1 reports the first settle whatever it is.
 */
public class RecycViewFixedPoint {

    public interface Listener {
        void jump(int postion);
    }

    private int position;

    public RecycViewFixedPoint(RecyclerView recyclerView, int position, final Listener listener) {
        this.position = position;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE || !(view.getLayoutManager() instanceof LinearLayoutManager)) {
                    return;
                }
                LinearLayoutManager manager = (LinearLayoutManager) view.getLayoutManager();
                int settled = manager.findFirstCompletelyVisibleItemPosition();
                if (settled == RecyclerView.NO_POSITION) {
                    settled = manager.findFirstVisibleItemPosition();
                }
                if (settled != RecyclerView.NO_POSITION && settled != RecycViewFixedPoint.this.position) {
                    RecycViewFixedPoint.this.position = settled;
                    listener.jump(settled);
                }
            }
        });
    }
}
