/*
 * Exposes fifteen views of the item_exercise_entry layout as final fields. They cover a title area
 * with icons, sets, reps and time text, a description group, an edit-performance block with a
 * message input, a save Button and an edit image. The constructor just stores what the concrete
 * subclass passes in alphabetical field order. The static inflate and bind overloads create or
 * attach to that subclass through ViewDataBinding for R.layout.item_exercise_entry, using
 * DataBindingUtil.getDefaultComponent() when none is given.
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
 * Holds the views of the item_exercise_entry layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ItemExerciseEntryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView buttonAdd;

  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final android.widget.LinearLayout descriptionGroup;

  @NonNull
  public final android.widget.TextView details;

  @NonNull
  public final android.widget.LinearLayout editPerformance;

  @NonNull
  public final android.widget.TextView exerciseIconTitle;

  @NonNull
  public final android.widget.ImageView iconReload;

  @NonNull
  public final android.widget.ImageView iconVideo;

  @NonNull
  public final android.widget.ImageView imageEdit;

  @NonNull
  public final android.widget.TextView inputMessage;

  @NonNull
  public final android.widget.LinearLayout inputMessageBackground;

  /**
   * The only Button among these fields; the others are ImageViews, TextViews and LinearLayouts.
   */
  @NonNull
  public final android.widget.Button save;

  @NonNull
  public final android.widget.TextView setsReps;

  @NonNull
  public final android.widget.TextView timeSet;

  @NonNull
  public final android.widget.TextView title;

  /**
   * The subclass passes slots in this alphabetical order, not in slot order, so renaming or adding
   * a field changes the argument order on both sides.
   */
  protected ItemExerciseEntryBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.ImageView buttonAdd, android.widget.TextView description, android.widget.LinearLayout descriptionGroup, android.widget.TextView details, android.widget.LinearLayout editPerformance, android.widget.TextView exerciseIconTitle, android.widget.ImageView iconReload, android.widget.ImageView iconVideo, android.widget.ImageView imageEdit, android.widget.TextView inputMessage, android.widget.LinearLayout inputMessageBackground, android.widget.Button save, android.widget.TextView setsReps, android.widget.TextView timeSet, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAdd = buttonAdd;
    this.description = description;
    this.descriptionGroup = descriptionGroup;
    this.details = details;
    this.editPerformance = editPerformance;
    this.exerciseIconTitle = exerciseIconTitle;
    this.iconReload = iconReload;
    this.iconVideo = iconVideo;
    this.imageEdit = imageEdit;
    this.inputMessage = inputMessage;
    this.inputMessageBackground = inputMessageBackground;
    this.save = save;
    this.setsReps = setsReps;
    this.timeSet = timeSet;
    this.title = title;
  }

  @NonNull
  public static ItemExerciseEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExerciseEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_exercise_entry and returns the binding created for
    // its root.
    return ViewDataBinding.<ItemExerciseEntryBinding>inflateInternal(inflater, R.layout.item_exercise_entry, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExerciseEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExerciseEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes have nothing to resolve against until a
    // container adds the view.
    return ViewDataBinding.<ItemExerciseEntryBinding>inflateInternal(inflater, R.layout.item_exercise_entry, null, false, component);
  }

  public static ItemExerciseEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExerciseEntryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_exercise_entry layout; the result is cast to
    // this type.
    return (ItemExerciseEntryBinding)bind(component, view, R.layout.item_exercise_entry);
  }
}
