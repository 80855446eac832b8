/*
 * Exposes the overallChange text and the overallChangeIcon image of the item_metric_header layout
 * as final fields, and lets callers inflate or bind that layout. Every overload ends in the
 * library with R.layout.item_metric_header; the ones without a component use the default. The
 * library then selects the subclass that fills the two fields.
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
 * Holds the views of the item_metric_header layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ItemMetricHeaderBinding extends ViewDataBinding {
  /**
   * Comes from slot 1 of the subclass's id map.
   */
  @NonNull
  public final android.widget.TextView overallChange;

  /**
   * Comes from slot 2, and must be an ImageView in the layout for the cast to pass.
   */
  @NonNull
  public final android.widget.ImageView overallChangeIcon;

  /**
   * The fields are final and set once here, so a binding always refers to the views it was built
   * with.
   */
  protected ItemMetricHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.TextView overallChange, android.widget.ImageView overallChangeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.overallChange = overallChange;
    this.overallChangeIcon = overallChangeIcon;
  }

  @NonNull
  public static ItemMetricHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMetricHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMetricHeaderBinding>inflateInternal(inflater, R.layout.item_metric_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMetricHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMetricHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMetricHeaderBinding>inflateInternal(inflater, R.layout.item_metric_header, null, false, component);
  }

  /**
   * Casts the binding the library finds, so the view must come from item_metric_header.
   */
  public static ItemMetricHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMetricHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMetricHeaderBinding)bind(component, view, R.layout.item_metric_header);
  }
}
