/*
 * Binds the game home screen layout to a MainDataResult and to a shared click listener. The
 * constructor resolves all 62 views into one array through the id table below. It hands most of
 * them to the superclass and keeps the tagged ones it writes to. setData and setClick each store
 * their value, set their own dirty bit and request a rebind. executeBindings later reads and
 * clears the bits in one step and updates only the views those bits cover: 0x1 is data, 0x2 is the
 * click listener, and 0x4 is a full refresh that covers both.
 */
package com.valrilix.gamebox.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.valrilix.gamebox.BR;
import com.valrilix.gamebox.R;

public class FragmentGameBindingImpl extends FragmentGameBinding {

    /**
     * No included layout carries its own binding, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array built by mapBindings. Slots 0 to 7 are
     * not listed; they hold the root and the views this class writes to, which mapBindings locates
     * by their binding tags instead of by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.re1, 8);
        sViewsWithIds.put(R.id.class_image, 9);
        sViewsWithIds.put(R.id.download_image, 10);
        sViewsWithIds.put(R.id.home_search_edit, 11);
        sViewsWithIds.put(R.id.refresh, 12);
        sViewsWithIds.put(R.id.appBarLayout, 13);
        sViewsWithIds.put(R.id.color_img, 14);
        sViewsWithIds.put(R.id.top_li, 15);
        sViewsWithIds.put(R.id.cb_tab, 16);
        sViewsWithIds.put(R.id.rv_cb_indicator, 17);
        sViewsWithIds.put(R.id.st_rebate, 18);
        sViewsWithIds.put(R.id.horizontalScrollViewItemContainer, 19);
        sViewsWithIds.put(R.id.tv_coupon, 20);
        sViewsWithIds.put(R.id.tv_task, 21);
        sViewsWithIds.put(R.id.tv_coin, 22);
        sViewsWithIds.put(R.id.tv_vip, 23);
        sViewsWithIds.put(R.id.tv_rank, 24);
        sViewsWithIds.put(R.id.tv_deal, 25);
        sViewsWithIds.put(R.id.tv_open_server, 26);
        sViewsWithIds.put(R.id.tv_video, 27);
        sViewsWithIds.put(R.id.re_djq, 28);
        sViewsWithIds.put(R.id.text_tag, 29);
        sViewsWithIds.put(R.id.red_image, 30);
        sViewsWithIds.put(R.id.coupon_icon1, 31);
        sViewsWithIds.put(R.id.coupon_number1, 32);
        sViewsWithIds.put(R.id.coupon_icon2, 33);
        sViewsWithIds.put(R.id.coupon_number2, 34);
        sViewsWithIds.put(R.id.huodong_name, 35);
        sViewsWithIds.put(R.id.huodong_image, 36);
        sViewsWithIds.put(R.id.huodong_tips, 37);
        sViewsWithIds.put(R.id.iv_more, 38);
        sViewsWithIds.put(R.id.rv_recommend, 39);
        sViewsWithIds.put(R.id.image_all, 40);
        sViewsWithIds.put(R.id.image_coupon, 41);
        sViewsWithIds.put(R.id.image_rank, 42);
        sViewsWithIds.put(R.id.collection_name_1, 43);
        sViewsWithIds.put(R.id.collection_image_1, 44);
        sViewsWithIds.put(R.id.tips_1, 45);
        sViewsWithIds.put(R.id.tv_book, 46);
        sViewsWithIds.put(R.id.tv_more, 47);
        sViewsWithIds.put(R.id.rv_new, 48);
        sViewsWithIds.put(R.id.text_video, 49);
        sViewsWithIds.put(R.id.video_list, 50);
        sViewsWithIds.put(R.id.rv_hot, 51);
        sViewsWithIds.put(R.id.collection_name_2, 52);
        sViewsWithIds.put(R.id.collection_image_2, 53);
        sViewsWithIds.put(R.id.tips_2, 54);
        sViewsWithIds.put(R.id.game_list3, 55);
        sViewsWithIds.put(R.id.collection_name_3, 56);
        sViewsWithIds.put(R.id.collection_image_3, 57);
        sViewsWithIds.put(R.id.tips_3, 58);
        sViewsWithIds.put(R.id.game_list4, 59);
        sViewsWithIds.put(R.id.collection_list, 60);
        sViewsWithIds.put(R.id.game_type_list, 61);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView3 to mboundView7 receive the post titles of the day, newgame, homegamelists, dzb
     * and recommendation lists, in that order, during executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private OnClickListenerImpl mOnClickListener;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the value to 0x4. Every write happens while holding the lock on this.
     */
    private long mDirtyFlags = -1L;

