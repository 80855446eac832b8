/*
 * Typed handle onto a list row with a label, a spinner and a divider view. It is obtained either
 * by inflating the list_spinner_item layout or by binding a view already inflated from it. Every
 * inflate and bind overload ends in ViewDataBinding with this layout's resource id. The overloads
 * without a component argument fetch DataBindingUtil's default component and forward it to the
 * deprecated overloads that take one explicitly.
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
 * Holds the views of the list_spinner_item layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ListSpinnerItemBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View itemDivider;

  @NonNull
  public final android.widget.TextView itemLabel;

  @NonNull
  public final android.widget.Spinner itemSpinner;

  /**
   * Each view reference is stored here once and never reassigned. The subclass passes the views in
   * field-name order, so itemDivider arrives first even though it has the last slot in the id map.
   */
  protected ListSpinnerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.view.View itemDivider, android.widget.TextView itemLabel, android.widget.Spinner itemSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDivider = itemDivider;
    this.itemLabel = itemLabel;
    this.itemSpinner = itemSpinner;
  }

  /**
   * When attachToRoot is true the inflated row is added to root. When it is false, root only
   * supplies the layout parameters and the row stays unattached.
   */
  @NonNull
  public static ListSpinnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListSpinnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListSpinnerItemBinding>inflateInternal(inflater, R.layout.list_spinner_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent and does not attach, so the returned root has no parent until the caller adds
   * it to a hierarchy.
   */
  @Deprecated
  @NonNull
  public static ListSpinnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListSpinnerItemBinding>inflateInternal(inflater, R.layout.list_spinner_item, null, false, component);
  }

  /**
   * Unlike the inflate methods, this carries no non-null guarantee on its result.
   */
  public static ListSpinnerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListSpinnerItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListSpinnerItemBinding)bind(component, view, R.layout.list_spinner_item);
  }
}
