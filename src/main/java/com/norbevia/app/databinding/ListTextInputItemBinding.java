/*
 * Typed handle onto a list row with a label, an editable EditText and a divider view. It is built
 * by inflating the list_text_input_item layout or by binding a view already inflated from it. Each
 * inflate and bind overload ends in ViewDataBinding with this layout's resource id. Overloads
 * lacking a component argument take DataBindingUtil's default component and forward it to the
 * deprecated ones that accept it.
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
 * Holds the views of the list_text_input_item layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ListTextInputItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText itemContent;

  @NonNull
  public final android.view.View itemDivider;

  @NonNull
  public final android.widget.TextView itemLabel;

  /**
   * itemContent comes first because the arguments follow field-name order. In the subclass's id
   * map it is slot 2, between the label and the divider.
   */
  protected ListTextInputItemBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.EditText itemContent, android.view.View itemDivider, android.widget.TextView itemLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContent = itemContent;
    this.itemDivider = itemDivider;
    this.itemLabel = itemLabel;
  }

  /**
   * With attachToRoot true the row joins root at once. Otherwise root only provides the layout
   * parameters.
   */
  @NonNull
  public static ListTextInputItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListTextInputItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListTextInputItemBinding>inflateInternal(inflater, R.layout.list_text_input_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListTextInputItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attaching, so the returned root must be added to a hierarchy by the caller.
   */
  @Deprecated
  @NonNull
  public static ListTextInputItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListTextInputItemBinding>inflateInternal(inflater, R.layout.list_text_input_item, null, false, component);
  }

  /**
   * This result, unlike the inflate results, is not marked non-null.
   */
  public static ListTextInputItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListTextInputItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListTextInputItemBinding)bind(component, view, R.layout.list_text_input_item);
  }
}
