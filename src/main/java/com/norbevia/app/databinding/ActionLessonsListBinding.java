/*
 * Gives typed access to the single recycler view of the action_lessons_list layout. inflate builds
 * a new tree from R.layout.action_lessons_list, and bind wraps an existing one. Every overload
 * without a component passes DataBindingUtil's default component to its twin, so all of them reach
 * ViewDataBinding with the same layout id.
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
 * Holds the views of the action_lessons_list layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ActionLessonsListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  /**
   * The recycler is set once here and kept for the binding's life.
   */
  protected ActionLessonsListBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      androidx.recyclerview.widget.RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static ActionLessonsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Whether the tree joins root depends on attachToRoot; with false, root only shapes its layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActionLessonsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActionLessonsListBinding>inflateInternal(inflater, R.layout.action_lessons_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActionLessonsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActionLessonsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the tree comes back detached for the caller to place.
    return ViewDataBinding.<ActionLessonsListBinding>inflateInternal(inflater, R.layout.action_lessons_list, null, false, component);
  }

  public static ActionLessonsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionLessonsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id matching this binding type.
    return (ActionLessonsListBinding)bind(component, view, R.layout.action_lessons_list);
  }
}
