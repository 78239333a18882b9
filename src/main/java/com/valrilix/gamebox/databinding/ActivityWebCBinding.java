/*
 * Binds the activity_web_c layout and exposes three of its views: title, held only as a plain
 * View, a TextView and a WebView. Callers get an instance through inflate, which builds the layout
 * from R.layout.activity_web_c, or through bind, which wraps a view tree already inflated from it.
 * Both paths go through ViewDataBinding with DataBindingUtil.getDefaultComponent() unless a
 * component is passed explicitly. The three references are final and assigned once in the
 * constructor.
 */
package com.valrilix.gamebox.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.valrilix.gamebox.R;

public abstract class ActivityWebCBinding extends ViewDataBinding {
  /**
   * Typed as View, so callers must cast before using anything beyond the View methods.
   */
  @NonNull
  public final View title;

  @NonNull
  public final TextView tv;

  @NonNull
  public final WebView wv;

  protected ActivityWebCBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View title, TextView tv, WebView wv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.tv = tv;
    this.wv = wv;
  }

  @NonNull
  public static ActivityWebCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view and, when attachToRoot is true, also
    // receives it as a child; the binding still wraps the layout's own root.
    return ViewDataBinding.<ActivityWebCBinding>inflateInternal(inflater, R.layout.activity_web_c, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebCBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached and its XML layout params are not applied
    // until it is added somewhere.
    return ViewDataBinding.<ActivityWebCBinding>inflateInternal(inflater, R.layout.activity_web_c, null, false, component);
  }

  public static ActivityWebCBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebCBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding produced for R.layout.activity_web_c is an ActivityWebCBinding
    // subtype.
    return (ActivityWebCBinding)bind(component, view, R.layout.activity_web_c);
  }
}
