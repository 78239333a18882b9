/*
 * Shows one game's detail page for the "gid" extra. onCreate builds the views, and initView wires
 * the tabs, pager and collapsing header before initData fetches the game record. When the record
 * arrives, it fills the header, creates the five pager fragments, broadcasts the record on
 * EventBus and draws the download button. The download button is a small state machine whose state
 * is its own label text. onClickDownload and doNeedPermissionAction move it forward, and an
 * OkDownload task keyed by gid feeds updateProgress through its listener. Sharing, commenting,
 * booking and downloading first check MyApplication.isLogined and send the user to LoginActivity
 * otherwise, and the video player is paused or released with the lifecycle.
 */
package com.valrilix.gamebox.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatRatingBar;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrilix.gamebox.R;
import com.valrilix.gamebox.databinding.ActivityGameDetailBinding;
import com.valrilix.gamebox.dialog.GameCouponDialog;
import com.valrilix.gamebox.dialog.ShareDialog;
import com.valrilix.gamebox.domain.ABCResult;
import com.valrilix.gamebox.domain.ABResult;
import com.valrilix.gamebox.domain.ApkModel;
import com.valrilix.gamebox.domain.GameCouponResult;
import com.valrilix.gamebox.domain.GameDetail;
import com.valrilix.gamebox.domain.NewDownloadBean;
import com.valrilix.gamebox.domain.WriteCommentResult;
import com.valrilix.gamebox.fragment.CommentsFragment;
import com.valrilix.gamebox.fragment.GameDealFragment;
import com.valrilix.gamebox.fragment.GameDetailsNewServerFragment;
import com.valrilix.gamebox.fragment.JianjieFragment;
import com.valrilix.gamebox.fragment.WelfareFragment;
import com.valrilix.gamebox.network.GetDataImpl;
import com.valrilix.gamebox.network.HttpUrl;
import com.valrilix.gamebox.network.NetWork;
import com.valrilix.gamebox.network.OkHttpClientManager;
import com.valrilix.gamebox.receiver.AppInstallReceiver;
import com.valrilix.gamebox.util.APPUtil;
import com.valrilix.gamebox.util.CalendarReminderUtils;
import com.valrilix.gamebox.util.LogUtils;
import com.valrilix.gamebox.util.MyApplication;
import com.valrilix.gamebox.util.Util;
import com.gyf.barlibrary.ImmersionBar;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

public class GameDetailsLIActivity extends AppCompatActivity implements View.OnClickListener {
    private SampleCoverVideo videoView;
    private DjqAdapter adapter;
    private ImageView ivGameIcon;
    private ImageView top_img;
    private TextView mTvGameName;
    private TextView mTvdescribe;
    private Toolbar toolbar;
    /**
     * Count badges inside the custom views of tab 4 and tab 3. initTab assigns them during
     * initView, so they exist before initData's response writes counts into them.
     */
    private TextView mTvDealNum;
    private TextView mTvCommentsNum;
    private TextView tv1, tv2, tv3, tv4, tv5;
    private LinearLayout llBenefit;
    /**
     * Underlines below tv1 to tv5; resetImgs shows only the one for the chosen position.
     */
    private View v_slider1, v_slider2, v_slider3, v_slider4, v_slider5;
    private ViewPager viewPager;
    private TabLayout tab;
    private ImageView ivBack;
    private ImageView iv_write;
    private RelativeLayout headlayout;
    private AppBarLayout appBarLayout;
    private CollapsingToolbarLayout collapsingToolbarLayout;
    private ImageView gamedetail_iv_download;
    private ImageView gamedetail_iv_share;
    private ImageView gamedetail_bakcground;
    private ActivityGameDetailBinding mBinding;
    private TextView comment_number;
    private TextView game_score;
    private AppCompatRatingBar ratingbar;
    private View navigation;
    private Context context;
    private List<Fragment> mFragments;
    private FragmentPagerAdapter mAdapter;

    /**
     * Null until the detail request succeeds. updateUIDownload, onClickDownload, startDownload and
     * the comment jump all return early while it is null.
     */
    private GameDetail mGameDetail;

    private RelativeLayout mLayoutDownload;
    /**
     * Its max is set to 10000 in initView, so a download fraction maps to hundredths of a percent.
     */
    private ProgressBar mProgressDownload;
    private TextView mTextViewDownload;

    /**
     * gid starts as the intent extra and is replaced by the server's id once details load.
     * gamename, notice and imgl feed the share dialog and the comment screen.
     */
    private String gid, gamename=null, notice = "", imgl;

