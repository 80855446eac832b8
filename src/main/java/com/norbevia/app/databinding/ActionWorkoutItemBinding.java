/*
 * Gives typed access to the eight views of the action_workout_item layout and creates instances
 * either by inflating that layout or by attaching to a view already inflated from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.action_workout_item, and
 * every bind overload ends in the inherited bind with the same layout id. The overloads without a
 * component argument forward DataBindingUtil.getDefaultComponent() to their component-taking
 * counterparts. The view fields are final and set once in the constructor, so a binding refers to
 * the same views for its whole lifetime.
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
 * Holds the views of the action_workout_item layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ActionWorkoutItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView avatar;

  @NonNull
  public final androidx.cardview.widget.CardView cardView2;

  @NonNull
  public final android.widget.TextView completed;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout completedContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final android.widget.Button startWorkoutButton;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Receives views the subclass has already looked up and stores each in the field of the same
   * name. _localFieldCount goes to ViewDataBinding, which uses it to size its list of observed
   * fields.
   */
  protected ActionWorkoutItemBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.ImageView avatar, androidx.cardview.widget.CardView cardView2, android.widget.TextView completed, androidx.constraintlayout.widget.ConstraintLayout completedContainer, androidx.constraintlayout.widget.ConstraintLayout container, android.widget.TextView description, android.widget.Button startWorkoutButton, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.cardView2 = cardView2;
    this.completed = completed;
    this.completedContainer = completedContainer;
    this.container = container;
    this.description = description;
    this.startWorkoutButton = startWorkoutButton;
    this.title = title;
  }

  /**
   * With attachToRoot true the inflated view is added to root. With false, root only supplies
   * layout parameters, which suits a caller that adds the view to its container itself.
   */
  @NonNull
  public static ActionWorkoutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActionWorkoutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component parameter is handed to inflateInternal unchanged, and a null value is accepted
    // here.
    return ViewDataBinding.<ActionWorkoutItemBinding>inflateInternal(inflater, R.layout.action_workout_item, root, attachToRoot, component);
  }

  /**
   * Forwards to the two-argument overload, which inflates with a null parent and attachToRoot
   * false. Layout parameters written on the layout's root element therefore have no parent to
   * resolve against.
   */
  @NonNull
  public static ActionWorkoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActionWorkoutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActionWorkoutItemBinding>inflateInternal(inflater, R.layout.action_workout_item, null, false, component);
  }

  /**
   * The view passed in should have been inflated from action_workout_item, because the result of
   * the inherited bind is cast to this type.
   */
  public static ActionWorkoutItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionWorkoutItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActionWorkoutItemBinding)bind(component, view, R.layout.action_workout_item);
  }
}
