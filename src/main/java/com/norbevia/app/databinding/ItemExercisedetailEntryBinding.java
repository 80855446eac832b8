/*
 * Exposes four views of the item_exercisedetail_entry layout as final fields: two TextViews for
 * description and time, and two plain Views for the top and bottom workout lines. The constructor
 * just stores what the concrete subclass passes. The static inflate and bind overloads create or
 * attach to that subclass through ViewDataBinding for R.layout.item_exercisedetail_entry, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
 * Holds the views of the item_exercisedetail_entry layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ItemExercisedetailEntryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final android.widget.TextView timeSet;

  /**
   * Typed as a plain View, so only View methods such as visibility or background apply without a
   * cast.
   */
  @NonNull
  public final android.view.View workoutBottomLine;

  @NonNull
  public final android.view.View workoutTopLine;

  /**
   * Parameters are in alphabetical field order, and the subclass maps its slots to match it.
   */
  protected ItemExercisedetailEntryBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.TextView description, android.widget.TextView timeSet, android.view.View workoutBottomLine, android.view.View workoutTopLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.timeSet = timeSet;
    this.workoutBottomLine = workoutBottomLine;
    this.workoutTopLine = workoutTopLine;
  }

  @NonNull
  public static ItemExercisedetailEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExercisedetailEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_exercisedetail_entry and returns the binding created
    // for its root.
    return ViewDataBinding.<ItemExercisedetailEntryBinding>inflateInternal(inflater, R.layout.item_exercisedetail_entry, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExercisedetailEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExercisedetailEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes have nothing to resolve against until a
    // container adds the view.
    return ViewDataBinding.<ItemExercisedetailEntryBinding>inflateInternal(inflater, R.layout.item_exercisedetail_entry, null, false, component);
  }

  public static ItemExercisedetailEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExercisedetailEntryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_exercisedetail_entry layout; the result is
    // cast to this type.
    return (ItemExercisedetailEntryBinding)bind(component, view, R.layout.item_exercisedetail_entry);
  }
}
