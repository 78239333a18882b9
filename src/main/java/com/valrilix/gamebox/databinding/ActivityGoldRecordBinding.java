/*
 * Gives typed access to the two views of the activity_gold_record layout, a Navigation widget and
 * a RecyclerView, and creates instances either by inflating that layout or by wrapping a view tree
 * already inflated from it. Every factory funnels into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id fixed to R.layout.activity_gold_record. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads. The view fields are final and set once in the constructor, so callers read them
 * directly after creation.
 */
package com.valrilix.gamebox.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrilix.gamebox.R;
import com.valrilix.gamebox.view.Navigation;

public abstract class ActivityGoldRecordBinding extends ViewDataBinding {
  @NonNull
  public final Navigation navigation;

  @NonNull
  public final RecyclerView rv;

  /**
   * The local field count goes to ViewDataBinding, which sizes its table of observed fields from
   * it.
   */
  protected ActivityGoldRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Navigation navigation, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigation = navigation;
    this.rv = rv;
  }

  @NonNull
  public static ActivityGoldRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoldRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGoldRecordBinding>inflateInternal(inflater, R.layout.activity_gold_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoldRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoldRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back detached and without
    // layout params from any parent.
    return ViewDataBinding.<ActivityGoldRecordBinding>inflateInternal(inflater, R.layout.activity_gold_record, null, false, component);
  }

  public static ActivityGoldRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoldRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for this layout id is an ActivityGoldRecordBinding
    // subtype.
    return (ActivityGoldRecordBinding)bind(component, view, R.layout.activity_gold_record);
  }
}
