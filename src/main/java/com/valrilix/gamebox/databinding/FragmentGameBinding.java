/*
 * Holds typed references to dozens of views in the fragment_game layout, among them a
 * ConvenientBanner, several RecyclerViews, a RefreshLayout and a ScollerTextView. It also holds
 * two bindable variables: a click listener and a MainDataResult. The getters for these variables
 * read protected fields, while the setters are abstract, so a concrete subclass decides how a new
 * value reaches the views. The static inflate and bind factories create instances for
 * R.layout.fragment_game, passing DataBindingUtil.getDefaultComponent() when no component is
 * given.
 */
package com.valrilix.gamebox.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.valrilix.gamebox.R;
import com.valrilix.gamebox.domain.MainDataResult;
import com.valrilix.gamebox.view.RefreshLayout;
import com.valrilix.gamebox.view.ScollerTextView;

public abstract class FragmentGameBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView appBarLayout;

  @NonNull
  public final ConvenientBanner cbTab;

  @NonNull
  public final ImageView classImage;

  @NonNull
  public final ImageView collectionImage1;

  @NonNull
  public final ImageView collectionImage2;

  @NonNull
  public final ImageView collectionImage3;

  @NonNull
  public final RecyclerView collectionList;

  @NonNull
  public final TextView collectionName1;

  @NonNull
  public final TextView collectionName2;

  @NonNull
  public final TextView collectionName3;

  @NonNull
  public final ImageView colorImg;

  @NonNull
  public final ImageView couponIcon1;

  @NonNull
  public final ImageView couponIcon2;

  @NonNull
  public final TextView couponNumber1;

  @NonNull
  public final TextView couponNumber2;

  @NonNull
  public final ImageView downloadImage;

  @NonNull
  public final RecyclerView gameList3;

  @NonNull
  public final RecyclerView gameList4;

  @NonNull
  public final RecyclerView gameTypeList;

  @NonNull
  public final RelativeLayout homeSearchEdit;

  @NonNull
  public final LinearLayout horizontalScrollViewItemContainer;

  @NonNull
  public final ImageView huodongImage;

  @NonNull
  public final TextView huodongName;

  @NonNull
  public final TextView huodongTips;

  @NonNull
  public final ImageView imageAll;

  @NonNull
  public final ImageView imageCoupon;

  @NonNull
  public final ImageView imageRank;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RelativeLayout re1;

  @NonNull
  public final RelativeLayout reDjq;

  @NonNull
  public final ImageView redImage;

  @NonNull
  public final RefreshLayout refresh;

  @NonNull
  public final RecyclerView rvCbIndicator;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final RecyclerView rvNew;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final ScollerTextView stRebate;

  @NonNull
  public final TextView textTag;

  @NonNull
  public final TextView textVideo;

  @NonNull
  public final TextView tips1;

  @NonNull
  public final TextView tips2;

  @NonNull
  public final TextView tips3;

  @NonNull
  public final LinearLayout topLi;

  @NonNull
  public final TextView tv648;

  @NonNull
  public final TextView tvBook;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvDaily;

  @NonNull
  public final TextView tvDeal;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvOpenServer;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvTask;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final RecyclerView videoList;

  @Bindable
  protected OnClickListener mClick;

  @Bindable
  protected MainDataResult mData;

  /**
   * _localFieldCount goes to ViewDataBinding so it can track that many observable fields. Callers
   * must pass the views in exactly this parameter order, because several parameters share a type,
   * so a swap would compile and silently mix up fields.
   */
  protected FragmentGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView appBarLayout, ConvenientBanner cbTab, ImageView classImage,
      ImageView collectionImage1, ImageView collectionImage2, ImageView collectionImage3,
      RecyclerView collectionList, TextView collectionName1, TextView collectionName2,
      TextView collectionName3, ImageView colorImg, ImageView couponIcon1, ImageView couponIcon2,
      TextView couponNumber1, TextView couponNumber2, ImageView downloadImage,
      RecyclerView gameList3, RecyclerView gameList4, RecyclerView gameTypeList,
      RelativeLayout homeSearchEdit, LinearLayout horizontalScrollViewItemContainer,
      ImageView huodongImage, TextView huodongName, TextView huodongTips, ImageView imageAll,
      ImageView imageCoupon, ImageView imageRank, ImageView ivMore, RelativeLayout re1,
      RelativeLayout reDjq, ImageView redImage, RefreshLayout refresh, RecyclerView rvCbIndicator,
      RecyclerView rvHot, RecyclerView rvNew, RecyclerView rvRecommend, ScollerTextView stRebate,
      TextView textTag, TextView textVideo, TextView tips1, TextView tips2, TextView tips3,
      LinearLayout topLi, TextView tv648, TextView tvBook, TextView tvCoin, TextView tvCoupon,
      TextView tvDaily, TextView tvDeal, TextView tvMore, TextView tvOpenServer, TextView tvRank,
      TextView tvTask, TextView tvVideo, TextView tvVip, RecyclerView videoList) {
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are public, so fragment code reaches views directly, for example binding.refresh
    // or binding.rvHot.
    this.appBarLayout = appBarLayout;
    this.cbTab = cbTab;
    this.classImage = classImage;
    this.collectionImage1 = collectionImage1;
    this.collectionImage2 = collectionImage2;
    this.collectionImage3 = collectionImage3;
    this.collectionList = collectionList;
    this.collectionName1 = collectionName1;
    this.collectionName2 = collectionName2;
    this.collectionName3 = collectionName3;
    this.colorImg = colorImg;
    this.couponIcon1 = couponIcon1;
    this.couponIcon2 = couponIcon2;
    this.couponNumber1 = couponNumber1;
    this.couponNumber2 = couponNumber2;
    this.downloadImage = downloadImage;
    this.gameList3 = gameList3;
    this.gameList4 = gameList4;
    this.gameTypeList = gameTypeList;
    this.homeSearchEdit = homeSearchEdit;
    this.horizontalScrollViewItemContainer = horizontalScrollViewItemContainer;
    this.huodongImage = huodongImage;
    this.huodongName = huodongName;
    this.huodongTips = huodongTips;
    this.imageAll = imageAll;
    this.imageCoupon = imageCoupon;
    this.imageRank = imageRank;
    this.ivMore = ivMore;
    this.re1 = re1;
    this.reDjq = reDjq;
    this.redImage = redImage;
    this.refresh = refresh;
    this.rvCbIndicator = rvCbIndicator;
    this.rvHot = rvHot;
    this.rvNew = rvNew;
    this.rvRecommend = rvRecommend;
    this.stRebate = stRebate;
    this.textTag = textTag;
    this.textVideo = textVideo;
    this.tips1 = tips1;
    this.tips2 = tips2;
    this.tips3 = tips3;
    this.topLi = topLi;
    this.tv648 = tv648;
    this.tvBook = tvBook;
    this.tvCoin = tvCoin;
    this.tvCoupon = tvCoupon;
    this.tvDaily = tvDaily;
    this.tvDeal = tvDeal;
    this.tvMore = tvMore;
    this.tvOpenServer = tvOpenServer;
    this.tvRank = tvRank;
    this.tvTask = tvTask;
    this.tvVideo = tvVideo;
    this.tvVip = tvVip;
    this.videoList = videoList;
  }

  /**
   * Returns the listener currently held in mClick, or null if nothing has assigned it yet.
   */
  @Nullable
  public OnClickListener getClick() {
    return mClick;
  }

  /**
   * Abstract, so the concrete binding decides how the listener is stored and when the views pick
   * it up.
   */
  public abstract void setClick(@Nullable OnClickListener click);

  @Nullable
  public MainDataResult getData() {
    // Returns the same MainDataResult reference held in mData, or null before any assignment.
    return mData;
  }

  /**
   * Abstract like setClick; a subclass stores the value and handles any refresh of dependent
   * views.
   */
  public abstract void setData(@Nullable MainDataResult data);

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. root lends layout params to the inflated tree and,
    // when attachToRoot is true, also receives it as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGameBinding>inflateInternal(inflater, R.layout.fragment_game, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller receives a detached root and
    // must attach it itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means any layout params declared on the root in XML are not applied at
    // inflation time.
    return ViewDataBinding.<FragmentGameBinding>inflateInternal(inflater, R.layout.fragment_game, null, false, component);
  }

  public static FragmentGameBinding bind(@NonNull View view) {
    // Wraps an existing view tree inflated from fragment_game, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for R.layout.fragment_game being a
    // FragmentGameBinding subtype.
    return (FragmentGameBinding)bind(component, view, R.layout.fragment_game);
  }
}
