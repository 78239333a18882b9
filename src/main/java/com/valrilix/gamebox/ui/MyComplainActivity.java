/*
 * Shows the user's submitted complaints in one RecyclerView with two tabs: the first tab lists
 * complaints about games and the second lists complaints about people, each with its own adapter
 * and data list. Selecting a tab resets paging, swaps the adapter on the list and calls getdata,
 * which picks the request from type. Both tabs share pagecode, type and isOver, so a tab switch
 * must reset them before the first request for the new tab. Load-more requests advance pagecode,
 * and failures step it back so a retry asks for the same page.
 */
package com.valrilix.gamebox.ui;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrilix.gamebox.R;
import com.valrilix.gamebox.domain.MyComPlaintGameResult;
import com.valrilix.gamebox.domain.MyComplaintPeopleResult;
import com.valrilix.gamebox.network.NetWork;
import com.valrilix.gamebox.network.OkHttpClientManager;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class MyComplainActivity extends AppCompatActivity {

    private ImageView back;
    private TabLayout tabLayout;
    private RecyclerView list;

    private ListAdapter adapter;
    private ListAdapter2 adapter2;

    /**
     * 1 selects the game request; any other value selects the people request. It is set from the
     * tab position plus one.
     */
    private int type = 1;
    /**
     * The page to request next. Both tabs share it, and it is reset to 1 on each tab switch.
     */
    private int pagecode = 1;

    /**
     * Set when a response reports now_page equal to total_page. After that, a load-more call only
     * ends the footer and sends no request. A tab switch clears it.
     */
    private boolean isOver = false;
    /**
     * These are the adapters' backing lists: responses append to them in place and then notify the
     * adapter.
     */
    private List<MyComPlaintGameResult.ListsBean> datas1 = new ArrayList<>();
    private List<MyComplaintPeopleResult.ListsBean> datas2 = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_complain);
        ImmersionBar.with(this)
                .statusBarColor(R.color.button_white)
                .statusBarDarkFont(true, 0f)
                .init();
        back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tabLayout = findViewById(R.id.tab);
        list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new ListAdapter(datas1);
        adapter2 = new ListAdapter2(datas2);
        // The game adapter is shown first, matching type 1 for the first getdata call in onCreate.
        list.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (isOver) {
                    adapter.loadMoreEnd();
                } else {
                    // Advanced before the request, and onError steps it back, so the next attempt
                    // asks for the same page.
                    pagecode++;
                    getdata();
                }
            }
        }, list);
        // Both adapters register load-more against the same RecyclerView.
        adapter2.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (isOver) {
                    adapter2.loadMoreEnd();
                } else {
                    pagecode++;
                    getdata();
                }
            }
        }, list);
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    // Each branch empties its tab's list in place, rebinds the same list object
                    // and resets paging, so the new tab starts again from page 1.
                    pagecode = 1;
                    datas1.clear();
                    adapter.setNewData(datas1);
                    list.setAdapter(adapter);
                    isOver = false;
                } else {
                    pagecode = 1;
                    datas2.clear();
                    adapter2.setNewData(datas2);
                    list.setAdapter(adapter2);
                    isOver = false;
                }
                // type must be set before getdata, because getdata and its callbacks branch on it.
                // Position 0 gives 1 and position 1 gives 2.
                type = tab.getPosition() + 1;
                getdata();

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // First load: type 1, page 1, the game tab.
        getdata();
    }


    private void getdata() {

        if (type == 1) {
            NetWork.getInstance().MyComplaintGame(pagecode + "", type, new OkHttpClientManager.ResultCallback<MyComPlaintGameResult>() {
                @Override
                public void onResponse(MyComPlaintGameResult response) {
                    // An answer or error for a tab that is no longer shown is dropped.
                    if (response != null && type == 1) {
                        // An empty page adds no rows and does not call loadMoreComplete. Only the
                        // last-page check below can still change the load-more state.
                        if (response.getLists().size() > 0) {
                            datas1.addAll(response.getLists());
                            adapter.loadMoreComplete();
                        }
                        // Example: now_page 3 with total_page 3 ends paging. isOver then stops
                        // further requests for this tab until a tab switch.
                        if (response.getNow_page() == response.getTotal_page()) {
                            adapter.loadMoreEnd();
                            isOver = true;
                        }
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onError(Request request, Exception e) {
                    if (type == 1) {
                        // Undoes the increment made by the load-more listener.
                        pagecode--;
                        adapter.loadMoreFail();
                    }
                }
            });

        } else {

            NetWork.getInstance().MyComplaintPeople(pagecode + "", type, new OkHttpClientManager.ResultCallback<MyComplaintPeopleResult>() {
                @Override
                public void onResponse(MyComplaintPeopleResult response) {
                    if (response != null && type != 1) {

                        if (response.getLists().size() > 0) {
                            datas2.addAll(response.getLists());
                            adapter2.loadMoreComplete();
                        }
                        if(response.getNow_page()==response.getTotal_page()){
                            adapter2.loadMoreEnd();
                            isOver=true;
                        }
                        adapter2.notifyDataSetChanged();
                    }
                }

                @Override
                public void onError(Request request, Exception e) {
                    if (type != 1) {
                        pagecode--;
                        adapter2.loadMoreFail();
                    }
                }
            });

        }


    }


    class ListAdapter extends BaseQuickAdapter<MyComPlaintGameResult.ListsBean, BaseViewHolder> {
        public ListAdapter(List<MyComPlaintGameResult.ListsBean> data) {
            super(R.layout.item_feedback_record, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MyComPlaintGameResult.ListsBean item) {
            // Status 1 marks ll_top selected and picks the first of two fixed status labels. A
            // non-empty remark then overwrites that label with the remark text.
            helper.setText(R.id.type, "游戏举报");
            helper.setText(R.id.tv_title, "投诉对象：" + item.getGamename());
            helper.setText(R.id.tv_content, "投诉内容：" + item.getDescription());
            helper.getView(R.id.ll_top).setSelected(item.getStatus() == 1);
            helper.setText(R.id.tv_deal_result, item.getStatus() == 1 ? "已处理" : "待处理");
            helper.setText(R.id.tv_time, "投诉时间：" + item.getAddtime());
            if(!TextUtils.isEmpty(item.getRemarks())){
                helper.setText(R.id.tv_deal_result,"处理结果："+ item.getRemarks());
            }
        }
    }

    /**
     * Uses the same row layout as ListAdapter. Only the type label and the complaint-target field
     * differ.
     */
    class ListAdapter2 extends BaseQuickAdapter<MyComplaintPeopleResult.ListsBean, BaseViewHolder> {
        public ListAdapter2(List<MyComplaintPeopleResult.ListsBean> data) {
            super(R.layout.item_feedback_record, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MyComplaintPeopleResult.ListsBean item) {
            helper.setText(R.id.type, "人员举报");
            helper.setText(R.id.tv_title, "投诉对象：" + item.getComplaintobject());
            helper.setText(R.id.tv_content, "投诉内容：" + item.getDescription());
            helper.getView(R.id.ll_top).setSelected(item.getStatus() == 1);
            helper.setText(R.id.tv_deal_result, item.getStatus() == 1 ? "已处理" : "待处理");
            helper.setText(R.id.tv_time, "投诉时间：" + item.getAddtime());
            if(!TextUtils.isEmpty(item.getRemarks())){
                helper.setText(R.id.tv_deal_result,"处理结果："+ item.getRemarks());
            }
        }
    }

}
