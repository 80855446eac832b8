/*
 * Gives typed access to the description, estimated time, container and textView3 views of the
 * action_lesson_item layout. inflate builds a new tree from R.layout.action_lesson_item, and bind
 * wraps an existing one. Every overload lacking a component calls its twin with DataBindingUtil's
 * default component, so both paths reach ViewDataBinding with the same layout id.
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
 * Holds the views of the action_lesson_item layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ActionLessonItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final android.widget.TextView estimatedTime;

  /**
   * Unlike the other views, this is the layout's root, so it is the same object as the binding's
   * root view.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout lessonContainer;

  @NonNull
  public final android.widget.TextView textView3;

  /**
   * Each field is final and assigned exactly once here, so a binding always points at the views it
   * was built with.
   */
  protected ActionLessonItemBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.TextView description, android.widget.TextView estimatedTime, androidx.constraintlayout.widget.ConstraintLayout lessonContainer, android.widget.TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.estimatedTime = estimatedTime;
    this.lessonContainer = lessonContainer;
    this.textView3 = textView3;
  }

  @NonNull
  public static ActionLessonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params, and the tree stays unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActionLessonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActionLessonItemBinding>inflateInternal(inflater, R.layout.action_lesson_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActionLessonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActionLessonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActionLessonItemBinding>inflateInternal(inflater, R.layout.action_lesson_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from action_lesson_item rather than building a new tree.
   */
  public static ActionLessonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionLessonItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActionLessonItemBinding)bind(component, view, R.layout.action_lesson_item);
  }
}
