/*
 * Gives typed access to the one TextView of the macros_item_separator layout and creates a binding
 * either by inflating that layout or by wrapping a view already inflated from it. Each inflate or
 * bind overload without a component argument fills in DataBindingUtil's default component and
 * forwards to the overload that takes one. That overload passes the fixed layout id
 * R.layout.macros_item_separator on to ViewDataBinding.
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
 * Holds the views of the macros_item_separator layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class MacrosItemSeparatorBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; the subclass passes the view it found under the label id.
   */
  @NonNull
  public final android.widget.TextView label;

  /**
   * The local field count goes to ViewDataBinding, which sizes its per-field observer tracking
   * from it; the subclass passes 0.
   */
  protected MacrosItemSeparatorBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the caller must add
   * the returned root view itself.
   */
  @NonNull
  public static MacrosItemSeparatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MacrosItemSeparatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MacrosItemSeparatorBinding>inflateInternal(inflater, R.layout.macros_item_separator, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no parent layout parameters and is attached nowhere.
   */
  @NonNull
  public static MacrosItemSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MacrosItemSeparatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MacrosItemSeparatorBinding>inflateInternal(inflater, R.layout.macros_item_separator, null, false, component);
  }

  /**
   * Wraps an existing view tree, such as a recycled item, instead of inflating new views.
   */
  public static MacrosItemSeparatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MacrosItemSeparatorBinding bind(@NonNull View view, @Nullable Object component) {
    return (MacrosItemSeparatorBinding)bind(component, view, R.layout.macros_item_separator);
  }
}
