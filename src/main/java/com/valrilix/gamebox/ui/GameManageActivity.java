/*
 * Shows a game-management screen: two labels sit above a ViewPager, and a slider view under the
 * labels marks the selected one. onCreate calls initUI, initClickEvents and initData in that
 * order, because the later two use views that initUI looks up. Layout sizes are unknown until the
 * first layout pass, so initUI waits for it, records the installed label's left edge, and has
 * mHandler size and place the slider. After that, label clicks and page swipes both go through
 * resetImgs, which recolors the labels and moves the slider.
 */
package com.valrilix.gamebox.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrilix.gamebox.R;
import com.valrilix.gamebox.fragment.NotInstalledFragment;
import com.valrilix.gamebox.util.APPUtil;

import java.util.ArrayList;
import java.util.List;

public class GameManageActivity extends FragmentActivity implements View.OnClickListener {

    private TextView navigation_title;
    private ViewPager viewPager;
    private View v_slider;
    private ImageView back;
    private TextView tv_installed;
    private TextView tv_notinstalled;
    private Context context;

    private FragmentPagerAdapter mAdapter;
    private List<Fragment> mFragments;

    /**
     * 滑动条的left
     */
    private int sliderLeft;
    /**
     * Created while the activity is constructed, so it handles messages on the main thread. A
     * message sets the slider's width to the installed label's width and its left margin to
     * sliderLeft, the value captured by the layout listener.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            FrameLayout.LayoutParams slider_params = (FrameLayout.LayoutParams) v_slider.getLayoutParams();
            slider_params.width = tv_installed.getWidth();
            slider_params.leftMargin = sliderLeft;
            v_slider.setLayoutParams(slider_params);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gamedownload_detail);
        context = this;
        initUI();
        initClickEvents();
        initData();
        APPUtil.settoolbar(getWindow(), this);
    }

    private void initUI() {
        navigation_title = findViewById(R.id.navigation_title);
        navigation_title.setText("游戏管理");
        viewPager = findViewById(R.id.viewPager);
        v_slider = findViewById(R.id.v_slider);
        tv_installed = findViewById(R.id.tv_installed);
        tv_installed.setText("已安装");
        tv_notinstalled = findViewById(R.id.tv_notinstalled);
        tv_notinstalled.setText("未安装");
        // Before layout, getLeft and getWidth return 0. The listener therefore waits for the first
        // global layout, reads the left edge, and unregisters itself so that it runs only once.
        tv_installed.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                sliderLeft = tv_installed.getLeft();
                mHandler.sendEmptyMessage(0);
                tv_installed.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
        back = findViewById(R.id.tv_back);
    }

    private void initClickEvents() {
        tv_installed.setOnClickListener(this);
        tv_notinstalled.setOnClickListener(this);
        back.setOnClickListener(this);
    }

    private void initData() {
        mFragments = new ArrayList<Fragment>();
        // The adapter holds only this single fragment, so getCount returns 1.
        mFragments.add(new NotInstalledFragment());
        mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                // Returns the same fragment instance each time; the pager has no other source of
                // pages.
                return mFragments.get(i);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        };
        viewPager.setAdapter(mAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                viewPager.setCurrentItem(position);
                // Keeps the label colors and slider in step with the page, whether it changed by a
                // swipe or by setCurrentItem.
                resetImgs(position);
            }
        });
    }

    /**
     * Position 0 selects the installed label and 1 selects the other one; any other value leaves
     * left at 0. The slider always takes the installed label's width, even for position 1. Its
     * left margin is the label's on-screen x; for example, a label at x = 540 gives leftMargin
     * 540.
     */
    private void resetImgs(int position) {
        int left = 0;
        switch (position) {
            case 0:
                int[] location = new int[2];
                tv_installed.getLocationOnScreen(location);
                // "#169390" marks the selected label and black marks the other.
                tv_installed.setTextColor(Color.parseColor("#169390"));
                tv_notinstalled.setTextColor(Color.parseColor("#000000"));
                left = location[0];
                break;
            case 1:
                int[] location2 = new int[2];
                tv_notinstalled.getLocationOnScreen(location2);
                tv_installed.setTextColor(Color.parseColor("#000000"));
                tv_notinstalled.setTextColor(Color.parseColor("#169390"));

                left = location2[0];
                break;
        }

        // 改变滑块的位置
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) v_slider.getLayoutParams();
        params.width = tv_installed.getWidth();
        params.leftMargin = left;
        v_slider.setLayoutParams(params);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_installed:
                // The slider moves at once. If the page actually changes, onPageSelected then
                // calls resetImgs again with the same position.
                resetImgs(0);
                viewPager.setCurrentItem(0);
                break;
            case R.id.tv_notinstalled:
                resetImgs(1);
                viewPager.setCurrentItem(1);
                break;

        }
    }
}
