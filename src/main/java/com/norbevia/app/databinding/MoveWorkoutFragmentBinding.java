/*
 * Exposes the two Buttons of the move_workout_fragment layout, moveToday and refuse, as typed
 * fields. A binding comes either from inflating the layout or from wrapping an already inflated
 * view tree. Overloads without a component argument supply DataBindingUtil's default component and
 * delegate to the overload that takes one. That overload passes the fixed id
 * R.layout.move_workout_fragment to ViewDataBinding.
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
 * Holds the views of the move_workout_fragment layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class MoveWorkoutFragmentBinding extends ViewDataBinding {
  /**
   * Both fields are Buttons, so the subclass must keep the constructor order moveToday then
   * refuse; a swap would compile and attach each name to the wrong button.
   */
  @NonNull
  public final android.widget.Button moveToday;

  @NonNull
  public final android.widget.Button refuse;

  /**
   * Stores the views in the order given; the local field count passes through to ViewDataBinding.
   */
  protected MoveWorkoutFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.Button moveToday, android.widget.Button refuse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moveToday = moveToday;
    this.refuse = refuse;
  }

  /**
   * The parent supplies layout parameters; the root is added to the parent only if attachToRoot is
   * true.
   */
  @NonNull
  public static MoveWorkoutFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoveWorkoutFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MoveWorkoutFragmentBinding>inflateInternal(inflater, R.layout.move_workout_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false.
   */
  @NonNull
  public static MoveWorkoutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoveWorkoutFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MoveWorkoutFragmentBinding>inflateInternal(inflater, R.layout.move_workout_fragment, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from move_workout_fragment.
   */
  public static MoveWorkoutFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast depends on the base bind call returning this layout's binding type.
   */
  @Deprecated
  public static MoveWorkoutFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (MoveWorkoutFragmentBinding)bind(component, view, R.layout.move_workout_fragment);
  }
}
