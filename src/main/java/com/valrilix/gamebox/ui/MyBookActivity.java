/*
 * Lists the user's booked games one page at a time. init sets up the adapter and fetches the first
 * page. Each reply is appended, and page advances until the server's current page reaches its
 * total.
 */
package com.valrilix.gamebox.ui;

import com.valrilix.gamebox.R;
import com.valrilix.gamebox.adapter.GameAdapter;
import com.valrilix.gamebox.databinding.ActivityMyBookBinding;
import com.valrilix.gamebox.domain.AllGameResult;
import com.valrilix.gamebox.network.NetWork;
import com.valrilix.gamebox.network.OkHttpClientManager;

import java.util.ArrayList;

import okhttp3.Request;

/**
 * The user's bookings: the title bar over the booked games, paged as the list scrolls; a tap opens
 * the game.
 */
public class MyBookActivity extends BaseDataBindingActivity<ActivityMyBookBinding> {

    /**
     * Next page to request. It starts at 1 and rises only after a successful reply, so a failed
     * load retries the same page.
     */
    private int page = 1;
    private GameAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_book;
    }

    @Override
    protected void init() {
        mBinding.navigation.setTitle("我的预约");
        adapter = new GameAdapter(R.layout.game_item2, new ArrayList<>());
        mBinding.rv.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> GameDetailsLIActivity.startSelf(context, adapter.getItem(position).getId()));
        // The adapter calls getData when the list nears its end; the first page is fetched
        // directly below.
        adapter.setOnLoadMoreListener(this::getData, mBinding.rv);
        getData();
    }

    private void getData() {
        NetWork.getInstance().getMyBook(page, new OkHttpClientManager.ResultCallback<AllGameResult>() {
            @Override
            public void onError(Request request, Exception e) {
                adapter.loadMoreFail();
                Log(e.getLocalizedMessage());
            }

            @Override
            public void onResponse(AllGameResult response) {
                adapter.addData(response.getLists());
                page++;
                // For example, now_page 3 of total_page 3 ends loading, while 2 of 3 lets the next
                // scroll fetch page 3.
                if (response.getNow_page() >= response.getTotal_page()) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
            }
        });
    }
}
