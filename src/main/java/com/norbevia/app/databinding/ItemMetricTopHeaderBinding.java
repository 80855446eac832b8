/*
 * Exposes the value, dataUnit and goal text views of the item_metric_top_header layout and offers
 * static factories to inflate that layout or bind an existing view. Each public overload supplies
 * DataBindingUtil's default component and delegates to a deprecated overload. That overload hands
 * the layout id to ViewDataBinding.inflateInternal or bind and casts the result to this type.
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
 * Holds the views of the item_metric_top_header layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ItemMetricTopHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView dataUnit;

  @NonNull
  public final android.widget.TextView goal;

  @NonNull
  public final android.widget.TextView value;

  /**
   * Parameters come in alphabetical order of field name rather than layout order, so the subclass
   * must pass each view from its own slot; for example, value comes from slot 1 even though it is
   * last here.
   */
  protected ItemMetricTopHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.TextView dataUnit, android.widget.TextView goal, android.widget.TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataUnit = dataUnit;
    this.goal = goal;
    this.value = value;
  }

  @NonNull
  public static ItemMetricTopHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMetricTopHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMetricTopHeaderBinding>inflateInternal(inflater, R.layout.item_metric_top_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMetricTopHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMetricTopHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a hierarchy.
    return ViewDataBinding.<ItemMetricTopHeaderBinding>inflateInternal(inflater, R.layout.item_metric_top_header, null, false, component);
  }

  public static ItemMetricTopHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMetricTopHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMetricTopHeaderBinding)bind(component, view, R.layout.item_metric_top_header);
  }
}
