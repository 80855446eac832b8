/*
 * Exposes the icon and status images and the title text of the item_task_entry layout through
 * final fields. Callers get an instance from inflate, which builds a new tree through
 * inflateInternal, or from bind, which wraps an existing tree. Either way, the concrete subclass
 * fills the three fields. Overloads without a component use DataBindingUtil's default.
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
 * Holds the views of the item_task_entry layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ItemTaskEntryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.ImageView status;

  @NonNull
  public final android.widget.TextView title;

  /**
   * The parameter order is icon, status, title, which differs from the id slot order the subclass
   * uses, so arguments must be matched by name and not by slot.
   */
  protected ItemTaskEntryBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.ImageView icon, android.widget.ImageView status, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.status = status;
    this.title = title;
  }

  @NonNull
  public static ItemTaskEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root, and the binding still refers to the
    // inflated layout's own root view.
    return ViewDataBinding.<ItemTaskEntryBinding>inflateInternal(inflater, R.layout.item_task_entry, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskEntryBinding>inflateInternal(inflater, R.layout.item_task_entry, null, false, component);
  }

  public static ItemTaskEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskEntryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTaskEntryBinding)bind(component, view, R.layout.item_task_entry);
  }
}
