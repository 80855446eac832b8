/*
 * Wraps the single TextView day of view_calendar_monthday and supplies static factories for the
 * binding. The inflate overloads route to inflateInternal with this layout's id, and the bind
 * overloads route to the inherited bind with the same id. When no component is passed, the
 * DataBindingUtil default is used.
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
 * Holds the views of the view_calendar_monthday layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ViewCalendarMonthdayBinding extends ViewDataBinding {
  /**
   * The only view this binding exposes. ViewCalendarWeekdayBinding has a field of the same name
   * and type, but the two bindings are separate types tied to different layouts.
   */
  @NonNull
  public final android.widget.TextView day;

  /**
   * Keeps the view supplied by the subclass; the local field count is passed through to the base
   * class unchanged.
   */
  protected ViewCalendarMonthdayBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.TextView day) {
    super(_bindingComponent, _root, _localFieldCount);
    this.day = day;
  }

  /**
   * attachToRoot true adds the day view's tree to root at once. False leaves the caller to add it,
   * with root only shaping its layout parameters.
   */
  @NonNull
  public static ViewCalendarMonthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCalendarMonthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCalendarMonthdayBinding>inflateInternal(inflater, R.layout.view_calendar_monthday, root, attachToRoot, component);
  }

  /**
   * Detached inflation with the default component; no parent is involved.
   */
  @NonNull
  public static ViewCalendarMonthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCalendarMonthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewCalendarMonthdayBinding>inflateInternal(inflater, R.layout.view_calendar_monthday, null, false, component);
  }

  /**
   * Attaches to a tree already inflated from view_calendar_monthday.
   */
  public static ViewCalendarMonthdayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCalendarMonthdayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCalendarMonthdayBinding)bind(component, view, R.layout.view_calendar_monthday);
  }
}
