/*
 * Holds the four views of view_calendar: the calendarNext and calendarPrevious ImageViews, the
 * calendarTitle TextView and the recycler RecyclerView. Static methods either inflate the layout
 * through inflateInternal or attach to an existing tree through the inherited bind. Both kinds
 * pass this layout's id and, unless one is given, the DataBindingUtil default component. The
 * subclass decides which view fills each field.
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
 * Holds the views of the view_calendar layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ViewCalendarBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView calendarNext;

  @NonNull
  public final android.widget.ImageView calendarPrevious;

  @NonNull
  public final android.widget.TextView calendarTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  /**
   * The parameters follow the alphabetical order of the fields, not the order in the layout's id
   * map. A subclass must therefore pick array slots by field name; taking them by position would
   * swap views.
   */
  protected ViewCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.ImageView calendarNext, android.widget.ImageView calendarPrevious, android.widget.TextView calendarTitle, androidx.recyclerview.widget.RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarNext = calendarNext;
    this.calendarPrevious = calendarPrevious;
    this.calendarTitle = calendarTitle;
    this.recycler = recycler;
  }

  /**
   * Convenience form using the default component. attachToRoot decides whether the new tree is
   * added to root or only sized by it.
   */
  @NonNull
  public static ViewCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCalendarBinding>inflateInternal(inflater, R.layout.view_calendar, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller is responsible for adding the returned root to a
   * container.
   */
  @NonNull
  public static ViewCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewCalendarBinding>inflateInternal(inflater, R.layout.view_calendar, null, false, component);
  }

  public static ViewCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a tree already built from view_calendar. The cast relies on the view carrying this
   * layout.
   */
  @Deprecated
  public static ViewCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCalendarBinding)bind(component, view, R.layout.view_calendar);
  }
}
