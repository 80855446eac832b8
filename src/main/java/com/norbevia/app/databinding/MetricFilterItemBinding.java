/*
 * Exposes the filterTitle TextView of the metric_filter_item layout and creates a binding by
 * inflating that layout or by wrapping an existing view of it. Overloads that take no component
 * argument add DataBindingUtil's default component and call the overload that does take one. That
 * overload hands the fixed layout id to ViewDataBinding, which builds the concrete subclass.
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
 * Holds the views of the metric_filter_item layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class MetricFilterItemBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass found under the filterTitle id.
   */
  @NonNull
  public final android.widget.TextView filterTitle;

  /**
   * The local field count is passed through to ViewDataBinding unchanged.
   */
  protected MetricFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.TextView filterTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterTitle = filterTitle;
  }

  /**
   * A non-null parent supplies layout parameters; the root is added to it only when attachToRoot
   * is true.
   */
  @NonNull
  public static MetricFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MetricFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MetricFilterItemBinding>inflateInternal(inflater, R.layout.metric_filter_item, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the result is unattached.
   */
  @NonNull
  public static MetricFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MetricFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MetricFilterItemBinding>inflateInternal(inflater, R.layout.metric_filter_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from metric_filter_item, for example a recycled item.
   */
  public static MetricFilterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of the base bind call is cast to this type for the metric_filter_item layout.
   */
  @Deprecated
  public static MetricFilterItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MetricFilterItemBinding)bind(component, view, R.layout.metric_filter_item);
  }
}
