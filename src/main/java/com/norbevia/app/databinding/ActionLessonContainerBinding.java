/*
 * Gives typed access to the recycler and title views of the action_lesson_container layout. Each
 * inflate overload creates a fresh tree from R.layout.action_lesson_container, and each bind
 * overload wraps one already inflated. The overloads without a component forward to the ones that
 * take it, supplying DataBindingUtil's default component.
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
 * Holds the views of the action_lesson_container layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ActionLessonContainerBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final android.widget.TextView title;

  /**
   * The views are set once here and never reassigned, and the field count passed through tells the
   * base class how many observed fields to track.
   */
  protected ActionLessonContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      androidx.recyclerview.widget.RecyclerView recycler, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.title = title;
  }

  @NonNull
  public static ActionLessonContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root or only takes layout params from
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActionLessonContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActionLessonContainerBinding>inflateInternal(inflater, R.layout.action_lesson_container, root, attachToRoot, component);
  }

  @NonNull
  public static ActionLessonContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActionLessonContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false leaves the new tree detached for the caller to place.
    return ViewDataBinding.<ActionLessonContainerBinding>inflateInternal(inflater, R.layout.action_lesson_container, null, false, component);
  }

  public static ActionLessonContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionLessonContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActionLessonContainerBinding)bind(component, view, R.layout.action_lesson_container);
  }
}
