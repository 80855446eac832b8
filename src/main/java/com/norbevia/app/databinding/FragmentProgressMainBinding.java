/*
 * Exposes three views of fragment_progress_main as typed final fields: a custom toolbar, a
 * FrameLayout named progressContainerFragment and a material TabLayout. Static factories either
 * inflate the layout or bind an already inflated view. The shorter overloads supply
 * DataBindingUtil's default component and forward to the component-taking forms. Those forms pass
 * R.layout.fragment_progress_main to the library, so each entry point yields this layout's
 * binding.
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
 * Holds the views of the fragment_progress_main layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class FragmentProgressMainBinding extends ViewDataBinding {
  @NonNull
  public final com.norbevia.app.presentation.front.view.CustomToolbarView clientToolBar;

  @NonNull
  public final android.widget.FrameLayout progressContainerFragment;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabs;

  /**
   * Assigns views already resolved by the subclass; _localFieldCount goes straight to
   * ViewDataBinding as the observed-field count.
   */
  protected FragmentProgressMainBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      com.norbevia.app.presentation.front.view.CustomToolbarView clientToolBar, android.widget.FrameLayout progressContainerFragment, com.google.android.material.tabs.TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clientToolBar = clientToolBar;
    this.progressContainerFragment = progressContainerFragment;
    this.tabs = tabs;
  }

  @NonNull
  public static FragmentProgressMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout params; when true, the inflated layout
    // is added to it. A null root inflates with neither.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProgressMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProgressMainBinding>inflateInternal(inflater, R.layout.fragment_progress_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProgressMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProgressMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with a null parent, leaving placement to the caller.
    return ViewDataBinding.<FragmentProgressMainBinding>inflateInternal(inflater, R.layout.fragment_progress_main, null, false, component);
  }

  public static FragmentProgressMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProgressMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library resolving this layout's binding for view.
    return (FragmentProgressMainBinding)bind(component, view, R.layout.fragment_progress_main);
  }
}
