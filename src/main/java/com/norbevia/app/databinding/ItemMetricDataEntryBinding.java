/*
 * Gives typed access to the two TextViews and the divider of the item_metric_data_entry layout.
 * The inflate and bind overloads all use this layout's id. The shorter overloads add the default
 * binding component and defer to the deprecated ones, which call the library. Casting the returned
 * binding relies on the layout mapping to this class.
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
 * Holds the views of the item_metric_data_entry layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ItemMetricDataEntryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView date;

  @NonNull
  public final android.widget.TextView itemContent;

  /**
   * Typed as a plain View, so any view class at the itemDivider id passes the subclass cast.
   */
  @NonNull
  public final android.view.View itemDivider;

  /**
   * Parameter order here must match the casts in the subclass: date from slot 1, itemContent from
   * slot 2 and itemDivider from slot 3.
   */
  protected ItemMetricDataEntryBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.TextView date, android.widget.TextView itemContent, android.view.View itemDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.itemContent = itemContent;
    this.itemDivider = itemDivider;
  }

  @NonNull
  public static ItemMetricDataEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMetricDataEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot true makes the library add the inflated root to that
    // parent.
    return ViewDataBinding.<ItemMetricDataEntryBinding>inflateInternal(inflater, R.layout.item_metric_data_entry, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMetricDataEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMetricDataEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMetricDataEntryBinding>inflateInternal(inflater, R.layout.item_metric_data_entry, null, false, component);
  }

  public static ItemMetricDataEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMetricDataEntryBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast, which holds only for roots of item_metric_data_entry.
    return (ItemMetricDataEntryBinding)bind(component, view, R.layout.item_metric_data_entry);
  }
}
