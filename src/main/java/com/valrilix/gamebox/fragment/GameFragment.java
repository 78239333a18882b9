/*
 * Builds the home screen of the game box: a slide banner with a dot indicator, a scrolling rebate
 * marquee, several horizontal game rows, a video row, collections, an event card, a coupon banner
 * and a category grid. initView and initData run in the lazy-load base class; init* methods look
 * up views and attach adapters to field-held lists, and get* methods start network requests whose
 * callbacks refill those same lists and call notifyDataSetChanged. Lists are shared between
 * adapters and callbacks by reference, so callbacks clear and addAll in place rather than
 * replacing them. Pull-to-refresh clears the lists and calls getdata again, onResume reloads
 * coupons, and onPause stops all video playback.
 */
package com.valrilix.gamebox.fragment;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrilix.gamebox.R;
import com.valrilix.gamebox.adapter.DzbGameHorizontalAdapter;
import com.valrilix.gamebox.adapter.GameRecommendAdapter;
import com.valrilix.gamebox.adapter.GameWeeklyAdapter;
import com.valrilix.gamebox.adapter.HotGameHorizontalAdapter;
import com.valrilix.gamebox.adapter.IndicatorAdapter;
import com.valrilix.gamebox.adapter.MainGameTypeAdapter;
import com.valrilix.gamebox.adapter.NewGameHorizontalAdapter;
import com.valrilix.gamebox.adapter.RanGameHorizontalAdapter;
import com.valrilix.gamebox.databinding.FragmentGameBinding;
import com.valrilix.gamebox.domain.ABCResult;
import com.valrilix.gamebox.domain.GameTypeResult;
import com.valrilix.gamebox.domain.IndicatorBean;
import com.valrilix.gamebox.domain.MainCouponResult;
import com.valrilix.gamebox.domain.MainDataResult;
import com.valrilix.gamebox.domain.MarqueeResult;
import com.valrilix.gamebox.domain.RecommendResult;
import com.valrilix.gamebox.domain.SlideResult;
import com.valrilix.gamebox.network.GetDataImpl;
import com.valrilix.gamebox.network.NetWork;
import com.valrilix.gamebox.network.OkHttpClientManager;
import com.valrilix.gamebox.ui.AllGameActivity;
import com.valrilix.gamebox.ui.BookGameActivity;
import com.valrilix.gamebox.ui.CollectionActivity;
import com.valrilix.gamebox.ui.CouponHallActivity;
import com.valrilix.gamebox.ui.DealActivity;
import com.valrilix.gamebox.ui.EventActivity;
import com.valrilix.gamebox.ui.GameActivity;
import com.valrilix.gamebox.ui.GameDetailsLIActivity;
import com.valrilix.gamebox.ui.GameDownloadActivity;
import com.valrilix.gamebox.ui.HuoDongActivity;
import com.valrilix.gamebox.ui.LoginActivity;
import com.valrilix.gamebox.ui.LookUpActivity;
import com.valrilix.gamebox.ui.OpenServer;
import com.valrilix.gamebox.ui.PayVipActivity;
import com.valrilix.gamebox.ui.RankActivity;
import com.valrilix.gamebox.ui.SampleCoverVideo;
import com.valrilix.gamebox.ui.SignInActivity;
import com.valrilix.gamebox.ui.TaskActivity;
import com.valrilix.gamebox.ui.Web648Activity;
import com.valrilix.gamebox.ui.video.BaseLazyLoadFragment;
import com.valrilix.gamebox.ui.video.VideoActivity;
import com.valrilix.gamebox.util.LogUtils;
import com.valrilix.gamebox.util.MyApplication;
import com.valrilix.gamebox.util.RecycViewFixedPoint;
import com.valrilix.gamebox.util.Util;
import com.valrilix.gamebox.view.GalleryTransformer;
import com.valrilix.gamebox.view.RefreshLayout;
import com.valrilix.gamebox.view.ScollerTextView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Request;

import q.rorbin.verticaltablayout.VerticalTabLayout;

/**
 * Home fragment that routes clicks on its shortcut entries through one switch in onClick and owns
 * every list the home adapters display.
 */
public class GameFragment extends BaseLazyLoadFragment implements View.OnClickListener {

