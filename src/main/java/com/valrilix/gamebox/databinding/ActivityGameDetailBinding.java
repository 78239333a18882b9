/*
 * Declares the view holder for the activity_game_detail layout. It has one final field per view
 * with an id, each set once in the constructor, plus two bindable variables: a GameDetail.CBean
 * called data and a Boolean called booking. The static inflate and bind methods build an instance
 * from the layout resource through ViewDataBinding. The subclass they return implements setData
 * and setBooking to store the value and refresh the views. Callers inflate or bind first, then set
 * the variables; the getters only report what was last set.
 */
package com.valrilix.gamebox.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatRatingBar;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrilix.gamebox.R;
import com.valrilix.gamebox.domain.GameDetail;
import com.valrilix.gamebox.ui.SampleCoverVideo;

/**
 * Callers work through this type, while the instance returned by inflate or bind is the concrete
 * subclass that implements the two setters and the view updates.
 */
public abstract class ActivityGameDetailBinding extends ViewDataBinding {
    /**
     * Every view field below is final and marked non-null, and each comes from a cast of one slot
     * in the subclass's mapped view array.
     */
    @NonNull
    public final RelativeLayout activityGameDetails;
    @NonNull
    public final CollapsingToolbarLayout collapsingtoolbar;
    @NonNull
    public final TextView commentNumText;
    @NonNull
    public final TextView commentNumber;
    @NonNull
    public final TextView detailGameDescribe;
    @NonNull
    public final TextView detailGameName;
    @NonNull
    public final SampleCoverVideo detailsPlay;
    @NonNull
    public final AppBarLayout gameDetailAppbar;
    @NonNull
    public final RelativeLayout gameDetailNavLl1;
    @NonNull
    public final RelativeLayout gameDetailNavLl2;
    @NonNull
    public final RelativeLayout gameDetailNavLl3;
    @NonNull
    public final RelativeLayout gameDetailNavLl4;
    @NonNull
    public final RelativeLayout gameDetailNavLl5;
    @NonNull
    public final Toolbar gameDetailToolbar;
    @NonNull
    public final RelativeLayout gameDetailsImgRl;
    @NonNull
    public final ImageView gameDetailsIv;
    @NonNull
    public final RelativeLayout gameDetailsNavigation;
    @NonNull
    public final TextView gameScore;
    @NonNull
    public final ImageView gamedetailIvComment;
    @NonNull
    public final ImageView gamedetailIvDownload;
    @NonNull
    public final ImageView gamedetailIvShare;
    @NonNull
    public final RelativeLayout headLayout;
    @NonNull
    public final ImageView ivCoupon;
    @NonNull
    public final RelativeLayout layoutDownload;
    @NonNull
    public final LinearLayout llBenefit;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llCoupon;
    @NonNull
    public final LinearLayout llOrderStatus;
    @NonNull
    public final ProgressBar progressDownload;
    @NonNull
    public final AppCompatRatingBar ratingbar;
    @NonNull
    public final TabLayout tab;
    @NonNull
    public final RelativeLayout tag1;
    @NonNull
    public final LinearLayout tag2;
    @NonNull
    public final TextView textDownload;
    @NonNull
    public final FrameLayout tlNav;
    @NonNull
    public final ImageView topImg;
    @NonNull
    public final TextView tradeNumText;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv3;
    @NonNull
    public final TextView tv4;
    @NonNull
    public final TextView tv5;
    @NonNull
    public final ImageView tvBack;
    @NonNull
    public final TextView tvBook;
    @NonNull
    public final TextView tvCouponNumber;
    @NonNull
    public final TextView tvCouponWorth;
    @NonNull
    public final View vSlider;
    @NonNull
    public final View vSlider1;
    @NonNull
    public final View vSlider2;
    @NonNull
    public final View vSlider3;
    @NonNull
    public final View vSlider4;
    @NonNull
    public final View vSlider5;
    @NonNull
    public final ViewPager vpGameDetails;
    /**
     * Holds the last value passed to setData, read back by getData. It stays null until a caller
     * sets it, and the subclass also listens to it for property changes.
     */
    @Bindable
    protected GameDetail.CBean mData;
    /**
     * Holds the last value passed to setBooking; the subclass hides tvBook for both null and
     * false.
     */
    @Bindable
    protected Boolean mBooking;

