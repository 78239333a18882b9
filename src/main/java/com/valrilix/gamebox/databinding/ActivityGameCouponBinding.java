/*
 * Gives typed ways to get a binding of activity_game_coupon. The inflate methods build the layout
 * and its binding together, and bind wraps a view already inflated from that layout. Each shorter
 * form passes the default binding component to the deprecated form that takes a component
 * explicitly.
 */
package com.valrilix.gamebox.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrilix.gamebox.R;

/**
 * Binding for the activity_game_coupon layout, which has no views with ids and no variables.
 */
public abstract class ActivityGameCouponBinding extends ViewDataBinding {

  /**
   * With no views or variables to store, it only passes its arguments on to ViewDataBinding.
   */
  protected ActivityGameCouponBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityGameCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as in LayoutInflater: when it is true, the new layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGameCouponBinding>inflateInternal(inflater, R.layout.activity_game_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGameCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityGameCouponBinding>inflateInternal(inflater, R.layout.activity_game_coupon, null, false, component);
  }

  public static ActivityGameCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so that the binding mapper returns the binding made for it.
    return (ActivityGameCouponBinding)bind(component, view, R.layout.activity_game_coupon);
  }
}