    private FragmentGameBinding mBinding;
    private ConvenientBanner cbTab;
    private RefreshLayout refreshLayout;
    private RecyclerView rvRecommend, rvHot, rvNew, rv_cb_indicator;
    private TextView tvVideo, tvRank, tvVip, tvTask, tvMore, tvBook, tv_coin, tv_deal, open_server;
    private ScollerTextView stRebate;
    private ImageView ivMore, red_image, coupon_icon1, coupon_icon2, download_image;
    private IndicatorAdapter cbIndicatorAdapter;
    private GameRecommendAdapter recommendAdapter;
    private GameWeeklyAdapter weeklyAdapter;
    private NestedScrollView appBarLayout;
    private TextView coupon_number1, coupon_number2;
    private RelativeLayout re_djq;
    private RelativeLayout search;
    private ImageView class_image;
    private IndicatorAdapter indicatorAdapter;
    private RecyclerView weeklyIndicator;
    /**
     * Slide image URLs, one per banner page; kept index-aligned with cbindicatorData so that page
     * N lights dot N.
     */
    private List<String> networkImages = new ArrayList<>();
    /**
     * One indicator bean per slide; exactly one is marked selected, starting with index 0 when
     * slides arrive.
     */
    private List<IndicatorBean> cbindicatorData = new ArrayList<>();
    /**
     * Backs recommendAdapter; each element is itself a list of games, as delivered by the day
     * section of the main response.
     */
    private List<List<MainDataResult.GameBean>> recommendData = new ArrayList<>();
    private List<RecommendResult> weeklyData = new ArrayList<>();
    private List<IndicatorBean> indicatorBeanList = new ArrayList<>();
    private TextView tv_coupon;
    private String edition;
    private NewGameHorizontalAdapter newgameAdapter;
    private List<List<MainDataResult.GameBean>> newData = new ArrayList<>();
    private List<List<MainDataResult.GameBean>> hotData = new ArrayList<>();
    private HotGameHorizontalAdapter hotAdapter;
    /**
     * Page counter reset to 1 on every pull-to-refresh.
     */
    private int pagecode = 1;
    private List<List<MainDataResult.GameBean>> GameData3 = new ArrayList<>();
    private List<List<MainDataResult.GameBean>> GameData4 = new ArrayList<>();
    private DzbGameHorizontalAdapter gameAdapter3;
    private RanGameHorizontalAdapter gameAdapter4;
    private RecyclerView game_list3;
    private RecyclerView game_list4;
    private List<MainDataResult.VideolistBean> Videodatas = new ArrayList<>();
    private RecyclerView video_list;
    private ListVideoAdapter videoAdapter;
    private TextView text_video;
    private LinearLayout top_li;
    /**
     * Measured height of top_li, read after a delay in initVideo and again in onResume, because
     * getHeight returns 0 before layout.
     */
    private int topli_height = 0;
    private TextView huodong_name;
    private ImageView huodong_image;
    private TextView huodong_tips;
    private RecyclerView collection_list;
    private CollectionAdapter collectionAdapter;
    private List<MainDataResult.HejiBean> collectionDatas = new ArrayList<>();
    /**
     * Last position reported by the video row's RecycViewFixedPoint listener; repeated reports of
     * the same position are ignored.
     */
    private int nowSelect = 0;
    private TextView collection_name_1, collection_name_2, collection_name_3;
    private ImageView collection_image_1, collection_image_2, collection_image_3;
    private TextView tips_1, tips_2, tips_3;
    /**
     * Coupons from the last getCouponList response, cleared at the start of every response.
     */
    private List<MainCouponResult.ListsBean> Djqdatas = new ArrayList<>();
    private RecyclerView game_type_list;
    private MainGameTypeAdapter gameTypeAdapter;
    private List<MainDataResult.GamestypesallBean> gametypeDatas = new ArrayList<>();
    /**
     * Category names with all spaces removed, in server order; the index of a name here is the tab
     * index used in the vertical tab layout.
     */
    private List<String> Gname = new ArrayList<>();
    private List<GameTypeResult.CBean> CategoryDatas = new ArrayList<>();
    /**
     * Sum of the text_video height and the video_list height, each read after a 2000 ms delay.
     */
    private int video_height = 0;
    LinearLayout container;

    /**
     * Factory that stores the edition on the instance; the slide and main-data requests and
     * several intents use it.
     */
    public static GameFragment getInstance(String edition) {
        GameFragment fragment = new GameFragment();
        fragment.setEdition(edition);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflates through data binding only on the first call, so a recreated view hierarchy
        // reuses the same root and binding.
        if (mRootView == null && getLayoutId() > 0) {
            //databinding
            mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            mRootView = mBinding.getRoot();
        }
        // A view can have only one parent; detaching the reused root from its old container lets
        // the fragment manager attach it again without an IllegalStateException.
        ViewGroup parent = (ViewGroup) mRootView.getParent();
        if (parent != null) {
            parent.removeView(mRootView);
        }

        return mRootView;
    }

    public void setEdition(String edition) {
        this.edition = edition;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_game;
    }

