/*
 * Holds the navigation bar of activity_quick_login and the last values set for its three
 * variables. The setters are abstract, so the concrete binding decides how each value reaches the
 * views. The getters only return the stored field, which is null until set. The static methods
 * build a binding by inflating the layout or wrap a view already inflated from it.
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
import com.valrilix.gamebox.view.Navigation;

/**
 * Binding for the activity_quick_login layout: its navigation bar and three String variables,
 * username, game (an image URL) and nickname.
 */
public abstract class ActivityQuickLoginBinding extends ViewDataBinding {
  @NonNull
  public final Navigation navigation;

  /**
   * Null until a value is set; the layout's expressions read it through the binding.
   */
  @Bindable
  protected String mUsername;

  @Bindable
  protected String mGame;

  @Bindable
  protected String mNickname;

  /**
   * The subclass finds the navigation view and passes it in. _localFieldCount is how many
   * observable slots it needs.
   */
  protected ActivityQuickLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Navigation navigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigation = navigation;
  }

  /**
   * Under data binding, the new value reaches the views on the next binding pass, or at once after
   * executePendingBindings.
   */
  public abstract void setUsername(@Nullable String username);

  @Nullable
  public String getUsername() {
    return mUsername;
  }

  public abstract void setGame(@Nullable String game);

  @Nullable
  public String getGame() {
    return mGame;
  }

  public abstract void setNickname(@Nullable String nickname);

  @Nullable
  public String getNickname() {
    return mNickname;
  }

  @NonNull
  public static ActivityQuickLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuickLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuickLoginBinding>inflateInternal(inflater, R.layout.activity_quick_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuickLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuickLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters are not applied until the view is added to one.
    return ViewDataBinding.<ActivityQuickLoginBinding>inflateInternal(inflater, R.layout.activity_quick_login, null, false, component);
  }

  public static ActivityQuickLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuickLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_quick_login, chosen by the layout id.
    return (ActivityQuickLoginBinding)bind(component, view, R.layout.activity_quick_login);
  }
}
