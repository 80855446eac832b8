/*
 * Wraps the single TextView day of view_calendar_weekday and offers static factories for the
 * binding. Inflating uses inflateInternal with this layout's id, binding an existing tree uses the
 * inherited bind with that id, and the default DataBindingUtil component fills in when none is
 * given.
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
 * Holds the views of the view_calendar_weekday layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ViewCalendarWeekdayBinding extends ViewDataBinding {
  /**
   * Has the same name and type as the field in ViewCalendarMonthdayBinding but belongs to
   * view_calendar_weekday.
   */
  @NonNull
  public final android.widget.TextView day;

  /**
   * Stores the day view that the subclass pulled from the mapped tree.
   */
  protected ViewCalendarWeekdayBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.TextView day) {
    super(_bindingComponent, _root, _localFieldCount);
    this.day = day;
  }

  /**
   * Passing root with attachToRoot false applies root's layout parameters without adding the view.
   */
  @NonNull
  public static ViewCalendarWeekdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCalendarWeekdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCalendarWeekdayBinding>inflateInternal(inflater, R.layout.view_calendar_weekday, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the top view's layout attributes are not resolved against a
   * container.
   */
  @NonNull
  public static ViewCalendarWeekdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCalendarWeekdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewCalendarWeekdayBinding>inflateInternal(inflater, R.layout.view_calendar_weekday, null, false, component);
  }

  public static ViewCalendarWeekdayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from view_calendar_weekday.
   */
  @Deprecated
  public static ViewCalendarWeekdayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCalendarWeekdayBinding)bind(component, view, R.layout.view_calendar_weekday);
  }
}