    /**
     * _localFieldCount is the number of observable variables the base class tracks, and the
     * subclass passes 1, for data. The view arguments must arrive in exactly this order, because
     * the subclass supplies them positionally from its bindings array.
     */
    protected ActivityGameDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout activityGameDetails
        , CollapsingToolbarLayout collapsingtoolbar
        , TextView commentNumText
        , TextView commentNumber
        , TextView detailGameDescribe
        , TextView detailGameName
        , SampleCoverVideo detailsPlay
        , AppBarLayout gameDetailAppbar
        , RelativeLayout gameDetailNavLl1
        , RelativeLayout gameDetailNavLl2
        , RelativeLayout gameDetailNavLl3
        , RelativeLayout gameDetailNavLl4
        , RelativeLayout gameDetailNavLl5
        , Toolbar gameDetailToolbar
        , RelativeLayout gameDetailsImgRl
        , ImageView gameDetailsIv
        , RelativeLayout gameDetailsNavigation
        , TextView gameScore
        , ImageView gamedetailIvComment
        , ImageView gamedetailIvDownload
        , ImageView gamedetailIvShare
        , RelativeLayout headLayout
        , ImageView ivCoupon
        , RelativeLayout layoutDownload
        , LinearLayout llBenefit
        , LinearLayout llBottom
        , LinearLayout llCoupon
        , LinearLayout llOrderStatus
        , ProgressBar progressDownload
        , AppCompatRatingBar ratingbar
        , TabLayout tab
        , RelativeLayout tag1
        , LinearLayout tag2
        , TextView textDownload
        , FrameLayout tlNav
        , ImageView topImg
        , TextView tradeNumText
        , TextView tv1
        , TextView tv2
        , TextView tv3
        , TextView tv4
        , TextView tv5
        , ImageView tvBack
        , TextView tvBook
        , TextView tvCouponNumber
        , TextView tvCouponWorth
        , View vSlider
        , View vSlider1
        , View vSlider2
        , View vSlider3
        , View vSlider4
        , View vSlider5
        , ViewPager vpGameDetails
    ) {
        // The base constructor must run first; the view fields are then assigned one to one from
        // the arguments.
        super(_bindingComponent, _root, _localFieldCount);
        this.activityGameDetails = activityGameDetails;
        this.collapsingtoolbar = collapsingtoolbar;
        this.commentNumText = commentNumText;
        this.commentNumber = commentNumber;
        this.detailGameDescribe = detailGameDescribe;
        this.detailGameName = detailGameName;
        this.detailsPlay = detailsPlay;
        this.gameDetailAppbar = gameDetailAppbar;
        this.gameDetailNavLl1 = gameDetailNavLl1;
        this.gameDetailNavLl2 = gameDetailNavLl2;
        this.gameDetailNavLl3 = gameDetailNavLl3;
        this.gameDetailNavLl4 = gameDetailNavLl4;
        this.gameDetailNavLl5 = gameDetailNavLl5;
        this.gameDetailToolbar = gameDetailToolbar;
        this.gameDetailsImgRl = gameDetailsImgRl;
        this.gameDetailsIv = gameDetailsIv;
        this.gameDetailsNavigation = gameDetailsNavigation;
        this.gameScore = gameScore;
        this.gamedetailIvComment = gamedetailIvComment;
        this.gamedetailIvDownload = gamedetailIvDownload;
        this.gamedetailIvShare = gamedetailIvShare;
        this.headLayout = headLayout;
        this.ivCoupon = ivCoupon;
        this.layoutDownload = layoutDownload;
        this.llBenefit = llBenefit;
        this.llBottom = llBottom;
        this.llCoupon = llCoupon;
        this.llOrderStatus = llOrderStatus;
        this.progressDownload = progressDownload;
        this.ratingbar = ratingbar;
        this.tab = tab;
        this.tag1 = tag1;
        this.tag2 = tag2;
        this.textDownload = textDownload;
        this.tlNav = tlNav;
        this.topImg = topImg;
        this.tradeNumText = tradeNumText;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tvBack = tvBack;
        this.tvBook = tvBook;
        this.tvCouponNumber = tvCouponNumber;
        this.tvCouponWorth = tvCouponWorth;
        this.vSlider = vSlider;
        this.vSlider1 = vSlider1;
        this.vSlider2 = vSlider2;
        this.vSlider3 = vSlider3;
        this.vSlider4 = vSlider4;
        this.vSlider5 = vSlider5;
        this.vpGameDetails = vpGameDetails;
    }
    /**
     * Implementations store the value in mData, mark it dirty and schedule a rebind, so views
     * change on the next binding pass rather than inside this call.
     */
    public abstract void setData(@Nullable GameDetail.CBean Data);
    @Nullable
    public GameDetail.CBean getData() {
        return mData;
    }
    /**
     * Implementations store mBooking and schedule a rebind that affects the tvBook visibility.
     */
    public abstract void setBooking(@Nullable Boolean Booking);
    @Nullable
    public Boolean getBooking() {
        return mBooking;
    }
    @NonNull
    public static ActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_game_detail and wraps it. root and attachToRoot behave as in
        // LayoutInflater.inflate, so with attachToRoot true the new view is added to root.
        return ViewDataBinding.<ActivityGameDetailBinding>inflateInternal(inflater, R.layout.activity_game_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // For a standalone hierarchy with no parent; delegates using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the inflated view is attached nowhere and its root
        // layout parameters are not resolved against a parent.
        return ViewDataBinding.<ActivityGameDetailBinding>inflateInternal(inflater, R.layout.activity_game_detail, null, false, component);
    }
    public static ActivityGameDetailBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGameDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed by the activity_game_detail layout id, and the cast assumes the view
        // was inflated from that layout.
        return (ActivityGameDetailBinding)bind(component, view, R.layout.activity_game_detail);
    }
}