    /**
     * Passes only the game id, so no "book" or "isDeal" extra is set: booking stays false and the
     * page opens on its first tab.
     */
    public static void startSelf(Context context, String gameId) {
        Intent intent = new Intent(context, GameDetailsLIActivity.class);
        intent.putExtra("gid", gameId);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_game_detail);
        context = this;
        // Can be null when the activity is started without the extra; it is passed unchanged to
        // the detail request.
        gid = getIntent().getStringExtra("gid");
        LogUtils.e("康康gid:" + gid);
        // initView also calls initData, so the detail request is already in flight when the status
        // bar is styled.
        initView();
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)//改变状态栏的颜色
                .statusBarDarkFont(false, 0.0f)//修改状态栏字体
                .init();
        // A "book" extra marks the game as bookable. A value of "1" shows the booked label, and
        // any other value shows the prompt to book.
        if (getIntent().getStringExtra("book") != null) {
            booking = true;
            String text = getIntent().getStringExtra("book").equals("1") ?"预约\n成功" : "开启\n预约";
            mBinding.tvBook.setText(text);
        }
        // Pushes the flag into the layout binding; without the extra it stays false.
        mBinding.setBooking(booking);
    }

    /**
     * Claims coupon cid in the background. If A is "1", it removes row i from the coupon adapter.
     * Any other code shows the server's B message, and a null result shows a generic failure
     * toast.
     */
    private void ReceiveCoupon(final String cid, final int i) {
        new AsyncTask<Void, Void, ABCResult>() {

            @Override
            protected ABCResult doInBackground(Void... voids) {
                // Runs off the main thread; onPostExecute then handles the result back on the main
                // thread.
                return GetDataImpl.getInstance(GameDetailsLIActivity.this).ReceiveDjq(cid);
            }

            @Override
            protected void onPostExecute(ABCResult abcResult) {
                super.onPostExecute(abcResult);
                if (abcResult != null) {
                    if (abcResult.getA().equals("1")) {
                        adapter.remove(i);
                        Toast.makeText(GameDetailsLIActivity.this, "领取成功查看抵扣券可前往:首页->抵扣券大厅->我的抵扣券记录中查看", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(GameDetailsLIActivity.this, abcResult.getB(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(GameDetailsLIActivity.this, "领取失败", Toast.LENGTH_SHORT).show();
                }
            }
        }.execute();
    }

    private RecyclerView djq_list;

    /**
     * Loads only the header image and needs mGameDetail to be set, which is why it is called from
     * the detail response. If the load fails, Glide shows the default drawable instead.
     */
    private void initVideo() {
        Glide.with(this).load(mGameDetail.getC().getPicheader()).error(R.mipmap.wancms_deal_default).into(top_img);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws the download button on return, because the download may have advanced or the app
        // may have been installed meanwhile. It does nothing until the details have loaded.
        updateUIDownload();
    }

    private void initTab() {
        tab = findViewById(R.id.tab);
        // Gives each declared tab a custom view that carries the tab's own text plus a badge.
        for (int i = 0; i < tab.getTabCount(); i++) {
            TabLayout.Tab tabAt = tab.getTabAt(i);
            tabAt.setCustomView(R.layout.layout_game_tab);
            ((TextView) tabAt.getCustomView().findViewById(R.id.tv)).setText(tabAt.getText());
            // The badge slots at tab 4 and tab 3 match the positions of GameDealFragment and
            // CommentsFragment in the pager list built in initData.
            if (i == 4) {
                mTvDealNum = tabAt.getCustomView().findViewById(R.id.iv);
            } else if (i == 3) {
                mTvCommentsNum = tabAt.getCustomView().findViewById(R.id.iv);
            }
        }
        // Selecting a tab moves the pager, and the pager's onPageSelected selects the tab, so each
        // keeps the other in step.
        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initView() {
        top_img = findViewById(R.id.top_img);
        comment_number = findViewById(R.id.comment_number);
        game_score = findViewById(R.id.game_score);
        ratingbar = findViewById(R.id.ratingbar);

        mLayoutDownload = findViewById(R.id.layout_download);
        mLayoutDownload.setOnClickListener(this);

        headlayout = findViewById(R.id.head_layout);
        collapsingToolbarLayout = findViewById(R.id.collapsingtoolbar);

        mProgressDownload = findViewById(R.id.progress_download);
        mProgressDownload.setMax(10000);
        mProgressDownload.setOnClickListener(this);
        mTextViewDownload = findViewById(R.id.text_download);
        mTextViewDownload.setOnClickListener(this);

        mTvGameName = findViewById(R.id.detail_game_name);
        mTvdescribe = findViewById(R.id.detail_game_describe);

        toolbar = findViewById(R.id.game_detail_toolbar);
        ivGameIcon = findViewById(R.id.game_details_iv);
        ivBack = findViewById(R.id.tv_back);
        iv_write = findViewById(R.id.gamedetail_iv_comment);
        iv_write.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        gamedetail_iv_share = findViewById(R.id.gamedetail_iv_share);
        gamedetail_iv_share.setOnClickListener(this);
        gamedetail_iv_download = findViewById(R.id.gamedetail_iv_download);
        gamedetail_iv_download.setOnClickListener(this);
        llBenefit = findViewById(R.id.ll_benefit);
        viewPager = findViewById(R.id.vp_game_details);

        tv1 = findViewById(R.id.tv_1);
        tv2 = findViewById(R.id.tv_2);
        tv3 = findViewById(R.id.tv_3);
        tv4 = findViewById(R.id.tv_4);
        tv5 = findViewById(R.id.tv_5);

        v_slider1 = findViewById(R.id.v_slider_1);
        v_slider2 = findViewById(R.id.v_slider_2);
        v_slider3 = findViewById(R.id.v_slider_3);
        v_slider4 = findViewById(R.id.v_slider_4);
        v_slider5 = findViewById(R.id.v_slider_5);

        tv1.setOnClickListener(this);
        tv2.setOnClickListener(this);
        tv3.setOnClickListener(this);
        tv4.setOnClickListener(this);
        tv5.setOnClickListener(this);

        // Records tv1's left edge into h after the first layout pass, when positions are known,
        // then removes itself so it runs only once.
        ViewTreeObserver observer = tv1.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                h = tv1.getLeft();
                ViewTreeObserver obs = tv1.getViewTreeObserver();
                obs.removeGlobalOnLayoutListener(this);
            }
        });
        initTab();
        viewPager.setCurrentItem(0);
        // With five pages, a limit of 4 keeps every fragment alive whichever page is shown.
        viewPager.setOffscreenPageLimit(4);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tab.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The pager has no adapter yet, so this highlights tv1 for page 0.
        resetImgs(viewPager.getCurrentItem());
        // Starts the async detail fetch; everything that depends on mGameDetail waits for its
        // response.
        initData();

        appBarLayout = findViewById(R.id.game_detail_appbar);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the bar is fully expanded and becomes more negative as
                // it collapses. For example, a 300px header gives a threshold of -200: at -250 the
                // title shows and the icons turn black, while at -100 the title clears and the
                // icons turn white.
                if (verticalOffset <= -(headlayout.getHeight() / 1.5)) {
                    if (mGameDetail != null && mGameDetail.getC() != null) {
                        collapsingToolbarLayout.setTitle(mGameDetail.getC().getGamename());
                    }
                    gamedetail_iv_download.setImageTintList(ColorStateList.valueOf(Color.parseColor("#000000")));
                    ivBack.setImageTintList(ColorStateList.valueOf(Color.parseColor("#000000")));
                    // Clearing istop makes the video pause once per collapse instead of on every
                    // offset event. The pause happens only for games whose video value is at least
                    // 1.
                    if (istop && mGameDetail != null && mGameDetail.getC() != null
                            && mGameDetail.getC().getVideo() >= 1) {
                        GSYVideoManager.onPause();
                        istop = false;
                    }
                } else {
                    collapsingToolbarLayout.setTitle("");
                    gamedetail_iv_download.setImageTintList(ColorStateList.valueOf(Color.parseColor("#ffffff")));
                    ivBack.setImageTintList(ColorStateList.valueOf(Color.parseColor("#ffffff")));
                    // Re-arms the pause for the next collapse.
                    if (!istop) {
                        istop = true;
                    }
                }
            }
        });
    }

    private List<GameCouponResult.ListsBean> datas = new ArrayList<>();

    private void initData() {
        // Requests the game record along with the device imei and phone type from MyApplication;
        // the callback updates the views directly.
        NetWork.getInstance().getGameDetailsUrl(gid, MyApplication.imei, MyApplication.phoneType, new OkHttpClientManager.ResultCallback<GameDetail>() {
            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(context, "网络异常，请稍后再试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(GameDetail response) {
                // A null body or a missing C payload counts as failure and leaves mGameDetail
                // null.
                if (response != null && response.getC() != null) {
                    mGameDetail = response;
                    mBinding.setData(response.getC());
                    setSupportActionBar(toolbar);
                    gamename = response.getC().getGamename();
                    mTvGameName.setText(gamename);
                    notice = response.getC().getGamenotice();
                    imgl = response.getC().getPic1();
                    // Overwrites the intent's gid with the server's id, so the fragments, download
                    // task key and share link below all use it.
                    gid = response.getC().getId() + "";
                    initVideo();
                    comment_number.setText(response.getC().getScorenumbertotal() + "次评分");
                    game_score.setText(response.getC().getScoreavg() + "");
                    // The average is halved for the star bar; for example, a score of 9 shows 4.5
                    // stars.
                    ratingbar.setRating(response.getC().getScoreavg() / 2.0f);
                    // A zero count hides its badge instead of showing 0.
                    if (response.getC().getDealnum() == 0) {
                        mTvDealNum.setVisibility(View.GONE);
                    } else {
                        mTvDealNum.setVisibility(View.VISIBLE);
                        mTvDealNum.setText(response.getC().getDealnum() + "");
                    }
                    if (response.getC().getCommentsnum() == 0) {
                        mTvCommentsNum.setVisibility(View.GONE);
                    } else {
                        mTvCommentsNum.setVisibility(View.VISIBLE);
                        mTvCommentsNum.setText(response.getC().getCommentsnum() + "");
                    }
                    if (response.getC().getTypeword() != null) {
                        response.getC().getTypeword();
                    }
                    mTvdescribe.setText(response.getC().getGametype1() + " · " + response.getC().getGamesize());
                    // Icon load failures are swallowed so the rest of the page still renders.
                    try {
                        Glide.with(context).load(Uri.parse(mGameDetail.getC().getPic1())).into(ivGameIcon);
                    } catch (Exception e) {
                    }
                    // This order fixes the tab positions: 0 JianjieFragment, 1 WelfareFragment, 2
                    // GameDetailsNewServerFragment, 3 CommentsFragment, 4 GameDealFragment.
                    // initTab's badge indices and the tv1 to tv5 handlers depend on it.
                    mFragments = new ArrayList<>();
                    mFragments.add(JianjieFragment.getInstance(gid));
                    mFragments.add(WelfareFragment.newInstance(gid, gamename));
                    mFragments.add(GameDetailsNewServerFragment.getInstance(gid));
                    mFragments.add(CommentsFragment.getInstance(gid, new CommentAnswer() {
                        @Override
                        public void jump() {
                            if (mGameDetail == null) {
                                return;
                            }
                            Intent intent = new Intent(context, AnswerActivity.class);
                            intent.putExtra("gid", gid);
                            // Posted as sticky, so a subscriber that registers after this post
                            // still receives the record.
                            EventBus.getDefault().postSticky(mGameDetail);
                            startActivity(intent);
                        }
                    },gamename));
                    mFragments.add(GameDealFragment.getInstance(gamename));
                    // The adapter returns the prebuilt fragments from mFragments by position
                    // instead of creating new ones.
                    mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
                        @Override
                        public Fragment getItem(int position) {
                            return mFragments.get(position);
                        }

                        @Override
                        public int getCount() {
                            return mFragments.size();
                        }

                        @Override
                        public Object instantiateItem(ViewGroup container, int position) {
                            LogUtils.e("实例化fragment" + position);
                            return super.instantiateItem(container, position);
                        }
                    };
                    viewPager.setAdapter(mAdapter);
                    // At most three welfare labels are shown; a list of five yields labels for
                    // entries 0 to 2.
                    if (mGameDetail.getC().getFuli() != null) {
                        List<String> list = mGameDetail.getC().getFuli();
                        int size = list.size() > 3 ? 3 : list.size();
                        for (int i = 0; i < size; i++) {
                            addBenefitWord(i, list.get(i), llBenefit);
                        }
                    }
                    // A plain, non-sticky post, so only subscribers registered at this moment
                    // receive the record.
                    EventBus.getDefault().post(response);
                    // First draw of the download button, now that the apk name and id are known.
                    updateUIDownload();
                    // An isDeal extra jumps straight to the last tab. This runs after setAdapter
                    // so that page 4 exists.
                    if (getIntent().getBooleanExtra("isDeal", false)) {
                        tv5.performClick();
                    }
                } else {
                    Toast.makeText(context, "获取游戏信息失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Adds one welfare label to parent, cycling through three background and text color pairs by
     * index: indices 0 and 3 get the first pair, 1 and 4 the second. The default branch is reached
     * only for a negative index.
     */
    private void addBenefitWord(int i, String s, ViewGroup parent) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.benefit_word, null);
        TextView tv = inflate.findViewById(R.id.tv);
        tv.setText(s);
        int background;
        switch (i % 3) {
            case 0:
                background = R.drawable.benefit_bg_ios_1;
                tv.setTextColor(0xFF21ABFF);
                break;
            case 1:
                background = R.drawable.benefit_bg_ios_2;
                tv.setTextColor(0xFF2EAC93);
                break;
            case 2:
                background = R.drawable.benefit_bg_ios_3;
                tv.setTextColor(0xFFAF95E4);
                break;
            default:
                background = R.drawable.benefit_bg_primary;
                break;
        }
        tv.setBackgroundResource(background);
        parent.addView(tv);
        // The parent must be a LinearLayout, because the params that addView assigned are cast to
        // LinearLayout.LayoutParams.
        LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) tv.getLayoutParams();
        // This margin is 10 raw pixels and is not scaled for screen density.
        p.rightMargin = 10;
        tv.setLayoutParams(p);
    }

    /**
     * Left edge of tv1 in pixels, filled once by the layout listener in initView.
     */
    private int h;

    /**
     * Colors the label for page pos in the main color, turns the others black and shows only its
     * underline. A pos outside 0 to 4 changes nothing.
     */
    private void resetImgs(int pos) {
        int[] location = new int[2];
        switch (pos) {
            case 0:
                tv1.getLocationOnScreen(location);
                tv1.setTextColor(getResources().getColor(R.color.bule_main2));
                tv2.setTextColor(Color.parseColor("#000000"));
                tv3.setTextColor(Color.parseColor("#000000"));
                tv4.setTextColor(Color.parseColor("#000000"));
                tv5.setTextColor(Color.parseColor("#000000"));
                v_slider1.setVisibility(View.VISIBLE);
                v_slider2.setVisibility(View.INVISIBLE);
                v_slider3.setVisibility(View.INVISIBLE);
                v_slider4.setVisibility(View.INVISIBLE);
                v_slider5.setVisibility(View.INVISIBLE);
                break;
            case 1:
                tv2.getLocationOnScreen(location);
                tv2.setTextColor(getResources().getColor(R.color.bule_main2));
                tv1.setTextColor(Color.parseColor("#000000"));
                tv3.setTextColor(Color.parseColor("#000000"));
                tv4.setTextColor(Color.parseColor("#000000"));
                tv5.setTextColor(Color.parseColor("#000000"));
                v_slider1.setVisibility(View.INVISIBLE);
                v_slider2.setVisibility(View.VISIBLE);
                v_slider3.setVisibility(View.INVISIBLE);
                v_slider4.setVisibility(View.INVISIBLE);
                v_slider5.setVisibility(View.INVISIBLE);
                break;
            case 2:
                tv3.getLocationOnScreen(location);
                tv3.setTextColor(getResources().getColor(R.color.bule_main2));
                tv2.setTextColor(Color.parseColor("#000000"));
                tv1.setTextColor(Color.parseColor("#000000"));
                tv4.setTextColor(Color.parseColor("#000000"));
                tv5.setTextColor(Color.parseColor("#000000"));
                v_slider1.setVisibility(View.INVISIBLE);
                v_slider2.setVisibility(View.INVISIBLE);
                v_slider3.setVisibility(View.VISIBLE);
                v_slider4.setVisibility(View.INVISIBLE);
                v_slider5.setVisibility(View.INVISIBLE);
                break;
            case 3:
                tv4.getLocationOnScreen(location);
                tv4.setTextColor(getResources().getColor(R.color.bule_main2));
                tv2.setTextColor(Color.parseColor("#000000"));
                tv3.setTextColor(Color.parseColor("#000000"));
                tv1.setTextColor(Color.parseColor("#000000"));
                tv5.setTextColor(Color.parseColor("#000000"));
                v_slider1.setVisibility(View.INVISIBLE);
                v_slider2.setVisibility(View.INVISIBLE);
                v_slider3.setVisibility(View.INVISIBLE);
                v_slider4.setVisibility(View.VISIBLE);
                v_slider5.setVisibility(View.INVISIBLE);
                break;
            case 4:
                tv5.getLocationOnScreen(location);
                tv5.setTextColor(getResources().getColor(R.color.bule_main2));
                tv2.setTextColor(Color.parseColor("#000000"));
                tv3.setTextColor(Color.parseColor("#000000"));
                tv4.setTextColor(Color.parseColor("#000000"));
                tv1.setTextColor(Color.parseColor("#000000"));
                v_slider1.setVisibility(View.INVISIBLE);
                v_slider2.setVisibility(View.INVISIBLE);
                v_slider3.setVisibility(View.INVISIBLE);
                v_slider4.setVisibility(View.INVISIBLE);
                v_slider5.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // One listener serves every clickable view. The comment, download, share and booking
        // actions require login first.
        switch (v.getId()) {
            case R.id.ll_coupon:
                // Skips the coupon dialog when gid is null or empty.
                if (!TextUtils.isEmpty(gid)) {
                    new GameCouponDialog(this, gid).show();
                }
                break;
            case R.id.gamedetail_iv_comment:
                if (MyApplication.isLogined) {
                    //发表评论
                    Intent intent = new Intent(this, SendCommentActivity.class);
                    intent.putExtra("gid", gid);
                    intent.putExtra("gamename", gamename);
                    startActivity(intent);
                } else {
                    //跳转登陆
                    startActivity(new Intent(context, LoginActivity.class));
                }
                break;
            // All three download views share one action, so a tap anywhere on the button behaves
            // the same.
            case R.id.text_download:
            case R.id.progress_download:
            case R.id.layout_download:
                if (MyApplication.isLogined) onClickDownload();
                else Util.skip(this, LoginActivity.class);
                break;
            case R.id.gamedetail_iv_download:
                startActivity(new Intent(this, GameDownloadActivity.class));
                break;
            case R.id.tv_back:
                finish();
                break;
            case R.id.gamedetail_iv_share:
                if (MyApplication.isLogined) {
                    // The share link carries the game id, the agent id and the logged-in username
                    // as query parameters.
                    new ShareDialog(this)
                            .setTitle(gamename)
                            .setDescribe(notice)
                            .setImgUrl(imgl)
                            .setUrl(HttpUrl.URL_RELEASE + "welcome/jump?gid=" + gid + "&ag=" + APPUtil.getAgentId(context)+"&username="+MyApplication.username)
                            .show();
                } else {
                    Util.skip(this, LoginActivity.class);
                }
                break;
            case R.id.tv_1:
                // resetImgs updates the labels at once, then setCurrentItem moves the pager; the
                // same pattern repeats for each tab label.
                resetImgs(0);
                viewPager.setCurrentItem(0);
                break;
            case R.id.tv_2:
                resetImgs(1);
                viewPager.setCurrentItem(1);
                break;
            case R.id.tv_3:
                resetImgs(2);
                viewPager.setCurrentItem(2);
                break;
            case R.id.tv_4:
                resetImgs(3);
                viewPager.setCurrentItem(3);
                break;
            case R.id.tv_5:
                resetImgs(4);
                viewPager.setCurrentItem(4);
                break;
            case R.id.tv_book:
                if (MyApplication.isLogined) {
                    bookGame();
                } else {
                    Util.skip(this, LoginActivity.class);
                }
                break;
        }
    }

    /**
     * Set from the "book" extra in onCreate and bound to the layout.
     */
    private boolean booking = false;

    /**
     * Books the game only when the calendar permissions are already held. Otherwise
     * Cheackpermission asks for them, and its grant callback calls this method again. If A is "1",
     * the label changes to booked and a calendar event is added using the game name and its
     * getNewgame value.
     */
    private void bookGame() {
        if (Cheackpermission()) {
            NetWork.getInstance().bookingGame(gid, new OkHttpClientManager.ResultCallback<ABResult>() {
                @Override
                public void onError(Request request, Exception e) {
                    Toast.makeText(context, "网络异常，请稍后再试", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(ABResult response) {
                    // A null body is ignored without a message; any other body shows its B text.
                    if (response == null) return;
                    Toast.makeText(context, response.getB(), Toast.LENGTH_SHORT).show();
                    if ("1".equals(response.getA())) {
                        mBinding.tvBook.setText("预约\n成功");
                        CalendarReminderUtils.addCalendarEvent(GameDetailsLIActivity.this, mGameDetail.getC().getGamename(), "预约游戏上线提醒", mGameDetail.getC().getNewgame());
                    }
                }
            });
        }
    }

    /**
     * Returns true only when both calendar permissions are held. Otherwise it starts an async
     * request and returns false, so the caller stops; the grant callback re-enters bookGame, which
     * checks again.
     */
    private boolean Cheackpermission() {
        String[] permissions = {Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR};
        if (!XXPermissions.isHasPermission(this, permissions)) {
            XXPermissions.with(this).permission(permissions).request(new OnPermission() {
                @Override
                public void hasPermission(List<String> granted, boolean isAll) {
                    bookGame();
                }

                @Override
                public void noPermission(List<String> denied, boolean quick) {
                    Toast.makeText(GameDetailsLIActivity.this, "请开启日历权限让助手更好运行", Toast.LENGTH_SHORT).show();
                }
            });
            return false;
        } else {
            return true;
        }
    }

    /**
     * Posts a comment with "0" as the second argument in the background. Only an exact empty
     * string is rejected up front, and the server's B message is shown when a result comes back.
     */
    private void sendComments(final String text) {
        if ("".equals(text)) {
            Util.toast(this, "文章内容不能为空");
            return;
        }

        new AsyncTask<Void, Void, WriteCommentResult>() {
            @Override
            protected WriteCommentResult doInBackground(Void... voids) {
                return GetDataImpl.getInstance(context).sendCommentUrl(gid, "0", text);
            }

            @Override
            protected void onPostExecute(WriteCommentResult result) {
                super.onPostExecute(result);
                if (result == null) return;
                Util.toast(context, result.getB());
            }
        }.execute();
    }

    /**
     * 设置按钮状态
     */
    private void updateUIDownload() {
        // Without the details there is no apk name to check.
        if (mGameDetail == null) return;
        // Tasks are keyed by gid, the same tag that startDownload uses.
        DownloadTask task = OkDownload.getInstance().getTask(gid);
        if (task != null) {
            updateProgress(task.progress);
            // A running task gets a listener bound to this activity, so progress keeps updating
            // this button.
            if (task.progress.status == Progress.LOADING) {//如果是正在下载绑定新的下载监听
                task.register(new GameDownloadListener(gid));
            }
        } else {
            // With no task, the installed check decides between the open label and the download
            // label. The bar is filled to 10000 so the download label sits on a full bar.
            boolean packageNameExit = APPUtil.isAPPInstalled(this, mGameDetail.getC().getApkname());
            if (packageNameExit) {
                mTextViewDownload.setText("打开");
            } else {
                mProgressDownload.setProgress(10000);
                mTextViewDownload.setText("下载");
            }
        }
    }

    //更新进度
    private void updateProgress(com.lzy.okgo.model.Progress progress) {
        // extra1 holds the ApkModel stored by startDownload; it is read only in the finished case.
        ApkModel apkModel = (ApkModel) progress.extra1;
        mProgressDownload.setProgress((int) (progress.fraction * 10000));
        switch (progress.status) {
            case Progress.NONE:
            case Progress.PAUSE:
            case Progress.ERROR:
                mTextViewDownload.setText("继续下载");
                break;
            case Progress.WAITING:
                mTextViewDownload.setText("等待");
                break;
            case Progress.LOADING:
                mTextViewDownload.setText(String.format("已下载%.2f%%", progress.fraction * 100));
                break;
            // A finished task shows open if the app is installed, or install if the apk file still
            // exists. Otherwise the task is removed and the button goes back to download.
            case Progress.FINISH:
                if (APPUtil.isAPPInstalled(this, apkModel.packagename)) {
                    mTextViewDownload.setText("打开");
                    break;
                }
                if (APPUtil.isApkFileExists(progress.filePath)) {
                    mTextViewDownload.setText("安装");
                    break;
                } else {
                    OkDownload.getInstance().removeTask(gid);
                    mTextViewDownload.setText("下载");
                    break;
                }

        }
    }

    private void onClickDownload() {
        if (mGameDetail == null) return;

        // The label decides the action. Downloading or waiting pauses the task, and open launches
        // the app. Any change to the label strings in updateProgress or updateUIDownload must be
        // matched here and in doNeedPermissionAction.
        String btnStr = mTextViewDownload.getText().toString();
        if (btnStr.contains("已下载") || btnStr.equals("等待")) { //正在下载或等待时暂停下载任务
            DownloadTask task = OkDownload.getInstance().getTask(gid);
            task.pause();
        } else if (btnStr.equals("打开")) {
            try {
                APPUtil.openOtherApp(this, mGameDetail.getC().getApkname());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Called for every label, but it acts only on the download, resume and install labels, so
        // pause and open pass through with no further effect.
        doNeedPermissionAction(btnStr);
    }

    /**
     * Listener tagged with the game id; it sends each progress change to the button and starts the
     * install when the download finishes.
     */
    private class GameDownloadListener extends DownloadListener {
        public GameDownloadListener(Object tag) {
            super(tag);
        }

        @Override
        public void onStart(com.lzy.okgo.model.Progress progress) {
        }

        @Override
        public void onProgress(com.lzy.okgo.model.Progress progress) {
            updateProgress(progress);
        }

        @Override
        public void onError(com.lzy.okgo.model.Progress progress) {
            Throwable throwable = progress.exception;
            if (throwable != null) throwable.printStackTrace();
        }

        @Override
        public void onFinish(File file, com.lzy.okgo.model.Progress progress) {
            updateProgress(progress);
            // The task and gid are stored in AppInstallReceiver's static fields before the
            // installer starts.
            AppInstallReceiver.downloadTask = OkDownload.getInstance().getTask(gid);
            AppInstallReceiver.gid = gid;
            APPUtil.installApk(GameDetailsLIActivity.this, new File(progress.filePath));
        }

        @Override
        public void onRemove(com.lzy.okgo.model.Progress progress) {
        }
    }

    /**
     * Download starts a fresh request. Resume registers a new listener on the existing task before
     * starting it. Install checks the unknown-sources permission on Android O and later.
     */
    private void doNeedPermissionAction(String btnStr) {
        if (btnStr.equals("下载")) {
            startDownload();
        } else if (btnStr.equals("继续下载")) {
            OkDownload.getInstance().getTask(gid).register(new GameDownloadListener(gid)).start();
        } else if (btnStr.equals("安装")) {
            // Below Android O there is no per-app install permission, so the install goes ahead.
            boolean canInstall = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? context.getPackageManager().canRequestPackageInstalls() : true;
            if (canInstall) {
                DownloadTask task = OkDownload.getInstance().getTask(gid);
                AppInstallReceiver.downloadTask = OkDownload.getInstance().getTask(gid);
                AppInstallReceiver.gid = gid;
                APPUtil.installApk(this, new File(task.progress.filePath));
            } else {
                Toast.makeText(context, "请授予盒子安装未知来源应用的权限", Toast.LENGTH_SHORT).show();
                // Opens the system page where this package can be allowed to install unknown apps,
                // using request code 10086.
                Uri packageURI = Uri.parse("package:com.valrilix.gamebox");
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                startActivityForResult(intent, 10086);
            }
        }
    }

    /**
     * Callback handed to CommentsFragment; jump opens AnswerActivity for this game.
     */
    public interface CommentAnswer {
        void jump();
    }

    /**
     * Binds each coupon row from discount_item3; ReceiveCoupon removes a row once it is claimed.
     */
    class DjqAdapter extends BaseQuickAdapter<GameCouponResult.ListsBean, BaseViewHolder> {
        public DjqAdapter(List<GameCouponResult.ListsBean> data) {
            super(R.layout.discount_item3, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, GameCouponResult.ListsBean item) {
            helper.setText(R.id.coupon_number, "￥" + item.getCoupon_money());//￥30
            helper.setText(R.id.need_number, "满" + item.getPay_money() + "可用");//满150元可用
            helper.setText(R.id.time, "剩余" + item.getRemain_number() + "份");//剩余3份
        }
    }

    private void startDownload() {
        // Asks the server for a download URL for this game and agent, then queues an OkDownload
        // task tagged by gid.
        if (mGameDetail == null) return;
        Toast.makeText(context, "正为主人准备专属安装包哦~稍后将自动下载~", Toast.LENGTH_LONG).show();
        // Disables the three button views while the URL request is pending, so repeated taps
        // cannot send duplicate requests; both callbacks re-enable them.
        mProgressDownload.setClickable(false);
        mTextViewDownload.setClickable(false);
        mLayoutDownload.setClickable(false);
        NetWork.getInstance().requestDownLoadUriNew(mGameDetail.getC().getId() + "", APPUtil.getAgentId(context), new OkHttpClientManager.ResultCallback<NewDownloadBean>() {
            @Override
            public void onError(Request request, Exception e) {
                e.printStackTrace();
                LogUtils.e("---------------DownLoadError-----------------");
                Toast.makeText(context, "网络异常，请稍后再试", Toast.LENGTH_SHORT).show();
                mProgressDownload.setClickable(true);
                mTextViewDownload.setClickable(true);
                mLayoutDownload.setClickable(true);
            }

            @Override
            public void onResponse(NewDownloadBean response) {
                mProgressDownload.setClickable(true);
                mTextViewDownload.setClickable(true);
                mLayoutDownload.setClickable(true);
                if (response == null) return;
                // A negative A code means a refusal, and its B message is shown.
                if (Integer.parseInt(response.getA()) < 0) {
                    Toast.makeText(context, response.getB(), Toast.LENGTH_LONG).show();
                } else {
                    try {
                        String url = response.getC();
                        // Only URLs that begin with http are accepted; anything else is reported
                        // as a network error.
                        if (response.getC() == null || !url.startsWith("http")) {
                            Toast.makeText(context, "网络异常，请稍后再试", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (url != null) {
                            // The ApkModel travels with the task as extra1, and updateProgress
                            // reads its packagename once the download finishes.
                            ApkModel gameApk = new ApkModel();
                            gameApk.id = mGameDetail.getC().getId() + "";
                            gameApk.name = mGameDetail.getC().getGamename();
                            gameApk.packagename = mGameDetail.getC().getApkname();
                            gameApk.iconUrl = mGameDetail.getC().getPic1();
                            gameApk.url = url;
                            gameApk.discount = mGameDetail.getC().getFirstpay();

                            GetRequest<File> request = OkGo.<File>get(gameApk.url);
                            // The gid tag is what getTask(gid) finds in updateUIDownload and the
                            // click handlers. save stores the task before the listener is
                            // registered and the download starts.
                            OkDownload.request(gid, request)
                                    .priority(gameApk.priority)
                                    .extra1(gameApk)
                                    .extra2(gid)
                                    .save()
                                    .register(new GameDownloadListener(gid)).start();
                        }
                    } catch (Exception e) {
                    }
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Releases the video players when the user leaves with back.
        GSYVideoManager.releaseAllVideos();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses playback whenever the screen loses the foreground.
        GSYVideoManager.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the video players and the ImmersionBar state tied to this activity.
        GSYVideoManager.releaseAllVideos();
        ImmersionBar.with(this).destroy();
    }

    /**
     * True while the header is expanded; it limits the video pause in the app bar listener to once
     * per collapse.
     */
    private boolean istop = true;

}
