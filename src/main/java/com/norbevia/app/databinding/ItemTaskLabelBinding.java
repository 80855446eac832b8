/*
 * Gives callers typed access to the item_task_label views and the static ways to get a binding for
 * them. The inflate overloads build a new view tree, and the bind overloads attach to an existing
 * one. Each short form passes DataBindingUtil's default component to its deprecated counterpart.
 * That counterpart hands R.layout.item_task_label to ViewDataBinding's shared inflate or bind
 * path, which returns the concrete binding whose constructor fills the view field.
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
 * Holds the views of the item_task_label layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ItemTaskLabelBinding extends ViewDataBinding {
  /**
   * Final, so once the subclass constructor supplies the TextView mapped to R.id.taskTitle, it
   * stays that same view for the life of the binding.
   */
  @NonNull
  public final android.widget.TextView taskTitle;

  /**
   * The subclass passes 0 for _localFieldCount because the binding observes no fields.
   */
  protected ItemTaskLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.TextView taskTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.taskTitle = taskTitle;
  }

  @NonNull
  public static ItemTaskLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A null root is allowed; with attachToRoot true, the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskLabelBinding>inflateInternal(inflater, R.layout.item_task_label, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and false, so the returned tree is detached and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<ItemTaskLabelBinding>inflateInternal(inflater, R.layout.item_task_label, null, false, component);
  }

  public static ItemTaskLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared bind helper returns a general binding type, so the result is cast to this
    // layout's binding type.
    return (ItemTaskLabelBinding)bind(component, view, R.layout.item_task_label);
  }
}
