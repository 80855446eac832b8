/*
 * Exposes the tabs view of the item_metric_timespam layout and offers static factories that either
 * inflate that layout or attach to an already inflated view. The public overloads fill in
 * DataBindingUtil's default component and delegate to the deprecated ones. Those pass the layout
 * id to ViewDataBinding.inflateInternal or bind and cast the result to this type.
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
 * Holds the views of the item_metric_timespam layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ItemMetricTimespamBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabs;

  protected ItemMetricTimespamBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      com.google.android.material.tabs.TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
  }

  @NonNull
  public static ItemMetricTimespamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the caller's root and attachToRoot through unchanged, and defaults only the
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMetricTimespamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMetricTimespamBinding>inflateInternal(inflater, R.layout.item_metric_timespam, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMetricTimespamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMetricTimespamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ItemMetricTimespamBinding>inflateInternal(inflater, R.layout.item_metric_timespam, null, false, component);
  }

  public static ItemMetricTimespamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMetricTimespamBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout id, so view is expected to be the root of an
    // item_metric_timespam layout.
    return (ItemMetricTimespamBinding)bind(component, view, R.layout.item_metric_timespam);
  }
}
