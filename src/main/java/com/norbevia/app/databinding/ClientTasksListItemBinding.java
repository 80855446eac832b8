/*
 * Gives typed access to the one TextView in the client_tasks_list_item layout, plus static
 * factories that inflate that layout or wrap an already inflated view. The overloads without a
 * component pass DataBindingUtil's default component to their deprecated twins. Those twins hand
 * R.layout.client_tasks_list_item to ViewDataBinding, so the library chooses the concrete binding
 * class from that id.
 */
package com.norbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbevia.app.R;

public abstract class ClientTasksListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * Subclasses pass in title after finding it in the view tree; it is assigned once here and stays
   * fixed.
   */
  protected ClientTasksListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static ClientTasksListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClientTasksListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClientTasksListItemBinding>inflateInternal(inflater, R.layout.client_tasks_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ClientTasksListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClientTasksListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false leave the new tree detached, and the caller must add it to
    // a parent.
    return ViewDataBinding.<ClientTasksListItemBinding>inflateInternal(inflater, R.layout.client_tasks_list_item, null, false, component);
  }

  public static ClientTasksListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClientTasksListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is what lets the library choose the binding class that wraps this view.
    return (ClientTasksListItemBinding)bind(component, view, R.layout.client_tasks_list_item);
  }
}
