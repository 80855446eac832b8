/*
 * Provides static ways to inflate item_task_empty, or to wrap an existing tree of it, as a binding
 * that holds only the root view. Overloads that take a component pass it straight to
 * inflateInternal or bind. The shorter overloads fill it in with
 * DataBindingUtil.getDefaultComponent().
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
 * Holds the views of the item_task_empty layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ItemTaskEmptyBinding extends ViewDataBinding {
  /**
   * Declares no view fields, so subclasses pass only the component, the root and the field count.
   */
  protected ItemTaskEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemTaskEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null when attachToRoot is false, and then no parent LayoutParams are generated
    // for the layout's root element.
    return ViewDataBinding.<ItemTaskEmptyBinding>inflateInternal(inflater, R.layout.item_task_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskEmptyBinding>inflateInternal(inflater, R.layout.item_task_empty, null, false, component);
  }

  public static ItemTaskEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that bind returns for view and this layout id to this type.
    return (ItemTaskEmptyBinding)bind(component, view, R.layout.item_task_empty);
  }
}
