/*
 * Gives typed access to the item_metric_chart layout: a LineChart named chart and a TextView named
 * empty, both fixed in the constructor. The static inflate and bind overloads differ only in
 * whether the caller supplies a parent, an attach flag or a component. Each one reaches
 * inflateInternal or bind with R.layout.item_metric_chart.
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
 * Holds the views of the item_metric_chart layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ItemMetricChartBinding extends ViewDataBinding {
  @NonNull
  public final com.github.mikephil.charting.charts.LineChart chart;

  @NonNull
  public final android.widget.TextView empty;

  /**
   * The two views are stored without checks; whether they are non-null depends on the layout
   * holding both ids.
   */
  protected ItemMetricChartBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      com.github.mikephil.charting.charts.LineChart chart, android.widget.TextView empty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.empty = empty;
  }

  @NonNull
  public static ItemMetricChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMetricChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMetricChartBinding>inflateInternal(inflater, R.layout.item_metric_chart, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMetricChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMetricChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMetricChartBinding>inflateInternal(inflater, R.layout.item_metric_chart, null, false, component);
  }

  /**
   * Uses the default component, then casts the binding the library finds for the view.
   */
  public static ItemMetricChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMetricChartBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMetricChartBinding)bind(component, view, R.layout.item_metric_chart);
  }
}
