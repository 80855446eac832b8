/*
 * Exposes four views of the item_exercise_header layout as final fields: an ImageButton named
 * expandCollapse and three TextViews. The constructor just stores what the concrete subclass
 * passes. The static inflate and bind overloads create or attach to that subclass through
 * ViewDataBinding for R.layout.item_exercise_header, using DataBindingUtil.getDefaultComponent()
 * when no component is given.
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
 * Holds the views of the item_exercise_header layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ItemExerciseHeaderBinding extends ViewDataBinding {
  /**
   * The only ImageButton here; the subclass fills it from the view with id expand_collapse.
   */
  @NonNull
  public final android.widget.ImageButton expandCollapse;

  @NonNull
  public final android.widget.TextView expandTextView;

  @NonNull
  public final android.widget.TextView expandableText;

  @NonNull
  public final android.widget.TextView more;

  /**
   * Parameters are in alphabetical field order; the subclass maps its slots to match.
   */
  protected ItemExerciseHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.ImageButton expandCollapse, android.widget.TextView expandTextView, android.widget.TextView expandableText, android.widget.TextView more) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandCollapse = expandCollapse;
    this.expandTextView = expandTextView;
    this.expandableText = expandableText;
    this.more = more;
  }

  @NonNull
  public static ItemExerciseHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExerciseHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_exercise_header and returns the binding created for
    // its root.
    return ViewDataBinding.<ItemExerciseHeaderBinding>inflateInternal(inflater, R.layout.item_exercise_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExerciseHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExerciseHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes have nothing to resolve against until a
    // container adds the view.
    return ViewDataBinding.<ItemExerciseHeaderBinding>inflateInternal(inflater, R.layout.item_exercise_header, null, false, component);
  }

  public static ItemExerciseHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExerciseHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_exercise_header layout; the result is cast to
    // this type.
    return (ItemExerciseHeaderBinding)bind(component, view, R.layout.item_exercise_header);
  }
}