    /**
     * 62 is the size of the bindings array, one slot for each index from 0 to 61 used in the
     * private constructor.
     */
    public FragmentGameBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 0 means no observable object is registered. A change made inside a
     * MainDataResult after setData therefore reaches the views only when setData is called again.
     */
    private FragmentGameBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v4.widget.NestedScrollView) bindings[13]
            , (com.bigkoo.convenientbanner.ConvenientBanner) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[57]
            , (android.support.v7.widget.RecyclerView) bindings[60]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[56]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.ImageView) bindings[10]
            , (android.support.v7.widget.RecyclerView) bindings[55]
            , (android.support.v7.widget.RecyclerView) bindings[59]
            , (android.support.v7.widget.RecyclerView) bindings[61]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.ImageView) bindings[30]
            , (com.valrilix.gamebox.view.RefreshLayout) bindings[12]
            , (android.support.v7.widget.RecyclerView) bindings[17]
            , (android.support.v7.widget.RecyclerView) bindings[51]
            , (android.support.v7.widget.RecyclerView) bindings[48]
            , (android.support.v7.widget.RecyclerView) bindings[39]
            , (com.valrilix.gamebox.view.ScollerTextView) bindings[18]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[58]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.support.v7.widget.RecyclerView) bindings[50]
            );
        // The root and the five title views stay private to this class because only
        // executeBindings writes to them. Clearing each tag frees the view's tag once the binding
        // has located the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // tv648 and tvDaily are superclass fields that executeBindings also writes to, so their
        // tags are cleared as well.
        this.tv648.setTag(null);
        this.tvDaily.setTag(null);
        // Stores this binding on the root view so the view can be mapped back to its binding
        // later.
        setRootTag(root);
        // Schedules the first pass, which applies the current data and listener; both are still
        // null unless a setter has already run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x4 alone already matches both the 0x5 and the 0x6
                // masks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock as the writers, so a bit set from another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any id other than BR.data and BR.click returns false and the object is ignored. A value of
     * the wrong type throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.valrilix.gamebox.domain.MainDataResult) variable);
        }
        else if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the field before setting the bit, so the pass that clears the bit reads the new
     * value. requestRebind schedules executeBindings instead of running it inline.
     */
    public void setData(@Nullable com.valrilix.gamebox.domain.MainDataResult Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    /**
     * Sets only bit 0x2, so a new listener reinstalls the click handlers without touching the
     * titles or the visibility of tv648.
     */
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots the flags and clears them under the lock. A setter that runs during this pass
        // sets a fresh bit and gets a pass of its own instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataGetIndex648 = 0;
        java.lang.String dataGetDayGetCompilationGetPostTitle = null;
        com.valrilix.gamebox.domain.MainDataResult.GameListBean dataGetDay = null;
        com.valrilix.gamebox.domain.MainDataResult.Compilation dataGetDayGetCompilation1 = null;
        com.valrilix.gamebox.domain.MainDataResult.GameListBean dataGetDzb = null;
        java.lang.String dataGetDzbGetCompilationGetPostTitle = null;
        com.valrilix.gamebox.domain.MainDataResult.Compilation dataGetDzbGetCompilation = null;
        com.valrilix.gamebox.domain.MainDataResult.GameListBean dataGetHomegamelists = null;
        java.lang.String dataGetHomegamelistsGetCompilationGetPostTitle = null;
        com.valrilix.gamebox.domain.MainDataResult.Compilation dataGetHomegamelistsGetCompilation = null;
        com.valrilix.gamebox.domain.MainDataResult.GameListBean dataGetNewgame = null;
        java.lang.String dataGetNewgameGetCompilationGetPostTitle = null;
        com.valrilix.gamebox.domain.MainDataResult.Compilation dataGetNewgameGetCompilation = null;
        com.valrilix.gamebox.domain.MainDataResult.GameListBean dataGetRecommendation = null;
        com.valrilix.gamebox.domain.MainDataResult mData = this.mData;
        java.lang.String dataGetRecommendationGetCompilationGetPostTitle = null;
        com.valrilix.gamebox.domain.MainDataResult.Compilation dataGetRecommendationGetCompilation = null;
        boolean dataGetIndex648Case1 = false;
        android.view.View.OnClickListener clickRef = mClick;
        OnClickListenerImpl constructorBindingListener = null;
        int dataGetIndex648Case1ViewVISIBLEViewGONE = 0;

        // Runs for a data change or a full refresh. Each getter runs only if its parent is
        // non-null. A null data, list bean or compilation leaves the matching title null, and a
        // null data leaves index648 at 0.
        if ((dirtyFlags & 0x5L) != 0) {



                if (mData != null) {
                    // read data.getIndex648()
                    dataGetIndex648 = mData.getIndex648();
                    // read data.getDay()
                    dataGetDay = mData.getDay();
                    // read data.getDzb()
                    dataGetDzb = mData.getDzb();
                    // read data.getHomegamelists()
                    dataGetHomegamelists = mData.getHomegamelists();
                    // read data.getGetrecommendation()
                    dataGetRecommendation = mData.getGetrecommendation();
                    // read data.getNewgame()
                    dataGetNewgame = mData.getNewgame();
                }


                // read data.getIndex648() == 1
                dataGetIndex648Case1 = (dataGetIndex648) == (1);
            if((dirtyFlags & 0x5L) != 0) {
                if(dataGetIndex648Case1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // The second level of the chain: a list bean is asked for its compilation only
                // when the first level returned it.
                if (dataGetDay != null) {
                    // read data.getDay().getCompilation()
                    dataGetDayGetCompilation1 = dataGetDay.getCompilation();
                }
                if (dataGetDzb != null) {
                    // read data.getDzb().getCompilation()
                    dataGetDzbGetCompilation = dataGetDzb.getCompilation();
                }
                if (dataGetHomegamelists != null) {
                    // read data.getHomegamelists().getCompilation()
                    dataGetHomegamelistsGetCompilation = dataGetHomegamelists.getCompilation();
                }
                if (dataGetRecommendation != null) {
                    // read data.getGetrecommendation().getCompilation()
                    dataGetRecommendationGetCompilation = dataGetRecommendation.getCompilation();
                }
                if (dataGetNewgame != null) {
                    // read data.getNewgame().getCompilation()
                    dataGetNewgameGetCompilation = dataGetNewgame.getCompilation();
                }


                // read data.getIndex648() == 1 ? View.VISIBLE : View.GONE
                dataGetIndex648Case1ViewVISIBLEViewGONE = ((dataGetIndex648Case1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // The third level: the title is read only from a compilation that exists, so a
                // missing link anywhere yields null rather than an exception.
                if (dataGetDayGetCompilation1 != null) {
                    // read data.getDay().getCompilation().getPost_title()
                    dataGetDayGetCompilationGetPostTitle = dataGetDayGetCompilation1.getPost_title();
                }
                if (dataGetDzbGetCompilation != null) {
                    // read data.getDzb().getCompilation().getPost_title()
                    dataGetDzbGetCompilationGetPostTitle = dataGetDzbGetCompilation.getPost_title();
                }
                if (dataGetHomegamelistsGetCompilation != null) {
                    // read data.getHomegamelists().getCompilation().getPost_title()
                    dataGetHomegamelistsGetCompilationGetPostTitle = dataGetHomegamelistsGetCompilation.getPost_title();
                }
                if (dataGetRecommendationGetCompilation != null) {
                    // read data.getGetrecommendation().getCompilation().getPost_title()
                    dataGetRecommendationGetCompilationGetPostTitle = dataGetRecommendationGetCompilation.getPost_title();
                }
                if (dataGetNewgameGetCompilation != null) {
                    // read data.getNewgame().getCompilation().getPost_title()
                    dataGetNewgameGetCompilationGetPostTitle = dataGetNewgameGetCompilation.getPost_title();
                }
        }

        // Runs for a listener change or a full refresh. A non-null listener is wrapped in the one
        // reused OnClickListenerImpl. A null listener leaves constructorBindingListener null, so
        // both views receive a null listener.
        if ((dirtyFlags & 0x6L) != 0) {

            // read click::onClick
            if (clickRef != null) {
                // Created lazily once and then kept, so later listeners only swap the delegate
                // inside it.
                if (mOnClickListener == null) {
                    mOnClickListener = new OnClickListenerImpl();
                }

                // setValue returns the wrapper itself when the delegate is non-null.
                constructorBindingListener = mOnClickListener.setValue(clickRef);
            }
        }
        // Example: if getIndex648() returns 1, tv648 is shown. A return of 0 or 2, or null data,
        // yields GONE, which hides tv648 and frees its layout space.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataGetDayGetCompilationGetPostTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataGetNewgameGetCompilationGetPostTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataGetHomegamelistsGetCompilationGetPostTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataGetDzbGetCompilationGetPostTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataGetRecommendationGetCompilationGetPostTitle);
            this.tv648.setVisibility(dataGetIndex648Case1ViewVISIBLEViewGONE);
        }
        // tv648 and tvDaily share one listener object, so the delegate receives clicks from both
        // views and gets the clicked View as its argument.
        if ((dirtyFlags & 0x6L) != 0) {

            this.tv648.setOnClickListener(constructorBindingListener);
            this.tvDaily.setOnClickListener(constructorBindingListener);
        }
    }

    // Forwards clicks to the bound click listener
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The delegate is read at click time, so a swap through setValue reaches both views
         * without reinstalling the wrapper.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null delegate lets the caller install no listener, instead of a
            // wrapper with nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }

}
