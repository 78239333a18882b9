/*
 * Declares the binding of one coupon row, whose single variable holds a coupon entry. The subclass
 * implements setData to store the entry, and getData returns the last entry set. The static
 * methods create a binding by inflating item_game_coupon or by wrapping a view already inflated
 * from it, as GameCouponHolder does through DataBindingUtil.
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

import com.valrilix.gamebox.R;

/**
 * Binding for the item_game_coupon layout, one row bound to a GameCouponResult.ListsBean.
 */
public abstract class ItemGameCouponBinding extends ViewDataBinding {
  /**
   * Null until setData runs; the row's expressions read their values from this entry.
   */
  @Bindable
  protected com.valrilix.gamebox.domain.GameCouponResult.ListsBean mData;

  /**
   * _localFieldCount is the number of observable objects the subclass watches.
   */
  protected ItemGameCouponBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable com.valrilix.gamebox.domain.GameCouponResult.ListsBean data);

  @Nullable
  public com.valrilix.gamebox.domain.GameCouponResult.ListsBean getData() {
    return mData;
  }

  @NonNull
  public static ItemGameCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGameCouponBinding>inflateInternal(inflater, R.layout.item_game_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGameCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row is not attached and its root layout parameters are not
    // applied; a list adds the row itself.
    return ViewDataBinding.<ItemGameCouponBinding>inflateInternal(inflater, R.layout.item_game_coupon, null, false, component);
  }

  public static ItemGameCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class that matches item_game_coupon for the given view.
    return (ItemGameCouponBinding)bind(component, view, R.layout.item_game_coupon);
  }
}
