/*
 * Gives callers typed access to the single tvBlockTitle view of the item_workout_header layout and
 * the static ways to get it. Each short inflate or bind form adds DataBindingUtil's default
 * component and calls a deprecated form. The deprecated form passes R.layout.item_workout_header
 * to ViewDataBinding, whose result is the concrete subclass that fills the field in its
 * constructor.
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
 * Holds the views of the item_workout_header layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ItemWorkoutHeaderBinding extends ViewDataBinding {
  /**
   * Final and set once from the view the subclass maps for R.id.tvBlockTitle.
   */
  @NonNull
  public final android.widget.TextView tvBlockTitle;

  /**
   * The subclass passes 0 as the local field count, because nothing is observed.
   */
  protected ItemWorkoutHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.TextView tvBlockTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBlockTitle = tvBlockTitle;
  }

  @NonNull
  public static ItemWorkoutHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A null root is allowed; with attachToRoot true, the new tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWorkoutHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in this call or its twin below, with this layout's id.
    return ViewDataBinding.<ItemWorkoutHeaderBinding>inflateInternal(inflater, R.layout.item_workout_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorkoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned tree is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWorkoutHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false mean the caller adds the returned root to a parent itself.
    return ViewDataBinding.<ItemWorkoutHeaderBinding>inflateInternal(inflater, R.layout.item_workout_header, null, false, component);
  }

  public static ItemWorkoutHeaderBinding bind(@NonNull View view) {
    // Used when the tree already exists; the default component is added here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkoutHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared helper returns a general binding type, so the result is cast to
    // ItemWorkoutHeaderBinding.
    return (ItemWorkoutHeaderBinding)bind(component, view, R.layout.item_workout_header);
  }
}
