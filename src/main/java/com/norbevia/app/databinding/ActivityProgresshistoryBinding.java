/*
 * Exposes the CalendarView and CustomToolbarView of activity_progresshistory as final fields.
 * Static factories inflate that layout or bind an existing view to it. Calls without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which alone name
 * R.layout.activity_progresshistory.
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
 * Holds the views of the activity_progresshistory layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ActivityProgresshistoryBinding extends ViewDataBinding {
  @NonNull
  public final com.norbevia.app.presentation.front.view.CalendarView historyCalendar;

  @NonNull
  public final com.norbevia.app.presentation.front.view.CustomToolbarView toolbarView;

  /**
   * The base class takes _bindingComponent, _root and _localFieldCount; the two views go into
   * final fields and cannot be swapped later.
   */
  protected ActivityProgresshistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      com.norbevia.app.presentation.front.view.CalendarView historyCalendar, com.norbevia.app.presentation.front.view.CustomToolbarView toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyCalendar = historyCalendar;
    this.toolbarView = toolbarView;
  }

  @NonNull
  public static ActivityProgresshistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false only borrows root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProgresshistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProgresshistoryBinding>inflateInternal(inflater, R.layout.activity_progresshistory, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProgresshistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the result is detached and takes no layout parameters from
    // a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProgresshistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates R.layout.activity_progresshistory and returns the binding for its root.
    return ViewDataBinding.<ActivityProgresshistoryBinding>inflateInternal(inflater, R.layout.activity_progresshistory, null, false, component);
  }

  public static ActivityProgresshistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProgresshistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // bind receives the layout id along with the view, and its result is cast to this type.
    return (ActivityProgresshistoryBinding)bind(component, view, R.layout.activity_progresshistory);
  }
}
