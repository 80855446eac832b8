/*
 * Holds the views of a grouped client entry row in final fields: two ImageViews, a TextView and a
 * plain View. Static inflate and bind factories cover R.layout.item_client_grouped_entry. The
 * protected constructor assigns each passed view once. The factories without a component delegate
 * to their deprecated twins using DataBindingUtil.getDefaultComponent(), and those twins call
 * ViewDataBinding.inflateInternal or bind.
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
 * Holds the views of the item_client_grouped_entry layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ItemClientGroupedEntryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView avatar;

  @NonNull
  public final android.widget.ImageView checked;

  @NonNull
  public final android.widget.TextView name;

  /**
   * Typed as a plain View, so only generic View properties such as visibility are available on it.
   */
  @NonNull
  public final android.view.View separator;

  /**
   * avatar and checked are both ImageViews, so swapping them still compiles; the caller's argument
   * order decides which field gets which view.
   */
  protected ItemClientGroupedEntryBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.ImageView avatar, android.widget.ImageView checked, android.widget.TextView name, android.view.View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.checked = checked;
    this.name = name;
    this.separator = separator;
  }

  /**
   * Adds the row to root only if attachToRoot is true.
   */
  @NonNull
  public static ItemClientGroupedEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClientGroupedEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClientGroupedEntryBinding>inflateInternal(inflater, R.layout.item_client_grouped_entry, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClientGroupedEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClientGroupedEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemClientGroupedEntryBinding>inflateInternal(inflater, R.layout.item_client_grouped_entry, null, false, component);
  }

  /**
   * Wraps an existing item_client_grouped_entry view, using the default component.
   */
  public static ItemClientGroupedEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClientGroupedEntryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemClientGroupedEntryBinding)bind(component, view, R.layout.item_client_grouped_entry);
  }
}
