/*
 * Exposes the update button of fragment_health_connect as a typed final field, and provides static
 * inflate and bind factories for that layout. The shorter overloads fill in DataBindingUtil's
 * default component and forward to the component-taking forms. Those forms call inflateInternal or
 * bind with R.layout.fragment_health_connect. Callers inflate when creating the screen's view and
 * bind when the view already exists.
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
 * Holds the views of the fragment_health_connect layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class FragmentHealthConnectBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button updateApp;

  /**
   * Keeps the button the subclass resolved; _localFieldCount passes straight to ViewDataBinding.
   */
  protected FragmentHealthConnectBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.Button updateApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.updateApp = updateApp;
  }

  @NonNull
  public static FragmentHealthConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether root becomes the parent; otherwise root only supplies layout
    // params, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHealthConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHealthConnectBinding>inflateInternal(inflater, R.layout.fragment_health_connect, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHealthConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHealthConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<FragmentHealthConnectBinding>inflateInternal(inflater, R.layout.fragment_health_connect, null, false, component);
  }

  public static FragmentHealthConnectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHealthConnectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated fragment_health_connect layout.
    return (FragmentHealthConnectBinding)bind(component, view, R.layout.fragment_health_connect);
  }
}
