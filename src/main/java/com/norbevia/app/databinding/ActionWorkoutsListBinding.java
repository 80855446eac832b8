/*
 * Base binding for the action_workouts_list layout, exposing its RecyclerView and offering static
 * factories that inflate the layout or bind a view that is already inflated. The overloads without
 * a component fill in DataBindingUtil's default component and forward to the deprecated
 * Object-component ones. Those pass R.layout.action_workouts_list to
 * ViewDataBinding.inflateInternal or bind and cast the result to this type.
 */
package com.norbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norbevia.app.R;

public abstract class ActionWorkoutsListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  protected ActionWorkoutsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored once; the subclass decides which slot of its mapped array supplies it.
    this.recycler = recycler;
  }

  @NonNull
  public static ActionWorkoutsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActionWorkoutsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag go through unchanged with the layout id. When attachToRoot is
    // false, root only supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<ActionWorkoutsListBinding>inflateInternal(inflater, R.layout.action_workouts_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActionWorkoutsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActionWorkoutsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root has no parent and takes no
    // layout parameters from one.
    return ViewDataBinding.<ActionWorkoutsListBinding>inflateInternal(inflater, R.layout.action_workouts_list, null, false, component);
  }

  public static ActionWorkoutsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActionWorkoutsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so view must be the root of an
    // action_workouts_list inflation.
    return (ActionWorkoutsListBinding)bind(component, view, R.layout.action_workouts_list);
  }
}
