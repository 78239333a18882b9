/*
 * Declares the view fields and the bound CBean variable for the fragment_jianjie layout, along
 * with the static factories that create or attach a binding for it. Subclasses supply setData and
 * the rebinding logic; the constructor here only stores the view references they pass in. The
 * inflate overloads go through ViewDataBinding.inflateInternal, and bind wraps a view that already
 * holds the layout. Each factory uses the default component unless one is given.
 */
package com.valrilix.gamebox.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class FragmentJianjieBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.ImageView centerImg;
  @NonNull
  public final com.valrilix.gamebox.ui.SampleCoverVideo detailsPlay;
  @NonNull
  public final android.widget.LinearLayout gameDetailGame1;
  @NonNull
  public final android.widget.LinearLayout gameDetailGame2;
  @NonNull
  public final android.widget.LinearLayout gameDetailGame3;
  @NonNull
  public final android.widget.LinearLayout gameDetailGame4;
  @NonNull
  public final android.widget.ImageView gameIcon1;
  @NonNull
  public final android.widget.ImageView gameIcon2;
  @NonNull
  public final android.widget.ImageView gameIcon3;
  @NonNull
  public final android.widget.ImageView gameIcon4;
  @NonNull
  public final android.widget.TextView gamename1;
  @NonNull
  public final android.widget.TextView gamename2;
  @NonNull
  public final android.widget.TextView gamename3;
  @NonNull
  public final android.widget.TextView gamename4;
  @NonNull
  public final android.widget.RelativeLayout headLayout;
  @NonNull
  public final android.support.v7.widget.RecyclerView jianjieRv;
  @NonNull
  public final android.widget.LinearLayout llGuess;
  @NonNull
  public final android.support.v4.widget.NestedScrollView nsvJianjie;
  @NonNull
  public final android.widget.TextView problem;
  @NonNull
  public final android.support.v7.widget.RecyclerView rvVip;
  @NonNull
  public final android.widget.TextView tvIntroduce;
  @NonNull
  public final android.widget.TextView tvIntroduceSup;
  @NonNull
  public final android.widget.TextView tvJianjie;
  @NonNull
  public final android.widget.TextView tvJianjieSup;
  // variables
  @Bindable
  protected com.valrilix.gamebox.domain.GameDetail.CBean mData;

  /**
   * _localFieldCount is the number of observable objects the subclass tracks. The view arguments
   * must arrive in the order listed, because each one is stored into the field of the same name.
   */
  protected FragmentJianjieBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.ImageView centerImg
    , com.valrilix.gamebox.ui.SampleCoverVideo detailsPlay
    , android.widget.LinearLayout gameDetailGame1
    , android.widget.LinearLayout gameDetailGame2
    , android.widget.LinearLayout gameDetailGame3
    , android.widget.LinearLayout gameDetailGame4
    , android.widget.ImageView gameIcon1
    , android.widget.ImageView gameIcon2
    , android.widget.ImageView gameIcon3
    , android.widget.ImageView gameIcon4
    , android.widget.TextView gamename1
    , android.widget.TextView gamename2
    , android.widget.TextView gamename3
    , android.widget.TextView gamename4
    , android.widget.RelativeLayout headLayout
    , android.support.v7.widget.RecyclerView jianjieRv
    , android.widget.LinearLayout llGuess
    , android.support.v4.widget.NestedScrollView nsvJianjie
    , android.widget.TextView problem
    , android.support.v7.widget.RecyclerView rvVip
    , android.widget.TextView tvIntroduce
    , android.widget.TextView tvIntroduceSup
    , android.widget.TextView tvJianjie
    , android.widget.TextView tvJianjieSup
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerImg = centerImg;
    this.detailsPlay = detailsPlay;
    this.gameDetailGame1 = gameDetailGame1;
    this.gameDetailGame2 = gameDetailGame2;
    this.gameDetailGame3 = gameDetailGame3;
    this.gameDetailGame4 = gameDetailGame4;
    this.gameIcon1 = gameIcon1;
    this.gameIcon2 = gameIcon2;
    this.gameIcon3 = gameIcon3;
    this.gameIcon4 = gameIcon4;
    this.gamename1 = gamename1;
    this.gamename2 = gamename2;
    this.gamename3 = gamename3;
    this.gamename4 = gamename4;
    this.headLayout = headLayout;
    this.jianjieRv = jianjieRv;
    this.llGuess = llGuess;
    this.nsvJianjie = nsvJianjie;
    this.problem = problem;
    this.rvVip = rvVip;
    this.tvIntroduce = tvIntroduce;
    this.tvIntroduceSup = tvIntroduceSup;
    this.tvJianjie = tvJianjie;
    this.tvJianjieSup = tvJianjieSup;
  }
  /**
   * Implementations store the value into mData and schedule a rebind. Null is allowed.
   */
  public abstract void setData(@Nullable com.valrilix.gamebox.domain.GameDetail.CBean data);
  @Nullable
  public com.valrilix.gamebox.domain.GameDetail.CBean getData() {
    return mData;
  }

  @NonNull
  public static FragmentJianjieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentJianjieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return ViewDataBinding.<FragmentJianjieBinding>inflateInternal(inflater, com.valrilix.gamebox.R.layout.fragment_jianjie, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentJianjieBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentJianjieBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return ViewDataBinding.<FragmentJianjieBinding>inflateInternal(inflater, com.valrilix.gamebox.R.layout.fragment_jianjie, null, false, component);
  }
  @NonNull
  public static FragmentJianjieBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentJianjieBinding bind(@NonNull View view, @Nullable Object component) {
      return (FragmentJianjieBinding)bind(component, view, com.valrilix.gamebox.R.layout.fragment_jianjie);
  }
}
