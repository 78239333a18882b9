/*
 * Shows one collection: a header with title, image and excerpt, above a list of its games that
 * loads page by page. The request uses the id and edition extras from the launching intent. Paging
 * is driven by the outer NestedScrollView reaching its bottom, not by the adapter's load-more
 * listener, which is registered empty. getdata sets loading to block overlapping requests, onError
 * steps page back, and isOver, set once now_page reaches total_page, stops further pages. Games
 * from each response are appended to datas, the list the adapter shows, and tapping one opens the
 * details screen with its gid.
 */
package com.valrilix.gamebox.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrilix.gamebox.R;
import com.valrilix.gamebox.domain.CollectionListResult;
import com.valrilix.gamebox.network.NetWork;
import com.valrilix.gamebox.network.OkHttpClientManager;
import com.valrilix.gamebox.util.Util;
import com.gyf.barlibrary.ImmersionBar;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class HuoDongActivity extends Activity {

    private TextView post_title;
    private ImageView back, Collection_topImage;
    private ListAdapter adapter;
    private TextView Collection_Explain;
    private NestedScrollView scrollview;
    /**
     * edition starts as "" but onCreate overwrites it with the intent extra, which is null when
     * the extra is absent.
     */
    private String id, edition = "";
    private RecyclerView Collection_list;
    /**
     * The adapter is built on this same list, so anything appended here shows after a notify call.
     */
    private List<CollectionListResult.CompilationGameBean> datas = new ArrayList<>();
    private boolean isOver = false;
    private int page = 1;//默认请求第一页数据
    /**
     * True while a page request is on its way, so that further bottom scrolls ask for nothing.
     */
    private boolean loading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huo_dong);
        ImmersionBar.with(this)
                .statusBarColor(R.color.toolbarcolor)
                .statusBarDarkFont(true, 0f)
                .init();
        // Both extras must be read before getdata runs, since the request uses them.
        id = getIntent().getStringExtra("id");
        edition = getIntent().getStringExtra("edition");
        init();
        getdata();

    }

    public void init() {
        post_title = findViewById(R.id.post_title);
        back= findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HuoDongActivity.this.finish();
            }
        });
        scrollview = findViewById(R.id.scrollview);
        Collection_Explain = findViewById(R.id.Collection_Explain);
        Collection_topImage = findViewById(R.id.Collection_topImage);
        Collection_list = findViewById(R.id.Collection_list);
        Collection_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new ListAdapter(datas);
        Collection_list.setAdapter(adapter);
        // The empty callback still turns on the adapter's load-more footer, whose state
        // loadMoreComplete, loadMoreFail and loadMoreEnd then set. New pages come from the scroll
        // listener below instead.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
            }
        }, Collection_list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(HuoDongActivity.this, GameDetailsLIActivity.class);
                // gid is passed as a String, made by joining it with "".
                intent.putExtra("gid", datas.get(position).getGid() + "");
                startActivity(intent);
            }
        });
        scrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The bottom is reached when scrollY equals the content height minus the viewport
                // height. For example, 3000 − 1800 = 1200. Once isOver is set, no more pages are
                // requested, nor while one is loading.
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    //判断滚动到底部
                    if (!isOver && !loading) {
                        // page moves forward before the request; onError moves it back.
                        page++;
                        getdata();
                    }
                }
            }
        });
    }

    public void getdata() {
        // Set before the request is sent and cleared in both callbacks, so no second page is
        // requested while one is in flight.
        loading = true;
        NetWork.getInstance().getHuoDong(page + "", id, edition, new OkHttpClientManager.ResultCallback<CollectionListResult>() {
            @Override
            public void onError(Request request, Exception e) {
                // The failed page is asked for again at the next bottom scroll.
                loading = false;
                page--;
                adapter.loadMoreFail();
            }

            @Override
            public void onResponse(CollectionListResult response) {
                loading = false;
                // Nothing is drawn once the activity is destroyed or when the response is null.
                // loading has already been cleared in either case.
                if (response != null && !isDestroyed()) {
                    // The header comes only from the first page's response.
                    if (page == 1) {
                        post_title.setText(response.getCompilation().getPost_title());
                        Glide.with(HuoDongActivity.this).load(response.getCompilation().getPic1()).into(Collection_topImage);
                        Collection_Explain.setText("  " + response.getCompilation().getPost_excerpt());
                    }
                    // An empty or null game list appends nothing and leaves the footer unchanged,
                    // unless the page check below ends paging.
                    if (response.getCompilation_game() != null && response.getCompilation_game().size() > 0) {
                        datas.addAll(response.getCompilation_game());
                        adapter.notifyDataSetChanged();
                        adapter.loadMoreComplete();
                    }
                    // For example, now_page 2 with total_page 2 sets isOver, so later bottom
                    // scrolls request nothing.
                    if (response.getNow_page() >= response.getTotal_page()) {
                        isOver = true;
                        adapter.loadMoreEnd();
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every video player held by GSYVideoManager when this screen is destroyed.
        GSYVideoManager.releaseAllVideos();
    }

    class ListAdapter extends BaseQuickAdapter<CollectionListResult.CompilationGameBean, BaseViewHolder> {
        public ListAdapter(List<CollectionListResult.CompilationGameBean> data) {
            super(R.layout.huodong_game_item, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final CollectionListResult.CompilationGameBean item) {
            helper.setText(R.id.gamename, item.getGamename());
            final RequestOptions options = new RequestOptions();
            // Rounds the icon corners with a 10-pixel radius.
            options.transform(new RoundedCorners(10));
            ImageView sdv = helper.getView(R.id.game_item_sdv);
            if (item.getPic1() != null) {
                Glide.with(HuoDongActivity.this).load(item.getPic1()).apply(options).into(sdv);
            }
            helper.setText(R.id.game_intro, item.getBox_content());
            // The discount label is visible only when the value is neither null nor empty;
            // otherwise it is GONE and takes no space.
            if (item.getBox_discount() != null) {
                if (!"".equals(item.getBox_discount())) {
                    helper.setText(R.id.game_item_discount, item.getBox_discount());
                    helper.setVisible(R.id.game_item_discount, true);
                } else {
                    helper.getView(R.id.game_item_discount).setVisibility(View.GONE);
                }
            } else {
                helper.getView(R.id.game_item_discount).setVisibility(View.GONE);
            }
            helper.setText(R.id.game_intro, item.getTypeword());
            // setGone shows the view when its flag is true, so tv_discount is hidden when firstpay
            // is 0 or 1 and shown for any other value.
            helper.setGone(R.id.tv_discount, !(item.getFirstpay() == 1 || item.getFirstpay() == 0))
                    .setText(R.id.tv_discount, Util.getDiscountNum(item.getFirstpay()) + "折");

            LinearLayout ll_benefit = helper.getView(R.id.ll_benefit);
            // Rows are recycled, so old tags are cleared first. Otherwise each rebind would add
            // another set of tags.
            ll_benefit.removeAllViews();
            if (item.getFuli() != null) {
                for (int i = 0; i < item.getFuli().size(); i++) {
                    addBenefitWord(i, item.getFuli().get(i), ll_benefit);
                }
            }
        }

        /**
         * The backgrounds cycle every three tags: indexes 0, 3, 6 get bg_1, indexes 1, 4 get bg_2,
         * and indexes 2, 5 get bg_3. A negative index gives a negative remainder in Java and keeps
         * benefit_bg_primary.
         */
        private void addBenefitWord(int index, String word, ViewGroup parent) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.benefit_word, null);
            TextView tv = view.findViewById(R.id.tv);
            tv.setText(word);
            int resid = R.drawable.benefit_bg_primary;
            switch (index % 3) {
                case 0:
                    resid = R.drawable.benefit_bg_1;
                    break;
                case 1:
                    resid = R.drawable.benefit_bg_2;
                    break;
                case 2:
                    resid = R.drawable.benefit_bg_3;
                    break;
            }
            tv.setBackgroundResource(resid);
            // Padding and margin values here are in pixels, not dp.
            tv.setPadding(10, 5, 10, 5);

            parent.addView(tv);

            // addView must run first: it gives tv layout params generated by parent, and this cast
            // expects LinearLayout params. ll_benefit, the parent passed in from convert, is a
            // LinearLayout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tv.getLayoutParams();
            layoutParams.rightMargin = 10;
            tv.setLayoutParams(layoutParams);
        }
    }
}
