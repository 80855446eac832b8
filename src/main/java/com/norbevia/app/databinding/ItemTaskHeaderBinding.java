/*
 * Exposes the count TextView of the item_task_header layout and static ways to obtain a binding
 * for it. inflate creates the tree through inflateInternal with R.layout.item_task_header, and
 * bind wraps a tree already inflated from that layout. Overloads that lack a component argument
 * substitute DataBindingUtil.getDefaultComponent().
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
 * Holds the views of the item_task_header layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ItemTaskHeaderBinding extends ViewDataBinding {
  /**
   * Filled from the subclass's id slot 1 and declared final, so it refers to the same TextView for
   * the binding's lifetime.
   */
  @NonNull
  public final android.widget.TextView count;

  protected ItemTaskHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.TextView count) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
  }

  @NonNull
  public static ItemTaskHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies LayoutParams for the inflated root, and attachToRoot decides
    // whether the tree is also added to root as a child.
    return ViewDataBinding.<ItemTaskHeaderBinding>inflateInternal(inflater, R.layout.item_task_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskHeaderBinding>inflateInternal(inflater, R.layout.item_task_header, null, false, component);
  }

  public static ItemTaskHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the result can be cast to this binding type.
    return (ItemTaskHeaderBinding)bind(component, view, R.layout.item_task_header);
  }
}
