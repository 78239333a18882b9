/*
 * Turns the data and booking variables into view state for the game detail screen: the coupon row
 * and its two texts, which of two rows appears depending on firstpay, two discount texts built
 * from sc and xc, and whether tvBook shows. Setters and property callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits under
 * the object lock, recomputes just the values whose inputs changed, and writes them to the views.
 * Bit 0x1 means a new data reference or a whole-object change, 0x2 booking, 0x4 firstpay, 0x8 sc,
 * 0x10 xc and 0x20 invalidate-all.
 */
package com.valrilix.gamebox.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrilix.gamebox.BR;
import com.valrilix.gamebox.R;
import com.valrilix.gamebox.domain.GameDetail;

@SuppressWarnings("unchecked")
public class ActivityGameDetailBindingImpl extends ActivityGameDetailBinding  {

    /**
     * There are no included layouts, so mapBindings has nothing nested to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the 57-entry bindings array. Slots 0 to 8 are absent
        // because those views carry binding expressions and are located by their tags instead; for
        // example, slot 0 is the root and slot 5 is llCoupon.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.game_detail_appbar, 9);
        sViewsWithIds.put(R.id.collapsingtoolbar, 10);
        sViewsWithIds.put(R.id.head_layout, 11);
        sViewsWithIds.put(R.id.details_play, 12);
        sViewsWithIds.put(R.id.top_img, 13);
        sViewsWithIds.put(R.id.tag1, 14);
        sViewsWithIds.put(R.id.tag2, 15);
        sViewsWithIds.put(R.id.game_details_img_rl, 16);
        sViewsWithIds.put(R.id.game_details_iv, 17);
        sViewsWithIds.put(R.id.detail_game_name, 18);
        sViewsWithIds.put(R.id.detail_game_describe, 19);
        sViewsWithIds.put(R.id.ll_benefit, 20);
        sViewsWithIds.put(R.id.game_score, 21);
        sViewsWithIds.put(R.id.ratingbar, 22);
        sViewsWithIds.put(R.id.comment_number, 23);
        sViewsWithIds.put(R.id.iv_coupon, 24);
        sViewsWithIds.put(R.id.game_detail_toolbar, 25);
        sViewsWithIds.put(R.id.game_details_navigation, 26);
        sViewsWithIds.put(R.id.tv_back, 27);
        sViewsWithIds.put(R.id.gamedetail_iv_download, 28);
        sViewsWithIds.put(R.id.tl_nav, 29);
        sViewsWithIds.put(R.id.v_slider, 30);
        sViewsWithIds.put(R.id.ll_order_status, 31);
        sViewsWithIds.put(R.id.game_detail_nav_ll1, 32);
        sViewsWithIds.put(R.id.tv_1, 33);
        sViewsWithIds.put(R.id.v_slider_1, 34);
        sViewsWithIds.put(R.id.game_detail_nav_ll2, 35);
        sViewsWithIds.put(R.id.tv_2, 36);
        sViewsWithIds.put(R.id.v_slider_2, 37);
        sViewsWithIds.put(R.id.game_detail_nav_ll3, 38);
        sViewsWithIds.put(R.id.tv_3, 39);
        sViewsWithIds.put(R.id.v_slider_3, 40);
        sViewsWithIds.put(R.id.game_detail_nav_ll5, 41);
        sViewsWithIds.put(R.id.tv_4, 42);
        sViewsWithIds.put(R.id.comment_num_text, 43);
        sViewsWithIds.put(R.id.v_slider_4, 44);
        sViewsWithIds.put(R.id.game_detail_nav_ll4, 45);
        sViewsWithIds.put(R.id.tv_5, 46);
        sViewsWithIds.put(R.id.trade_num_text, 47);
        sViewsWithIds.put(R.id.v_slider_5, 48);
        sViewsWithIds.put(R.id.tab, 49);
        sViewsWithIds.put(R.id.vp_game_details, 50);
        sViewsWithIds.put(R.id.ll_bottom, 51);
        sViewsWithIds.put(R.id.gamedetail_iv_share, 52);
        sViewsWithIds.put(R.id.gamedetail_iv_comment, 53);
        sViewsWithIds.put(R.id.layout_download, 54);
        sViewsWithIds.put(R.id.progress_download, 55);
        sViewsWithIds.put(R.id.text_download, 56);
    }
    // views
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * mboundView1 and mboundView2 come from slots 1 and 2 and have no id; executeBindings shows
     * exactly one of them, depending on firstpay.
     */
    @NonNull
    private final LinearLayout mboundView2;
    /**
     * mboundView3 receives the sc text and mboundView4 receives the xc text.
     */
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public ActivityGameDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 57-slot array, one slot past the highest
        // index, 56, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    private ActivityGameDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves listener slot 0, which setData uses for data; booking
        // is a plain Boolean and gets no slot.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[10]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (com.valrilix.gamebox.ui.SampleCoverVideo) bindings[12]
            , (android.support.design.widget.AppBarLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.support.v7.widget.Toolbar) bindings[25]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.ProgressBar) bindings[55]
            , (android.support.v7.widget.AppCompatRatingBar) bindings[22]
            , (android.support.design.widget.TabLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[56]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[46]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[48]
            , (android.support.v4.view.ViewPager) bindings[50]
            );
        // Views found by tag (slots 0 to 8) have that tag cleared once they are captured in
        // fields.
        this.activityGameDetails.setTag(null);
        this.llCoupon.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvBook.setTag(null);
        this.tvCouponNumber.setTag(null);
        this.tvCouponWorth.setTag(null);
        // Marks the root with this binding so DataBindingUtil can find the binding from the view
        // later.
        setRootTag(root);
        // Forces the first pass to write every bound view, even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x20 alone is enough because every mask tested
                // in executeBindings includes that bit, so all values are recomputed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do; the lock keeps this read
            // consistent with setters on other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id to the typed setter; a variable of the wrong type fails with a
        // ClassCastException at the cast.
        boolean variableSet = true;
        // Any other id returns false, meaning this layout has no such variable.
        if (BR.booking == variableId) {
            setBooking((Boolean) variable);
        }
        else if (BR.data == variableId) {
            setData((com.valrilix.gamebox.domain.GameDetail.CBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBooking(@Nullable Boolean Booking) {
        // Only bit 0x2 is set, so the next pass touches tvBook and nothing else.
        this.mBooking = Booking;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.booking);
        super.requestRebind();
    }
    public void setData(@Nullable com.valrilix.gamebox.domain.GameDetail.CBean Data) {
        // Moves the property listener in slot 0 from the previous data object to this one, so
        // later changes to its firstpay, sc or xc reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is part of every data mask, so a new reference recomputes the coupons, the
            // firstpay rows and both discount texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        // Schedules executeBindings rather than running it here, so several setters called in a
        // row are applied in one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, which is the data variable; a true result tells the base
        // class that the change dirtied this binding.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.valrilix.gamebox.domain.GameDetail.CBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.valrilix.gamebox.domain.GameDetail.CBean Data, int fieldId) {
        // BR._all means the whole object changed, so it sets the same bit as a new reference
        // and recomputes every data-driven view. firstpay, sc and xc each set one bit. Any other
        // id returns false and leaves the binding clean.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.firstpay) {
            // For example, a firstpay change sets 0x4, which matches only the 0x3d and 0x25 masks.
            // Just the two row visibilities are rewritten, and the coupon and discount texts keep
            // their values.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.sc) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.xc) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen in one locked step, so a change that arrives
            // during this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach a view only when their mask matched, because each view block below
        // tests the same mask that computed its value.
        boolean booking = false;
        java.lang.Boolean boxingBooking = mBooking;
        GameDetail.CBean data = mData;
        int tvBookVisibility = 0;
        GameDetail.CBean.CouponBean dataCoupons = null;
        boolean dataCouponsNull = false;
        int dataCouponsNumber = 0;
        java.lang.String dataCouponsMoney = null;
        java.lang.String dataCouponsNumberText = null;
        int llCouponVisibility = 0;
        double dataFirstpay = 0;
        boolean dataFirstpayNotOne = false;
        int mboundView1Visibility = 0;
        int mboundView2Visibility = 0;
        java.lang.String dataScText = null;
        java.lang.String dataXcText = null;

        // Runs for booking or invalidate-all. safeUnbox turns a null booking into false, which
        // hides tvBook.
        if ((dirtyFlags & 0x22L) != 0) {

                    // read booking
                    booking = ViewDataBinding.safeUnbox(boxingBooking);
                    // read booking ? View.VISIBLE : View.GONE
                    tvBookVisibility = booking ? View.VISIBLE : View.GONE;
        }
        // 0x3d is the union of every data bit (0x1, 0x4, 0x8, 0x10) with 0x20, so a booking change
        // alone skips all of this.
        if ((dirtyFlags & 0x3dL) != 0) {

            // Coupon values depend only on 0x1 or 0x20. A property notification for firstpay, sc or xc
            // leaves them alone.
            if ((dirtyFlags & 0x21L) != 0) {

                    // read data.coupons
                    dataCoupons = data != null ? data.getCoupons() : null;
                    // read data.coupons == null
                    dataCouponsNull = dataCoupons == null;

                    // read data.coupons.number and data.coupons.money
                    if (dataCoupons != null) {
                        // Without a coupon object the number stays 0 and the money text stays
                        // null.
                        dataCouponsNumber = dataCoupons.getNumber();
                        dataCouponsMoney = dataCoupons.getMoney();
                    }
                    // For example, a number of 3 gives the fixed prefix, then 3, then the fixed
                    // suffix, with no spaces. Without coupons the text shows 0, but the row is
                    // hidden then.
                    dataCouponsNumberText = "共" + dataCouponsNumber;
                    dataCouponsNumberText = dataCouponsNumberText + "张";

                    // hidden when there are no coupons or their number is 0
                    llCouponVisibility = dataCouponsNull ? View.GONE : (dataCouponsNumber != 0 ? View.VISIBLE : View.GONE);
            }
            // Null data reads firstpay as 0.0. The test is exact equality with 1.0: only exactly
            // 1.0 shows mboundView1, and any other value, 0.0 included, shows mboundView2.
            if ((dirtyFlags & 0x25L) != 0) {

                    // read data.firstpay
                    dataFirstpay = data != null ? data.getFirstpay() : 0.0;
                    // read data.firstpay != 1
                    dataFirstpayNotOne = dataFirstpay != 1.0;

                    mboundView2Visibility = dataFirstpayNotOne ? View.VISIBLE : View.GONE;
                    mboundView1Visibility = dataFirstpayNotOne ? View.GONE : View.VISIBLE;
            }
            // Null data yields the text null between the prefix and the suffix, because Java
            // string concatenation prints a null reference that way.
            if ((dirtyFlags & 0x31L) != 0) {

                    // read "续 " + data.xc + " 折"
                    dataXcText = "续 " + (data != null ? data.getXc() : null);
                    dataXcText = dataXcText + " 折";
            }
            // Built the same way as the xc text, but driven by bit 0x8 and shown in mboundView3.
            if ((dirtyFlags & 0x29L) != 0) {

                    // read "首 " + data.sc + " 折"
                    dataScText = "首 " + (data != null ? data.getSc() : null);
                    dataScText = dataScText + " 折";
            }
        }
        // Views are written only after all values are computed, and each write is guarded by the
        // mask that produced its value.
        if ((dirtyFlags & 0x21L) != 0) {

                this.llCoupon.setVisibility(llCouponVisibility);
                TextViewBindingAdapter.setText(this.tvCouponNumber, dataCouponsNumberText);
                TextViewBindingAdapter.setText(this.tvCouponWorth, dataCouponsMoney);
        }
        if ((dirtyFlags & 0x25L) != 0) {

                // After this pair of calls exactly one of the two rows is visible.
                this.mboundView1.setVisibility(mboundView1Visibility);
                this.mboundView2.setVisibility(mboundView2Visibility);
        }
        if ((dirtyFlags & 0x29L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView3, dataScText);
        }
        if ((dirtyFlags & 0x31L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView4, dataXcText);
        }
        if ((dirtyFlags & 0x22L) != 0) {

                // Depends only on booking and touches a view no other block writes, so its
                // position after the data-driven updates does not matter.
                this.tvBook.setVisibility(tvBookVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
