/*
 * Base binding for the view_simplified_dates layout: it exposes the previous, current and next
 * date TextViews as final fields and offers static inflate and bind entry points. Each overload
 * without a component falls back to DataBindingUtil's default component and delegates to the
 * overload that takes one. That overload asks ViewDataBinding to inflate the layout or to wrap an
 * existing view, and the concrete subclass fills the fields from the layout's id map.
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
 * Holds the views of the view_simplified_dates layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ViewSimplifiedDatesBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView currentDate;

  @NonNull
  public final android.widget.TextView nextDate;

  @NonNull
  public final android.widget.TextView previousDate;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass shown
   * passes 0.
   */
  protected ViewSimplifiedDatesBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.TextView currentDate, android.widget.TextView nextDate, android.widget.TextView previousDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentDate = currentDate;
    this.nextDate = nextDate;
    this.previousDate = previousDate;
  }

  @NonNull
  public static ViewSimplifiedDatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot works as in LayoutInflater: when false, root only supplies layout params and
    // the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSimplifiedDatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSimplifiedDatesBinding>inflateInternal(inflater, R.layout.view_simplified_dates, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSimplifiedDatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSimplifiedDatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout's root params are not resolved against a container, and the view
    // is returned unattached.
    return ViewDataBinding.<ViewSimplifiedDatesBinding>inflateInternal(inflater, R.layout.view_simplified_dates, null, false, component);
  }

  public static ViewSimplifiedDatesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSimplifiedDatesBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up or creates the binding for the view_simplified_dates layout id, and the cast
    // relies on the view having come from that layout.
    return (ViewSimplifiedDatesBinding)bind(component, view, R.layout.view_simplified_dates);
  }
}
