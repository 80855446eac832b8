/*
 * Gives typed access to two views of the activity_coachprogress layout: a frame layout and an
 * image view. Instances come either from inflating that layout or from attaching to a view already
 * inflated from it. Overloads without a component forward DataBindingUtil.getDefaultComponent().
 * Every path ends in inflateInternal or the inherited bind with R.layout.activity_coachprogress.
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
 * Holds the views of the activity_coachprogress layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ActivityCoachprogressBinding extends ViewDataBinding {
  /**
   * Holds the frame layout with the containerFragment id; nothing in this binding fills it.
   */
  @NonNull
  public final android.widget.FrameLayout containerFragment;

  @NonNull
  public final android.widget.ImageView toolbarBack;

  /**
   * Stores the views that the subclass took from slots 2 and 1 of its id map. _localFieldCount
   * goes to ViewDataBinding to size its list of observed fields.
   */
  protected ActivityCoachprogressBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.FrameLayout containerFragment, android.widget.ImageView toolbarBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerFragment = containerFragment;
    this.toolbarBack = toolbarBack;
  }

  /**
   * With attachToRoot true the view is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityCoachprogressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCoachprogressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCoachprogressBinding>inflateInternal(inflater, R.layout.activity_coachprogress, root, attachToRoot, component);
  }

  /**
   * Equivalent to a null parent with attachToRoot false, so the caller is left to attach the
   * returned root.
   */
  @NonNull
  public static ActivityCoachprogressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCoachprogressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCoachprogressBinding>inflateInternal(inflater, R.layout.activity_coachprogress, null, false, component);
  }

  /**
   * Casts the inherited bind's result to this type, so the view should be a root inflated from
   * activity_coachprogress.
   */
  public static ActivityCoachprogressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoachprogressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCoachprogressBinding)bind(component, view, R.layout.activity_coachprogress);
  }
}
