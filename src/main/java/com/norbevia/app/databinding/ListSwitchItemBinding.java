/*
 * Typed handle onto a list row with a label, an AppCompat switch and a divider view. It is reached
 * by inflating the list_switch_item layout or by binding a view already inflated from it. All
 * inflate and bind overloads end in ViewDataBinding with this layout's resource id. Those without
 * a component argument look up DataBindingUtil's default component and forward it to the
 * deprecated overloads.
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
 * Holds the views of the list_switch_item layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ListSwitchItemBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View itemDivider;

  @NonNull
  public final android.widget.TextView itemLabel;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat itemSwitch;

  /**
   * Each reference is assigned once here. The subclass supplies them in field-name order, so
   * itemSwitch, which the id map puts in slot 2, arrives last.
   */
  protected ListSwitchItemBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.view.View itemDivider, android.widget.TextView itemLabel, androidx.appcompat.widget.SwitchCompat itemSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDivider = itemDivider;
    this.itemLabel = itemLabel;
    this.itemSwitch = itemSwitch;
  }

  /**
   * If attachToRoot is false, root only shapes the layout parameters and the row is returned
   * unattached.
   */
  @NonNull
  public static ListSwitchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListSwitchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListSwitchItemBinding>inflateInternal(inflater, R.layout.list_switch_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListSwitchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must insert the returned root
   * into a hierarchy.
   */
  @Deprecated
  @NonNull
  public static ListSwitchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListSwitchItemBinding>inflateInternal(inflater, R.layout.list_switch_item, null, false, component);
  }

  /**
   * Unlike the inflate methods, the result here is not marked non-null.
   */
  public static ListSwitchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListSwitchItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListSwitchItemBinding)bind(component, view, R.layout.list_switch_item);
  }
}