    @Override
    protected void initView() {
        // Hands this fragment to the layout as its click handler, alongside the listeners set
        // explicitly below.
        mBinding.setClick(this);
        findViewById(R.id.image_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.skip(getAttachActivity(), AllGameActivity.class);
            }
        });
        findViewById(R.id.image_coupon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.skip(getAttachActivity(), CouponHallActivity.class);
            }
        });
        findViewById(R.id.image_rank).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.skip(getAttachActivity(), RankActivity.class);
            }
        });
        // The refresh layout and scroll view must be found here, because initRefresh in initData
        // attaches listeners to them.
        refreshLayout = findViewById(R.id.refresh);
        appBarLayout = findViewById(R.id.appBarLayout);
        stRebate = findViewById(R.id.st_rebate);
        tv_coupon = findViewById(R.id.tv_coupon);
        tvRank = findViewById(R.id.tv_rank);
        tvRank.setOnClickListener(this);
        tvVideo = findViewById(R.id.tv_video);
        tvVideo.setOnClickListener(this);
        tvVip = findViewById(R.id.tv_vip);
        tvVip.setOnClickListener(this);
        tvTask = findViewById(R.id.tv_task);
        tvTask.setOnClickListener(this);
        ivMore = findViewById(R.id.iv_more);
        ivMore.setOnClickListener(this);
        tvBook = findViewById(R.id.tv_book);
        tvBook.setOnClickListener(this);
        tvMore = findViewById(R.id.tv_more);
        tvMore.setOnClickListener(this);
        tv_coin = findViewById(R.id.tv_coin);
        tv_coin.setOnClickListener(this);
        rvNew = findViewById(R.id.rv_new);
        rvHot = findViewById(R.id.rv_hot);
        tv_deal = findViewById(R.id.tv_deal);
        tv_deal.setOnClickListener(this);
        open_server = findViewById(R.id.tv_open_server);
        open_server.setOnClickListener(this);
    }

    /**
     * The init* calls create every adapter and view reference first, and the get* calls then issue
     * the requests whose callbacks fill those adapters' lists.
     */
    @Override
    protected void initData() {
        initRefresh();
        initRVRecommend();
        initCB();
        initRVNew();
        initRVHot();
        initVideo();
        initCollection();
        initCoupon();
        inithuodong();
        initDZB();
        initkapai();
        initSearch();
        // Each request below runs independently; their callbacks can arrive in any order and touch
        // separate lists.
        getSlideData();
        getRebateData();
        getdata();
        getCouponList();
        initGametype();
        getTypeData();
        initHorizontal();
    }

    private void initHorizontal() {
        container = findViewById(R.id.horizontalScrollViewItemContainer);
    }

    private void inithuodong() {
        huodong_tips = findViewById(R.id.huodong_tips);
        huodong_image = findViewById(R.id.huodong_image);
        huodong_name = findViewById(R.id.huodong_name);
    }

    private void initSearch() {

        class_image = findViewById(R.id.class_image);
        class_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), AllGameActivity.class);
                intent.putExtra("edition",edition);
                startActivity(intent);
            }
        });

        search = findViewById(R.id.home_search_edit);
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), LookUpActivity.class);
                intent.putExtra("edition", "0");
                startActivity(intent);
            }
        });

        setViewFitsSystemWindowsR(search);
        download_image = findViewById(R.id.download_image);
        download_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.skip(getActivity(), GameDownloadActivity.class);
            }
        });
    }

    /**
     * Returns the first index whose element equals str, falling back to 0 when there is no match
     * or the list is empty. Example: ["RPG","Card"] with "Card" ends the loop at 1 and returns 1;
     * with "Race" the loop runs to 2, which equals size, so 0 is returned.
     */
    private int indexOf(List<String> data, String str) {
        int index;
        for (index = 0; index < data.size(); index++) {
            if (data.get(index).equals(str)) {
                break;
            }
        }
        // A loop that never breaks leaves index equal to size, which is how "not found" is
        // detected.
        return data.size() == index ? 0 : index;
    }

    /**
     * A four-column grid of game categories; tapping one switches the host activity's pager to its
     * second page and selects the matching tab there.
     */
    private void initGametype() {
        gameTypeAdapter = new MainGameTypeAdapter(gametypeDatas);
        game_type_list = findViewById(R.id.game_type_list);
        game_type_list.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        game_type_list.setAdapter(gameTypeAdapter);
        gameTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ((ViewPager) getActivity().findViewById(R.id.vp_content)).setCurrentItem(1);
                VerticalTabLayout verticalTabLayout = getActivity().findViewById(R.id.vertical_tab_layout);
                String typename = gametypeDatas.get(position).getName();
                // The tapped type name is looked up in Gname, so the tab index comes from the
                // getTypeData order; a name not found selects tab 0.
                verticalTabLayout.setTabSelected(indexOf(Gname, typename));
            }
        });
    }

    /**
     * Loads the category list so that Gname can map category names to tab positions for
     * initGametype's click handler.
     */
    private void getTypeData() {
        NetWork.getInstance().getGameType(new OkHttpClientManager.ResultCallback<GameTypeResult>() {
            @Override
            public void onError(Request request, Exception e) {
            }

            @Override
            public void onResponse(final GameTypeResult response) {
                if (response == null) {
                    return;
                }
                // Only a result code of 1 updates the categories; any other code leaves
                // CategoryDatas and Gname as they were.
                if (1 == response.getA()) {
                    CategoryDatas.clear();
                    CategoryDatas.addAll(response.getC());
                    for (int index = 0; index < CategoryDatas.size(); index++) {
                        // Spaces are stripped so that, for example, "Role Play" is stored as
                        // "RolePlay" and compared in that form.
                        Collections.addAll(Gname, CategoryDatas.get(index).getName().replace(" ", ""));
                    }
                }
                LogUtils.d("gametype" + Gname);
            }
        });
    }

    /**
     * Horizontal row for the recommendation section of the main response; RecycViewFixedPoint with
     * a no-op listener only keeps the row still while a finger rests on it.
     */
    private void initkapai() {
        gameAdapter4 = new RanGameHorizontalAdapter(GameData4);
        game_list4 = findViewById(R.id.game_list4);
        game_list4.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false));
        game_list4.setAdapter(gameAdapter4);
        //手指放上去停止滚动
        new RecycViewFixedPoint(game_list4, -1, new RecycViewFixedPoint.Listener() {
            @Override
            public void jump(int postion) { }
        });

    }

    /**
     * Horizontal row for the dzb section of the main response, set up the same way as the
     * recommendation row.
     */
    private void initDZB() {
        gameAdapter3 = new DzbGameHorizontalAdapter(GameData3);
        game_list3 = findViewById(R.id.game_list3);
        game_list3.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false));
        game_list3.setAdapter(gameAdapter3);
        //手指放上去停止滚动
        new RecycViewFixedPoint(game_list3, -1, new RecycViewFixedPoint.Listener() {
            @Override
            public void jump(int postion) { }
        });
    }

    /**
     * Prepares the banner and its horizontal dot list; getSlideData later fills cbindicatorData
     * and attaches cbIndicatorAdapter once slides have arrived.
     */
    private void initCB() {
        cbTab = findViewById(R.id.cb_tab);
        rv_cb_indicator = findViewById(R.id.rv_cb_indicator);
        rv_cb_indicator.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        cbIndicatorAdapter = new IndicatorAdapter(cbindicatorData);
        rv_cb_indicator.setAdapter(indicatorAdapter);
    }

    /**
     * Sets up the coupon banner: three fixed icons are loaded, and tapping the red packet claims
     * all coupons in one request.
     */
    private void initCoupon() {

        red_image = findViewById(R.id.red_image);
        Glide.with(getAttachActivity()).load(R.mipmap.main_red_pack).into(red_image);
        coupon_number1 = findViewById(R.id.coupon_number1);
        coupon_number2 = findViewById(R.id.coupon_number2);
        coupon_icon1 = findViewById(R.id.coupon_icon1);
        coupon_icon2 = findViewById(R.id.coupon_icon2);
        Glide.with(getAttachActivity()).load(R.mipmap.main_coupon_icon1).into(coupon_icon1);
        Glide.with(getAttachActivity()).load(R.mipmap.main_coupon_icon2).into(coupon_icon2);
        red_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Claiming needs a logged-in user; otherwise the login screen opens instead.
                if (MyApplication.isLogined) {
                    // The claim request runs off the main thread in doInBackground, and the result
                    // is handled in onPostExecute on the main thread, where views may be touched.
                    new AsyncTask<Void, Void, ABCResult>() {
                        @Override
                        protected ABCResult doInBackground(Void... params) {
                            return GetDataImpl.getInstance(getActivity()).MainReceiveDjq();
                        }

                        @Override
                        protected void onPostExecute(ABCResult s) {
                            // A null result shows nothing; code "1" hides the whole coupon banner,
                            // and any other code shows the server message from getB.
                            if (s != null) {
                                if (s.getA().equals("1")) {
                                    re_djq.setVisibility(View.GONE);
                                    Toast.makeText(getActivity(), "全部领取成功，在我的抵扣券记录中可查看。", Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(getActivity(), s.getB(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }

                    }.execute();
                } else {
                    Util.skip(getActivity(), LoginActivity.class);
                }
            }
        });

        // Looked up after the listener is attached; that is enough because the listener reads
        // re_djq only when the claim result arrives.
        re_djq = findViewById(R.id.re_djq);

    }

    /**
     * Collections are shown in two parts: three fixed slots with their own views, and a vertical
     * list for the rest.
     */
    private void initCollection() {
        collection_list = findViewById(R.id.collection_list);
        collection_list.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        collectionAdapter = new CollectionAdapter(collectionDatas);
        collection_list.setAdapter(collectionAdapter);
        collectionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), CollectionActivity.class);
                // The id is passed as a string, built by concatenation with an empty string.
                intent.putExtra("id", "" + collectionDatas.get(position).getId());
                intent.putExtra("edition", "0");
                startActivity(intent);
            }
        });
        collection_name_1 = findViewById(R.id.collection_name_1);
        collection_name_2 = findViewById(R.id.collection_name_2);
        collection_name_3 = findViewById(R.id.collection_name_3);
        collection_image_1 = findViewById(R.id.collection_image_1);
        collection_image_2 = findViewById(R.id.collection_image_2);
        collection_image_3 = findViewById(R.id.collection_image_3);
        tips_1 = findViewById(R.id.tips_1);
        tips_2 = findViewById(R.id.tips_2);
        tips_3 = findViewById(R.id.tips_3);
    }

    /**
     * Needs at least three entries, which getdata checks before calling. Entries 0 to 2 fill the
     * fixed slots and the list gets the remainder; with five collections, slots show 0, 1 and 2
     * and the list shows 3 and 4.
     */
    private void initdataCollection(final List<MainDataResult.HejiBean> hejiBean) {
        collectionDatas.clear();
        collectionDatas.addAll(hejiBean);
        // Three removals at index 0 drop the first three copied entries; hejiBean keeps all of
        // them, so the slot code below still indexes 0 to 2.
        collectionDatas.remove(0);
        collectionDatas.remove(0);
        collectionDatas.remove(0);
        collectionAdapter.notifyDataSetChanged();
        collection_name_1.setText(hejiBean.get(0).getPost_title());
        collection_name_2.setText(hejiBean.get(1).getPost_title());
        collection_name_3.setText(hejiBean.get(2).getPost_title());
        RequestOptions requestOptions = new RequestOptions();
        Glide.with(getActivity()).load(hejiBean.get(0).getPic1()).apply(requestOptions).into(collection_image_1);
        Glide.with(getActivity()).load(hejiBean.get(1).getPic1()).apply(requestOptions).into(collection_image_2);
        Glide.with(getActivity()).load(hejiBean.get(2).getPic1()).apply(requestOptions).into(collection_image_3);
        tips_1.setText(hejiBean.get(0).getAbstracttitle());
        tips_2.setText(hejiBean.get(1).getAbstracttitle());
        tips_3.setText(hejiBean.get(2).getAbstracttitle());
        // Each fixed slot opens the same collection screen as a list row, with its own entry's id.
        collection_image_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CollectionActivity.class);
                intent.putExtra("id", "" + hejiBean.get(0).getId());
                intent.putExtra("edition", "0");
                startActivity(intent);
            }
        });
        collection_image_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CollectionActivity.class);
                intent.putExtra("id", "" + hejiBean.get(1).getId());
                intent.putExtra("edition", "0");
                startActivity(intent);
            }
        });
        collection_image_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CollectionActivity.class);
                intent.putExtra("id", "" + hejiBean.get(2).getId());
                intent.putExtra("edition", "0");
                startActivity(intent);
            }
        });

    }

    /**
     * Fetches the home page data for the current edition and spreads each section into its list
     * and adapter; refresh and initData both call it.
     */
    public void getdata() {
        NetWork.getInstance().getMainData(edition, new OkHttpClientManager.ResultCallback<MainDataResult>() {
            @Override
            public void onError(Request request, Exception e) {
                // The spinner is stopped on failure too, so a failed pull-to-refresh does not stay
                // spinning.
                refreshLayout.setRefreshing(false);
                LogUtils.e(e.getLocalizedMessage());
            }

            @Override
            public void onResponse(final MainDataResult response) {
                refreshLayout.setRefreshing(false);
                if (response == null) {
                    return;
                }
                // Each section is replaced only when present and non-empty, so a missing section
                // leaves what is already shown; after a pull-to-refresh those lists were already
                // cleared.
                if (response.getNewgame() != null && response.getNewgame().getGames().size() > 0) {
                    newData.clear();
                    newData.addAll(response.getNewgame().getGames());
                    newgameAdapter.notifyDataSetChanged();
                }
                if (response.getHomegamelists() != null && response.getHomegamelists().getGames().size() > 0) {
                    hotData.clear();
                    hotData.addAll(response.getHomegamelists().getGames());
                    hotAdapter.notifyDataSetChanged();
                }

                if (response.getVideolist() != null && response.getVideolist().size() > 0) {
                    Videodatas.clear();
                    Videodatas.addAll(response.getVideolist());
                    videoAdapter.notifyDataSetChanged();
                }
                // Collections are only applied when the list has the three entries that
                // initdataCollection needs.
                if (response.getHeji() != null && response.getHeji().size() >= 3) {
                    initdataCollection(response.getHeji());
                }

                // The event card and the tv_coupon text both open the event screen with the
                // event's id.
                if (response.getApp_huodong() != null) {
                    huodong_name.setText(response.getApp_huodong().getPost_title());
                    huodong_tips.setText(response.getApp_huodong().getPost_excerpt());
                    Glide.with(getActivity()).load(response.getApp_huodong().getPic1()).into(huodong_image);
                    huodong_image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            Intent intent = new Intent(getActivity(), HuoDongActivity.class);
                            intent.putExtra("id", "" + response.getApp_huodong().getId());
                            intent.putExtra("edition", "0");
                            startActivity(intent);

                        }
                    });

                    // Listeners are set again on every response, replacing the previous ones so
                    // that they point at the latest event.
                    tv_coupon.setOnClickListener(v -> {
                        Intent intent = new Intent(getActivity(), HuoDongActivity.class);
                        intent.putExtra("id", "" + response.getApp_huodong().getId());
                        intent.putExtra("edition", "0");
                        startActivity(intent);
                    });
                }
                if (response.getDay() != null && response.getDay().getGames().size() > 0) {
                    recommendData.clear();
                    recommendData.addAll(response.getDay().getGames());
                    recommendAdapter.notifyDataSetChanged();
                }

                if (response.getDzb() != null && response.getDzb().getGames().size() > 0) {
                    GameData3.clear();
                    GameData3.addAll(response.getDzb().getGames());
                    gameAdapter3.notifyDataSetChanged();
                }
                if (response.getGetrecommendation() != null && response.getGetrecommendation().getGames().size() > 0) {
                    GameData4.clear();
                    GameData4.addAll(response.getGetrecommendation().getGames());
                    gameAdapter4.notifyDataSetChanged();
                }

                if (response.getGamestypesall() != null && response.getGamestypesall().size() > 0) {
                    gametypeDatas.clear();
                    gametypeDatas.addAll(response.getGamestypesall());
                    gameTypeAdapter.notifyDataSetChanged();
                }
                // Binds the whole response to the layout, which renders whatever fields the layout
                // reads directly.
                mBinding.setData(response);
            }
        });
    }

    /**
     * Sets up the horizontal video row and measures the surrounding views once layout has had time
     * to finish.
     */
    private void initVideo() {

        text_video = findViewById(R.id.text_video);
        // Heights are read 2000 ms later because getHeight returns 0 until the view has been laid
        // out.
        text_video.postDelayed(new Runnable() {
            @Override
            public void run() {
                video_height = text_video.getHeight();
            }
        }, 2000);

        top_li = findViewById(R.id.top_li);

        top_li.postDelayed(new Runnable() {
            @Override
            public void run() {
                topli_height = top_li.getHeight();
            }
        }, 2000);

        video_list = findViewById(R.id.video_list);

        videoAdapter = new ListVideoAdapter(Videodatas);
        videoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GameDetailsLIActivity.startSelf(getActivity(), "" + Videodatas.get(position).getGameid());

            }
        });
        // The row never claims vertical scrolling, so vertical drags over it go to the outer
        // scroll view.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        video_list.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Adds the list height to the text height read by the earlier delayed task, giving
                // the combined height of the video section.
                video_height += video_list.getHeight();
            }
        }, 2000);
        video_list.setLayoutManager(layoutManager);
        video_list.setAdapter(videoAdapter);
        // Binding the adapter to the list lets its holders look up views inside this RecyclerView.
        videoAdapter.bindToRecyclerView(video_list);

        //手指放上去停止滚动
        new RecycViewFixedPoint(video_list, 0, new RecycViewFixedPoint.Listener() {
            @Override
            public void jump(int postion) {
                // Only a change of position is recorded; reporting the same item again returns
                // early.
                if (nowSelect == postion) {
                    return;
                }
                nowSelect = postion;
            }
        });

        // Snaps the row so that one video item settles in place after a fling, the way a pager
        // does.
        new PagerSnapHelper().attachToRecyclerView(video_list);//绑定需要滑动停止的recyclerview
    }


    /**
     * Sets up pull-to-refresh and enables it only when the scroll view reports a non-negative
     * vertical offset.
     */
    private void initRefresh() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Lists are cleared and their adapters notified before the request, so stale rows
                // disappear at once instead of when the response arrives.
                recommendData.clear();
                weeklyData.clear();
                newData.clear();
                hotData.clear();
                indicatorBeanList.clear();
                recommendAdapter.notifyDataSetChanged();
                newgameAdapter.notifyDataSetChanged();
                hotAdapter.notifyDataSetChanged();
                pagecode = 1;
                getdata();
            }
        });


        appBarLayout.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // A negative scrollY turns refresh off, so the pull gesture is only accepted while
                // the content is not over-scrolled.
                if (scrollY >= 0) {
                    refreshLayout.setEnabled(true);
                } else {
                    refreshLayout.setEnabled(false);
                }

                // With no videos loaded there is no play position worth logging.
                if (Videodatas.size() == 0) {
                    return;
                }

                Log.i("aaaPosition", "" + GSYVideoManager.instance().getPlayPosition());

            }
        });
    }

    /**
     * Loads rebate records and turns each into a coloured line for the scrolling marquee.
     */
    private void getRebateData() {
        NetWork.getInstance().requestFanli(new OkHttpClientManager.ResultCallback<MarqueeResult>() {
            @Override
            public void onError(Request request, Exception e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(final MarqueeResult response) {
                if (response == null) {
                    return;
                }
                //成功之后的操作
                if (response.getA() == 1) {
                    List<SpannableString> data = new ArrayList<>();
                    for (int i = 0; i < response.getC().size(); i++) {
                        String name = response.getC().get(i).getUsername();
                        String game = response.getC().get(i).getGamename();
                        // Concatenating with an empty string turns the amount into its decimal
                        // text, for example 5.0 becomes "5.0", whose length sets the third span.
                        String rebate = response.getC().get(i).getMoney() + "";
                        // The span offsets below assume the format string places fixed text around
                        // the three arguments: two characters before the name, four between name
                        // and game, and one between game and amount.
                        String text = String.format(getResources().getString(R.string.main_rebate), name, game, rebate);
                        SpannableString spannableString = new SpannableString(text);
                        // Example with a 3-character name, a 4-character game and amount "5.0":
                        // name 2 to 5, game 9 to 13, amount 14 to 17.
                        int start1 = 2;
                        int end1 = start1 + name.length();
                        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.common_black)), start1, end1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        int start2 = end1 + 4;
                        int end2 = start2 + game.length();
                        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.bule_main2)), start2, end2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        int start3 = end2 + 1;
                        int end3 = start3 + rebate.length();
                        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.common_red)), start3, end3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        data.add(spannableString);
                    }
                    // The marquee receives the whole list at once and then starts scrolling
                    // through it.
                    stRebate.setList(data);
                    stRebate.startScroll();
                }
            }
        });
    }

    /**
     * Horizontal row for the day section of the main response; the no-op RecycViewFixedPoint
     * listener only pauses scrolling under a finger.
     */
    private void initRVRecommend() {
        rvRecommend = findViewById(R.id.rv_recommend);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvRecommend.setLayoutManager(layoutManager);
        recommendAdapter = new GameRecommendAdapter(recommendData);
        rvRecommend.setAdapter(recommendAdapter);
        new RecycViewFixedPoint(rvRecommend, -1, new RecycViewFixedPoint.Listener() {
            @Override
            public void jump(int postion) {

            }
        });
    }


    /**
     * Horizontal row for the new-games section, fed by newData.
     */
    private void initRVNew() {

        newgameAdapter = new NewGameHorizontalAdapter(newData);
        rvNew.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvNew.setAdapter(newgameAdapter);
        new RecycViewFixedPoint(rvNew, -1, new RecycViewFixedPoint.Listener() {
            @Override
            public void jump(int postion) {

            }
        });
    }


    /**
     * Horizontal row for the hot-games section, fed by hotData.
     */
    private void initRVHot() {
        rvHot.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        hotAdapter = new HotGameHorizontalAdapter(hotData);
        rvHot.setAdapter(hotAdapter);
        new RecycViewFixedPoint(rvHot, -1, new RecycViewFixedPoint.Listener() {
            @Override
            public void jump(int postion) {

            }
        });
    }

    /**
     * Clears the banner lists before the request so that a repeated call does not append a second
     * set of pages and dots.
     */
    private void getSlideData() {
        networkImages.clear();
        cbindicatorData.clear();
        NetWork.getInstance().requestSlideUrl(edition, new OkHttpClientManager.ResultCallback<List<SlideResult>>() {
            @Override
            public void onError(Request request, Exception e) {
            }

            @Override
            public void onResponse(final List<SlideResult> response) {
                // An empty or missing list leaves the banner as it was, which also keeps index 0
                // below valid.
                if ((response == null) || (response.size() == 0)) {
                    return;
                }
                //成功之后的操作
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) cbTab.getLayoutParams();
                params.width = cbTab.getWidth();
                // Height keeps a 1028:720 aspect ratio with integer division; a width of 1028
                // gives 720, and 514 gives 360.
                params.height = (cbTab.getWidth() * 720 / 1028) ;
                cbTab.setLayoutParams(params);

                // One image URL and one indicator bean are added per slide, keeping both lists the
                // same length.
                for (int i = 0; i < response.size(); i++) {
                    networkImages.add(response.get(i).getSlide_pic());
                    cbindicatorData.add(new IndicatorBean());
                }
                // The first dot is selected to match the banner's initial page.
                cbindicatorData.get(0).setSelect(true);
                cbIndicatorAdapter.setNewData(cbindicatorData);
                rv_cb_indicator.setAdapter(cbIndicatorAdapter);
                // 设置广告图片栏并开始自动翻页
                cbTab.setPages(new CBViewHolderCreator() {
                    @Override
                    public Object createHolder() {
                        return new NetworkImageHolderView();
                    }
                }, networkImages).setPointViewVisible(false)
                        .setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                            }

                            @Override
                            public void onPageSelected(int position) {
                                // All dots are cleared and then the dot at the new page is set, so
                                // exactly one is marked. The position stays in range because the
                                // dots were built one per image.
                                for (int index = 0; index < cbindicatorData.size(); index++) {
                                    cbindicatorData.get(index).setSelect(false);
                                }
                                cbindicatorData.get(position).setSelect(true);
                                cbIndicatorAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {

                            }
                        }).startTurning(4000).setPageIndicator(new int[]{R.mipmap.wancms_point_black, R.mipmap.wancms_point_bule})
                        .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL).setOnItemClickListener(new com.bigkoo.convenientbanner.listener.OnItemClickListener() {
                    @Override
                    public void onItemClick(final int position) {
                        // A slide with no game id, or the id "0", shows a toast instead of opening
                        // game details.
                        if (response.get(position).getGid() == null) {
                            Toast.makeText(getContext(), "未绑定游戏！", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (response.get(position).getGid().equals("0")) {
                            Toast.makeText(getContext(), "未绑定游戏！", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // 直接进入游戏详情
                        GameDetailsLIActivity.startSelf(getContext(), response.get(position).getGid());

                    }
                }).setManualPageable(true);//设置可手动滚动

                /**
                 * 设置轮播图的样式
                 * 左右图片显示的宽度
                 */
                cbTab.getViewPager().setPageMargin(30);
                cbTab.setPageTransformer(new GalleryTransformer());

            }
        });
    }

    /**
     * One handler for every shortcut entry; the view id selects the destination screen.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_video:
                // 视频门户
                Util.skip(getContext(), VideoActivity.class);
                break;
            case R.id.tv_rank:
                // 排行榜
                Util.skip(getContext(), RankActivity.class);
                break;
            case R.id.tv_coin:
                //领币中心
                Intent coinIntent = new Intent(getAttachActivity(), EventActivity.class);
                coinIntent.putExtra("type", "1");
                coinIntent.putExtra("tab", 1);
                startActivity(coinIntent);
                break;
            case R.id.tv_book:
                Util.skip(getContext(), BookGameActivity.class);

                break;
            case R.id.tv_daily:
                Util.skipWithLogin(getContext(), SignInActivity.class);
                break;
            case R.id.tv_task:
                Util.skipWithLogin(getContext(), TaskActivity.class);
                break;
            case R.id.tv_648:
                Util.skip(getAttachActivity(), Web648Activity.class);
                break;
            case R.id.tv_vip:

                Util.skipWithLogin(getContext(), PayVipActivity.class);
                break;
            case R.id.tv_deal:
                Util.skip(getContext(), DealActivity.class);
                break;
            case R.id.tv_more:
                // Opens the rank screen with mode 1 and the current edition.
                RankActivity.startSelf(getContext(), 1, edition);
                break;
            case R.id.tv_open_server:
                Util.skip(getContext(), OpenServer.class);
                break;

            case R.id.iv_more:
                Intent gameIntent = new Intent(getContext(), GameActivity.class);
                // Integer.valueOf throws NumberFormatException when edition is null or not a
                // number.
                gameIntent.putExtra("edition", Integer.valueOf(edition));
                startActivity(gameIntent);
                break;
        }
    }

    /**
     * Reloads the coupon banner, called from initData and on every onResume so that coupons
     * claimed elsewhere are reflected.
     */
    private void getCouponList() {
        NetWork.getInstance().getMainCoupon(new OkHttpClientManager.ResultCallback<MainCouponResult>() {

            @Override
            public void onError(Request request, Exception e) {

            }


            @Override
            public void onResponse(final MainCouponResult response) {
                Djqdatas.clear();
                // A null or empty response hides the banner after clearing the stored coupons.
                if (response == null || response.getLists() == null || response.getLists().size() <= 0) {
                    re_djq.setVisibility(View.GONE);
                    return;
                }
                Djqdatas.addAll(response.getLists());
                re_djq.setVisibility(View.VISIBLE);
                double money = 0.0;
                for (int i = 0; i < response.getLists().size(); i++) {
                    // Every coupon amount must parse as a decimal number; otherwise parseDouble
                    // throws NumberFormatException.
                    money = money + Double.parseDouble(response.getLists().get(i).getCoupon_money());
                }
                // The banner shows two coupon slots, so fewer than two coupons hides it.
                if (response.getLists().size() < 2) {
                    re_djq.setVisibility(View.GONE);
                    return;
                }
                re_djq.setVisibility(View.VISIBLE);
                // The amount is followed by one unit character, which the spans below size
                // separately.
                String money1 = response.getLists().get(0).getCoupon_money() + "元";
                String money2 = response.getLists().get(1).getCoupon_money() + "元";
                SpannableStringBuilder spannableString1 = new SpannableStringBuilder(money1);
                // All but the last character are sized 35 and the unit character 30. For "10" the
                // text "10" plus the unit has length 3, so 0 to 2 gets 35 and 2 to 3 gets 30.
                spannableString1.setSpan(new AbsoluteSizeSpan(35), 0, money1.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString1.setSpan(new AbsoluteSizeSpan(30), money1.length() - 1, money1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                coupon_number1.setText(spannableString1);
                SpannableStringBuilder spannableString2 = new SpannableStringBuilder(money2);
                spannableString2.setSpan(new AbsoluteSizeSpan(35), 0, money2.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString2.setSpan(new AbsoluteSizeSpan(30), money2.length() - 1, money2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                coupon_number2.setText(spannableString2);
            }
        });
    }

    /**
     * 轮播图
     */
    public class NetworkImageHolderView implements Holder<String> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {

            imageView = new ImageView(context);
            // FIT_XY stretches each image to fill the page, whatever its own aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, String data) {
            // The same default picture covers both loading and failure, and corners are rounded by
            // 30 pixels.
            RequestOptions myOptions = new RequestOptions()
                    .placeholder(R.mipmap.wancms_default_pic)
                    .error(R.mipmap.wancms_default_pic)
                    .transform(new RoundedCorners(30));
            Glide.with(context).load(data).apply(myOptions).into(imageView);
        }
    }

    /**
     * Refreshes coupons each time the fragment is shown again and re-measures top_li after 1000
     * ms, once layout has settled.
     */
    @Override
    public void onResume() {
        super.onResume();
        getCouponList();

        top_li.postDelayed(new Runnable() {
            @Override
            public void run() {
                topli_height = top_li.getHeight();
            }
        }, 1000);
    }


    /**
     * Rows of the collection list below the three fixed slots: title, rounded image and abstract.
     */
    class CollectionAdapter extends BaseQuickAdapter<MainDataResult.HejiBean, BaseViewHolder> {


        public CollectionAdapter(@Nullable List<MainDataResult.HejiBean> data) {
            super(R.layout.collection_sum_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final MainDataResult.HejiBean item) {
            RequestOptions options = new RequestOptions().transform(new RoundedCorners(30));
            helper.setText(R.id.collection_name, item.getPost_title());
            ImageView image = helper.getView(R.id.image);
            Glide.with(image).load(item.getPic1()).apply(options).into(image);
            helper.setText(R.id.tips, item.getAbstracttitle());
        }
    }


    /**
     * Rows of the video row: game icon, name and type, plus a lazily set-up video player with a
     * cover image.
     */
    class ListVideoAdapter extends BaseQuickAdapter<MainDataResult.VideolistBean, BaseViewHolder> {


        public ListVideoAdapter(@Nullable List<MainDataResult.VideolistBean> data) {
            super(R.layout.main_video_item, data);
        }


        @Override
        protected void convert(BaseViewHolder helper, final MainDataResult.VideolistBean item) {
            ImageView image = helper.getView(R.id.game_icon);
            // no_png is shown when the game icon fails to load.
            Glide.with(getActivity()).load(item.getGameicon()).error(R.mipmap.no_png).into(image);
            helper.setText(R.id.game_name, item.getGamename());
            helper.setText(R.id.game_said, item.getGametype());

            final SampleCoverVideo gsyVideoPlayer = helper.getView(R.id.video_player);
            new LayoutInflater(getAttachActivity()) {
                @Override
                public LayoutInflater cloneInContext(Context newContext) {
                    return null;
                }
            };
            //增加封面
            gsyVideoPlayer.loadCoverImage(item.getVideo_pic(), 1);
            //增加title
            gsyVideoPlayer.setUpLazy(item.getUrl(), false, null, null, "这是title");
            gsyVideoPlayer.getTitleTextView().setVisibility(View.GONE);
            gsyVideoPlayer.getBackButton().setVisibility(View.GONE);
            gsyVideoPlayer.musicnumber.setVisibility(View.GONE);
            //设置全屏按键功能
            gsyVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gsyVideoPlayer.startWindowFullscreen(getActivity(), false, true);
                }
            });
            // Tag and play position are set to the row index so that GSYVideoManager can match the
            // playing video to its row.
            gsyVideoPlayer.setPlayTag("" + helper.getPosition());
            gsyVideoPlayer.setPlayPosition(helper.getPosition());
            gsyVideoPlayer.setAutoFullWithSize(true);
            //音频焦点冲突时是否释放
            gsyVideoPlayer.setReleaseWhenLossAudio(false);
            //全屏动画
            gsyVideoPlayer.setShowFullAnimation(true);
            //小屏时不触摸滑动
            gsyVideoPlayer.setIsTouchWiget(false);
        }
    }

    /**
     * Pausing the manager and releasing every video stops playback whenever the fragment leaves
     * the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
        GSYVideoManager.releaseAllVideos();
    }
}
