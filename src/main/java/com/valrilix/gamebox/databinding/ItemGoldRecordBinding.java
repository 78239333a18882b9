/*
 * Declares the binding for the gold record row layout and the ways to get one. The inflate
 * overloads create the view tree from R.layout.item_gold_record, and the bind overloads wrap a
 * view of that layout that is already inflated. All of them go through the data binding library,
 * which returns the generated implementation. The short overloads pass the library's default
 * component on to the longer ones. The row's bean lives in mData, which subclasses fill through
 * setData.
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
 * Binding for the item_gold_record layout, one row bound to a GoldRecordResult.CBean.ListsBean.
 */
public abstract class ItemGoldRecordBinding extends ViewDataBinding {
  @Bindable
  protected com.valrilix.gamebox.domain.GoldRecordResult.CBean.ListsBean mData;

  protected ItemGoldRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable com.valrilix.gamebox.domain.GoldRecordResult.CBean.ListsBean data);

  @Nullable
  public com.valrilix.gamebox.domain.GoldRecordResult.CBean.ListsBean getData() {
    return mData;
  }

  @NonNull
  public static ItemGoldRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoldRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoldRecordBinding>inflateInternal(inflater, R.layout.item_gold_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoldRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoldRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params from XML are not applied until the caller adds the
    // view to a parent.
    return ViewDataBinding.<ItemGoldRecordBinding>inflateInternal(inflater, R.layout.item_gold_record, null, false, component);
  }

  public static ItemGoldRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoldRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGoldRecordBinding)bind(component, view, R.layout.item_gold_record);
  }
}
