/*
 * Lists the games the user has played, paged from the server, and opens a detail screen when a row
 * is tapped. pagecode holds the next page to ask for: each request passes its current value and
 * then advances it. A failed or null response sets pagecode back to the page that failed, so the
 * next load-more retries that page.
 */
package com.valrilix.gamebox.ui;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrilix.gamebox.R;
import com.valrilix.gamebox.adapter.GameAdapter;
import com.valrilix.gamebox.domain.AllGameResult;
import com.valrilix.gamebox.network.NetWork;
import com.valrilix.gamebox.network.OkHttpClientManager;
import com.valrilix.gamebox.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class MyGameActivity extends BaseActivity {

    private TabLayout tab;
    private int gameType = 0;
    private RecyclerView rv;
    private GameAdapter adapter;
    private List<AllGameResult.ListsBean> data = new ArrayList<>();
    private int pagecode = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_game);
        initTitle("我的游戏");
        initView();
        // Post-increment: page 1 is requested and pagecode becomes 2.
        getData(pagecode++);
    }

    private void initView() {
        tab = findViewById(R.id.tab);
        rv = findViewById(R.id.rv);
        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                gameType = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        initRV();
    }

    private void initRV() {
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GameAdapter(R.layout.game_item2, data);
        rv.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Same pattern: requests the current pagecode and moves it one ahead.
                getData(pagecode++);
            }
        }, rv);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes data directly, which is the adapter's backing list.
                GameDetailsLIActivity.startSelf(context,data.get(position).getId());
            }
        });
        // Shown while data is empty.
        adapter.setEmptyView(R.layout.view_empty);
    }

    private void getData(int page) {
        NetWork.getInstance().getPlayedGame(page, new OkHttpClientManager.ResultCallback<AllGameResult>() {
            @Override
            public void onError(Request request, Exception e) {
                LogUtils.e(e.toString());
                // Restores pagecode to the failed page so a retry requests it again.
                pagecode = page;
                adapter.loadMoreFail();
            }

            // A null result marks the load as failed, and a retry asks for the same page.
            // Otherwise the rows are appended, and paging ends once now_page reaches or passes
            // total_page, for example 2 of 2.
            @Override
            public void onResponse(AllGameResult ret) {
                if (ret == null) {
                    pagecode = page;
                    adapter.loadMoreFail();
                    return;
                }
                data.addAll(ret.getLists());
                adapter.notifyDataSetChanged();
                if (ret.getNow_page() >= ret.getTotal_page()) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
            }
        });
    }

}
