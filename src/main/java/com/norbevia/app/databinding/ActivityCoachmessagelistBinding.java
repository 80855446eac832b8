/*
 * Gives typed access to two views of the activity_coachmessagelist layout: a frame layout and the
 * app's CustomToolbarView. Instances come either from inflating that layout or from attaching to a
 * view already inflated from it. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent(). Every path ends in inflateInternal or the inherited bind
 * with R.layout.activity_coachmessagelist.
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
 * Holds the views of the activity_coachmessagelist layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ActivityCoachmessagelistBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout containerFragment;

  /**
   * Typed as CustomToolbarView, so the view with this id in the layout must be that class or a
   * subclass for the subclass's cast to succeed.
   */
  @NonNull
  public final com.norbevia.app.presentation.front.view.CustomToolbarView toolbarView;

  /**
   * Receives the views that the subclass took from slots 2 and 1 of its id map. _localFieldCount
   * sizes ViewDataBinding's list of observed fields.
   */
  protected ActivityCoachmessagelistBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.FrameLayout containerFragment, com.norbevia.app.presentation.front.view.CustomToolbarView toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerFragment = containerFragment;
    this.toolbarView = toolbarView;
  }

  /**
   * With attachToRoot true the view is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityCoachmessagelistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCoachmessagelistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCoachmessagelistBinding>inflateInternal(inflater, R.layout.activity_coachmessagelist, root, attachToRoot, component);
  }

  /**
   * Delegates with a null parent and attachToRoot false, so the returned root is detached and has
   * no parent-derived layout parameters.
   */
  @NonNull
  public static ActivityCoachmessagelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCoachmessagelistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCoachmessagelistBinding>inflateInternal(inflater, R.layout.activity_coachmessagelist, null, false, component);
  }

  /**
   * Uses the default component; the view should come from activity_coachmessagelist, because the
   * result is cast to this type.
   */
  public static ActivityCoachmessagelistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoachmessagelistBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCoachmessagelistBinding)bind(component, view, R.layout.activity_coachmessagelist);
  }
}
