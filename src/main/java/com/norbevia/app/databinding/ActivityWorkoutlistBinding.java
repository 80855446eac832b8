/*
 * Gives typed access to the description text, the recycler list, the start button and the toolbar
 * of the activity_workoutlist layout, with static methods that inflate that layout or attach to an
 * existing view of it. Calls without a component use the default one from DataBindingUtil and
 * forward to the component-taking overloads, which pass the layout id to ViewDataBinding. The
 * library then builds the concrete subclass, which fills the four fields through the constructor.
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
 * Holds the views of the activity_workoutlist layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ActivityWorkoutlistBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView description;

  /**
   * Holds only the RecyclerView; this binding sets neither its adapter nor its layout manager.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final android.widget.Button start;

  @NonNull
  public final com.norbevia.app.presentation.front.view.CustomToolbarView toolbarView;

  protected ActivityWorkoutlistBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.TextView description, androidx.recyclerview.widget.RecyclerView recycler, android.widget.Button start, com.norbevia.app.presentation.front.view.CustomToolbarView toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.recycler = recycler;
    this.start = start;
    this.toolbarView = toolbarView;
  }

  @NonNull
  public static ActivityWorkoutlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWorkoutlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkoutlistBinding>inflateInternal(inflater, R.layout.activity_workoutlist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorkoutlistBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent; a caller such as setContentView must attach it to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWorkoutlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkoutlistBinding>inflateInternal(inflater, R.layout.activity_workoutlist, null, false, component);
  }

  public static ActivityWorkoutlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkoutlistBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWorkoutlistBinding)bind(component, view, R.layout.activity_workoutlist);
  }
}
