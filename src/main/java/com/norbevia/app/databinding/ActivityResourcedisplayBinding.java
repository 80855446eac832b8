/*
 * Gives the resource-display screen a typed holder for its toolbar and web view, plus static
 * factories that create it. Every inflate overload ends in inflateInternal with the
 * activity_resourcedisplay layout, and bind wraps a view that is already inflated. The overloads
 * without a component pass DataBindingUtil's default one, and the overloads that take a component
 * are deprecated.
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
 * Holds the views of the activity_resourcedisplay layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ActivityResourcedisplayBinding extends ViewDataBinding {
  @NonNull
  public final com.norbevia.app.presentation.front.view.CustomToolbarView toolbarView;

  @NonNull
  public final android.webkit.WebView webview;

  /**
   * Only stores the views the subclass already found; _localFieldCount tells the base class how
   * many observable fields to track.
   */
  protected ActivityResourcedisplayBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      com.norbevia.app.presentation.front.view.CustomToolbarView toolbarView, android.webkit.WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarView = toolbarView;
    this.webview = webview;
  }

  /**
   * Inflates into the given parent and adds the tree to it only when attachToRoot is true.
   */
  @NonNull
  public static ActivityResourcedisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResourcedisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResourcedisplayBinding>inflateInternal(inflater, R.layout.activity_resourcedisplay, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters are not
   * resolved against a parent.
   */
  @NonNull
  public static ActivityResourcedisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResourcedisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityResourcedisplayBinding>inflateInternal(inflater, R.layout.activity_resourcedisplay, null, false, component);
  }

  /**
   * For a view already inflated from activity_resourcedisplay, returns its binding through the
   * base class lookup.
   */
  public static ActivityResourcedisplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResourcedisplayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityResourcedisplayBinding)bind(component, view, R.layout.activity_resourcedisplay);
  }
}
