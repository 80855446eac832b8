/*
 * Exposes the tab strip and the fragment container of the fragment_data layout as typed fields,
 * with static factories that inflate the layout or bind an existing root. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and forward to the overloads
 * that pass the layout id to the base class.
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
 * Holds the views of the fragment_data layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class FragmentDataBinding extends ViewDataBinding {
  /**
   * Filled from slot 2 of the implementation's bindings array.
   */
  @NonNull
  public final android.widget.FrameLayout containerFragment;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabs;

  /**
   * FragmentDataBindingImpl calls this with 0 local fields, so no observable tracking is set up.
   */
  protected FragmentDataBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.FrameLayout containerFragment, com.google.android.material.tabs.TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerFragment = containerFragment;
    this.tabs = tabs;
  }

  @NonNull
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root, if given, only supplies layout parameters to the inflated
    // root.
    return ViewDataBinding.<FragmentDataBinding>inflateInternal(inflater, R.layout.fragment_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the result is detached.
    return ViewDataBinding.<FragmentDataBinding>inflateInternal(inflater, R.layout.fragment_data, null, false, component);
  }

  public static FragmentDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the fragment_data layout id and casts it.
    return (FragmentDataBinding)bind(component, view, R.layout.fragment_data);
  }
}
