/*
 * Exposes the editable content field, its label and a divider from list_edit_text_item as typed
 * fields, with static factories that inflate or bind that layout id. Every inflate overload
 * reaches ViewDataBinding.inflateInternal, and every bind overload reaches ViewDataBinding.bind.
 * The short overloads supply DataBindingUtil.getDefaultComponent() to the deprecated ones that
 * take a component. The constructor assigns the final fields once, in the order content, divider,
 * label.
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
 * Holds the views of the list_edit_text_item layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ListEditTextItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText itemContent;

  @NonNull
  public final android.view.View itemDivider;

  @NonNull
  public final android.widget.TextView itemLabel;

  /**
   * Views arrive as content, divider, label; the subclass has to hand its slots over in that
   * order.
   */
  protected ListEditTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.EditText itemContent, android.view.View itemDivider, android.widget.TextView itemLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContent = itemContent;
    this.itemDivider = itemDivider;
    this.itemLabel = itemLabel;
  }

  @NonNull
  public static ListEditTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListEditTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListEditTextItemBinding>inflateInternal(inflater, R.layout.list_edit_text_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListEditTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListEditTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListEditTextItemBinding>inflateInternal(inflater, R.layout.list_edit_text_item, null, false, component);
  }

  public static ListEditTextItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListEditTextItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library result to this type; the view is expected to be the root of
    // list_edit_text_item.
    return (ListEditTextItemBinding)bind(component, view, R.layout.list_edit_text_item);
  }
}
