/*
 * Exposes the avatar ImageView and the name TextView of the nav_header layout, and creates a
 * binding by inflating nav_header or by wrapping an existing view of it. Overloads without a
 * component argument insert DataBindingUtil's default component and delegate to the
 * component-taking overload. That overload fixes the layout id R.layout.nav_header for
 * ViewDataBinding.
 */
package com.norbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbevia.app.R;

/**
 * Holds the views of the nav_header layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class NavHeaderBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; never reassigned, because the field is final.
   */
  @NonNull
  public final android.widget.ImageView avatar;

  @NonNull
  public final android.widget.TextView name;

  /**
   * The concrete subclass supplies avatar then name, in that order; the local field count goes
   * straight to ViewDataBinding.
   */
  protected NavHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.ImageView avatar, android.widget.TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.name = name;
  }

  /**
   * Given a parent, inflation uses its layout parameters and adds the root to it only when
   * attachToRoot is true.
   */
  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NavHeaderBinding>inflateInternal(inflater, R.layout.nav_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must place the returned root.
   */
  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NavHeaderBinding>inflateInternal(inflater, R.layout.nav_header, null, false, component);
  }

  /**
   * Wraps an existing nav_header view, for example one already present in a navigation drawer,
   * without inflating new views.
   */
  public static NavHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of the base bind call is cast to NavHeaderBinding for the nav_header layout.
   */
  @Deprecated
  public static NavHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (NavHeaderBinding)bind(component, view, R.layout.nav_header);
  }
}
