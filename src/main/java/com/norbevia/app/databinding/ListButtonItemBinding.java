/*
 * Gives callers typed access to the submit Button of the list_button_item layout, along with the
 * static inflate and bind entry points. Each short form adds DataBindingUtil's default component
 * and calls a deprecated form. That form passes R.layout.list_button_item to ViewDataBinding,
 * which returns the concrete subclass whose constructor fills the field.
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
 * Holds the views of the list_button_item layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ListButtonItemBinding extends ViewDataBinding {
  /**
   * Final and set once from the Button the subclass maps for R.id.submit.
   */
  @NonNull
  public final android.widget.Button submit;

  /**
   * The subclass passes 0 as the local field count, because it observes nothing.
   */
  protected ListButtonItemBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.Button submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submit = submit;
  }

  @NonNull
  public static ListButtonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A null root is allowed; with attachToRoot true, the tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListButtonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in its twin below, with this layout's id.
    return ViewDataBinding.<ListButtonItemBinding>inflateInternal(inflater, R.layout.list_button_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned tree is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListButtonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false leave the caller to attach the returned root.
    return ViewDataBinding.<ListButtonItemBinding>inflateInternal(inflater, R.layout.list_button_item, null, false, component);
  }

  public static ListButtonItemBinding bind(@NonNull View view) {
    // For a tree that is already inflated; the default component is added here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListButtonItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared helper returns a general binding type, so the result is cast to
    // ListButtonItemBinding.
    return (ListButtonItemBinding)bind(component, view, R.layout.list_button_item);
  }
}
