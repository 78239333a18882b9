/*
 * Wraps the activity_my_book layout with typed handles on its Navigation widget and its
 * RecyclerView, so callers skip findViewById lookups. The inflate overloads build a fresh view
 * tree from R.layout.activity_my_book, while bind attaches to a tree that was already inflated
 * from that same layout. Overloads lacking a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those overloads
 * then call ViewDataBinding directly.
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

public abstract class ActivityMyBookBinding extends ViewDataBinding {
  @NonNull
  public final Navigation navigation;

  @NonNull
  public final RecyclerView rv;

  protected ActivityMyBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Navigation navigation, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigation = navigation;
    this.rv = rv;
  }

  @NonNull
  public static ActivityMyBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params for the inflated root and, only when attachToRoot is true,
    // also receives it as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyBookBinding>inflateInternal(inflater, R.layout.activity_my_book, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates without any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyBookBinding>inflateInternal(inflater, R.layout.activity_my_book, null, false, component);
  }

  public static ActivityMyBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for R.layout.activity_my_book being an
    // ActivityMyBookBinding subtype.
    return (ActivityMyBookBinding)bind(component, view, R.layout.activity_my_book);
  }
}
