// Stand-in for ConvenientBanner: a banner of pages in a ViewPager that turns by itself, with a row of indicator points.
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ConvenientBanner<T> extends RelativeLayout {

    public enum PageIndicatorAlign {
        CENTER_HORIZONTAL
    }

    private final BannerViewPager mViewPager;
    private final LinearLayout mIndicator;
    private final List<ImageView> mPoints = new ArrayList<>();
    private int[] mPointImages;
    private List<T> mDatas = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    private long mTurningTime;
    private boolean mTurning;
    /**
     * A touch on the pages does not pause this task in this stub, unlike the library, which stops
     * turning on touch down and starts again when the finger is lifted.
     */
    private final Runnable mTurnTask = new Runnable() {
        @Override
        public void run() {
            int count = mDatas.size();
            if (count > 1) {
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % count);
            }
            postDelayed(this, mTurningTime);
        }
    };

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new BannerViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicator = new LinearLayout(context);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        int margin = (int) (8 * getResources().getDisplayMetrics().density);
        params.setMargins(margin, margin, margin, margin);
        addView(mIndicator, params);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPoint(position);
            }
        });
    }

    /**
     * Shows one page per item of datas, each made by a Holder from creator.
     */
    public ConvenientBanner<T> setPages(final CBViewHolderCreator creator, final List<T> datas) {
        mDatas = datas;
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mDatas.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @SuppressWarnings("unchecked")
            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                Holder<T> holder = (Holder<T>) creator.createHolder();
                View page = holder.createView(getContext());
                holder.UpdateUI(getContext(), position, mDatas.get(position));
                page.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClick(position);
                        }
                    }
                });
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        makePoints();
        return this;
    }

    /**
     * Sets the point images: pointImages[0] for other pages, pointImages[1] for the current one.
     */
    public ConvenientBanner<T> setPageIndicator(int[] pointImages) {
        mPointImages = pointImages;
        makePoints();
        return this;
    }

    public ConvenientBanner<T> setPointViewVisible(boolean visible) {
        mIndicator.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    /**
     * The align argument is ignored in this stub: the indicator is always centred horizontally,
     * unlike the library, which can also place it at the left or right as asked.
     */
    public ConvenientBanner<T> setPageIndicatorAlign(PageIndicatorAlign align) {
        LayoutParams params = (LayoutParams) mIndicator.getLayoutParams();
        params.addRule(CENTER_HORIZONTAL);
        mIndicator.setLayoutParams(params);
        return this;
    }

    public ConvenientBanner<T> setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mViewPager.addOnPageChangeListener(listener);
        return this;
    }

    public ConvenientBanner<T> setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
        return this;
    }

    /**
     * Whether a swipe may turn the pages.
     */
    public ConvenientBanner<T> setManualPageable(boolean manualPageable) {
        mViewPager.mManualPageable = manualPageable;
        return this;
    }

    public ConvenientBanner<T> setPageTransformer(ViewPager.PageTransformer transformer) {
        mViewPager.setPageTransformer(true, transformer);
        return this;
    }

    public ViewPager getViewPager() {
        return mViewPager;
    }

    /**
     * Turns to the next page every turningTime ms, from the last page back to the first.
     */
    public ConvenientBanner<T> startTurning(long turningTime) {
        removeCallbacks(mTurnTask);
        mTurningTime = turningTime;
        mTurning = true;
        postDelayed(mTurnTask, turningTime);
        return this;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mTurning) {
            removeCallbacks(mTurnTask);
            postDelayed(mTurnTask, mTurningTime);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mTurnTask);
        super.onDetachedFromWindow();
    }

    private void makePoints() {
        mIndicator.removeAllViews();
        mPoints.clear();
        if (mPointImages == null) {
            return;
        }
        int gap = (int) (4 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < mDatas.size(); i++) {
            ImageView point = new ImageView(getContext());
            point.setPadding(gap, 0, gap, 0);
            mIndicator.addView(point);
            mPoints.add(point);
        }
        showPoint(mViewPager.getCurrentItem());
    }

    private void showPoint(int position) {
        for (int i = 0; i < mPoints.size(); i++) {
            mPoints.get(i).setImageResource(mPointImages[i == position ? 1 : 0]);
        }
    }

    /**
     * A ViewPager that ignores swipes while manual paging is off.
     */
    private static class BannerViewPager extends ViewPager {
        boolean mManualPageable = true;

        BannerViewPager(Context context) {
            super(context);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            return mManualPageable && super.onInterceptTouchEvent(ev);
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            return mManualPageable && super.onTouchEvent(ev);
        }
    }
}
