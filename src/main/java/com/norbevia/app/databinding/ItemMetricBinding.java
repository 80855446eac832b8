/*
 * Exposes the seven views of the item_metric layout as public final fields, with inflate and bind
 * overloads tied to this layout's id. The constructor assigns the fields once, taking its
 * arguments in alphabetical order. The subclass pulls the same views from the bindings array by
 * slot, so any change to either order must keep the two lined up.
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
 * Holds the views of the item_metric layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ItemMetricBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView arrowIndicator;

  @NonNull
  public final android.widget.TextView dataUnit;

  @NonNull
  public final android.widget.TextView date;

  @NonNull
  public final android.widget.TextView metric;

  /**
   * The only container among the fields; it takes slot 5.
   */
  @NonNull
  public final android.widget.LinearLayout metricsContainer;

  @NonNull
  public final android.widget.TextView value;

  @NonNull
  public final android.widget.TextView variance;

  /**
   * The NonNull fields rely on the layout containing every mapped id; a missing id leaves its slot
   * null.
   */
  protected ItemMetricBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.ImageView arrowIndicator, android.widget.TextView dataUnit, android.widget.TextView date, android.widget.TextView metric, android.widget.LinearLayout metricsContainer, android.widget.TextView value, android.widget.TextView variance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIndicator = arrowIndicator;
    this.dataUnit = dataUnit;
    this.date = date;
    this.metric = metric;
    this.metricsContainer = metricsContainer;
    this.value = value;
    this.variance = variance;
  }

  @NonNull
  public static ItemMetricBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMetricBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component argument goes straight to inflateInternal; the overloads above only supply the
    // default one.
    return ViewDataBinding.<ItemMetricBinding>inflateInternal(inflater, R.layout.item_metric, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMetricBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMetricBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMetricBinding>inflateInternal(inflater, R.layout.item_metric, null, false, component);
  }

  public static ItemMetricBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMetricBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails unless the view belongs to item_metric.
    return (ItemMetricBinding)bind(component, view, R.layout.item_metric);
  }
}
