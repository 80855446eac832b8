/*
 * Exposes the four views of the metric screen, one of them the binding of an included bottom
 * sheet, as final fields, and offers static factories that either inflate that layout or wrap a
 * view that is already inflated. Each factory ends in one of two ViewDataBinding calls keyed by
 * R.layout.activity_metric. The overloads without a component fill in DataBindingUtil's default
 * component.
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
 * Holds the views of the activity_metric layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ActivityMetricBinding extends ViewDataBinding {
  @NonNull
  public final com.norbevia.app.databinding.IncludeContextualBottomsheetBinding contextualBottomSheet;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout metricMainContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final com.norbevia.app.presentation.front.view.CustomToolbarView toolbarView;

  /**
   * Only the subclass calls this, passing views it has already cast from its bindings array;
   * _localFieldCount tells the base class how many observed fields the subclass tracks.
   */
  protected ActivityMetricBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      com.norbevia.app.databinding.IncludeContextualBottomsheetBinding contextualBottomSheet, androidx.coordinatorlayout.widget.CoordinatorLayout metricMainContainer, androidx.recyclerview.widget.RecyclerView recycler, com.norbevia.app.presentation.front.view.CustomToolbarView toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contextualBottomSheet = contextualBottomSheet;
    this.metricMainContainer = metricMainContainer;
    this.recycler = recycler;
    this.toolbarView = toolbarView;
  }

  @NonNull
  public static ActivityMetricBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMetricBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMetricBinding>inflateInternal(inflater, R.layout.activity_metric, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMetricBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMetricBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is detached and gets no
    // layout params from any parent.
    return ViewDataBinding.<ActivityMetricBinding>inflateInternal(inflater, R.layout.activity_metric, null, false, component);
  }

  public static ActivityMetricBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMetricBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose binding was built for activity_metric.
    return (ActivityMetricBinding)bind(component, view, R.layout.activity_metric);
  }
}
