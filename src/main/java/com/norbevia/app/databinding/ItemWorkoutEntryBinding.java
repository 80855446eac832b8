/*
 * Gives callers typed access to the six item_workout_entry views: three TextViews and three plain
 * Views. The static inflate and bind overloads build or attach to a tree. Each short form passes
 * DataBindingUtil's default component to a deprecated form, which calls ViewDataBinding with
 * R.layout.item_workout_entry. The concrete subclass returned there fills the final fields through
 * the protected constructor, whose parameters are in alphabetical order and not in layout order.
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
 * Holds the views of the item_workout_entry layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ItemWorkoutEntryBinding extends ViewDataBinding {
  /**
   * Each field is final and takes the view the subclass maps for the matching id; none of them
   * changes after construction.
   */
  @NonNull
  public final android.widget.TextView setsReps;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Typed as View rather than a widget, so callers get only the base View methods on this and the
   * two line views.
   */
  @NonNull
  public final android.view.View viewBottomSpace;

  @NonNull
  public final android.view.View workoutBottomLine;

  @NonNull
  public final android.widget.TextView workoutIconTitle;

  @NonNull
  public final android.view.View workoutTopLine;

  /**
   * Parameter order is alphabetical by field name; a subclass must pass its slots in this order,
   * whatever index each slot has in the id map.
   */
  protected ItemWorkoutEntryBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.TextView setsReps, android.widget.TextView title, android.view.View viewBottomSpace, android.view.View workoutBottomLine, android.widget.TextView workoutIconTitle, android.view.View workoutTopLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.setsReps = setsReps;
    this.title = title;
    this.viewBottomSpace = viewBottomSpace;
    this.workoutBottomLine = workoutBottomLine;
    this.workoutIconTitle = workoutIconTitle;
    this.workoutTopLine = workoutTopLine;
  }

  @NonNull
  public static ItemWorkoutEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent may be null; attachToRoot true adds the new tree to root as well as returning its
    // binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWorkoutEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument twin below, always with this layout's
    // resource id.
    return ViewDataBinding.<ItemWorkoutEntryBinding>inflateInternal(inflater, R.layout.item_workout_entry, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorkoutEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWorkoutEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false leave the tree detached, with no layout parameters from a parent.
    return ViewDataBinding.<ItemWorkoutEntryBinding>inflateInternal(inflater, R.layout.item_workout_entry, null, false, component);
  }

  public static ItemWorkoutEntryBinding bind(@NonNull View view) {
    // Attaches to a view tree that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkoutEntryBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared helper returns a general binding type, so the result is cast to
    // ItemWorkoutEntryBinding.
    return (ItemWorkoutEntryBinding)bind(component, view, R.layout.item_workout_entry);
  }
}
