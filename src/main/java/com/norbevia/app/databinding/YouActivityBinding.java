/*
 * Exposes the you_activity layout: the toolbar as the binding of an included modern_toolbar layout
 * and a FrameLayout container. The overloads without a component argument pass DataBindingUtil's
 * default component to the ones that take it. Those overloads call inflateInternal or bind with
 * R.layout.you_activity and return the concrete subclass, which ViewDataBinding builds from the
 * located views.
 */
package com.norbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbevia.app.R;

public abstract class YouActivityBinding extends ViewDataBinding {
  @NonNull
  public final ModernToolbarBinding toolbar;

  @NonNull
  public final FrameLayout youContainerFragment;

  /**
   * The subclass passes 1 for _localFieldCount, the slot that observes the toolbar binding.
   */
  protected YouActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ModernToolbarBinding toolbar, FrameLayout youContainerFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.youContainerFragment = youContainerFragment;
  }

  @NonNull
  public static YouActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YouActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only serves as a reference during inflation and the view
    // stays detached.
    return ViewDataBinding.<YouActivityBinding>inflateInternal(inflater, R.layout.you_activity, root, attachToRoot, component);
  }

  @NonNull
  public static YouActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YouActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<YouActivityBinding>inflateInternal(inflater, R.layout.you_activity, null, false, component);
  }

  @NonNull
  public static YouActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YouActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a you_activity layout, or the cast of the result fails.
    return (YouActivityBinding)bind(component, view, R.layout.you_activity);
  }
}
