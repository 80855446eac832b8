/*
 * Gives typed access to the single SimplifiedDatesView in the calendar_item layout, plus static
 * factories that produce a binding for that layout. Each overload without a component passes
 * DataBindingUtil's default component to its deprecated twin. That twin calls the ViewDataBinding
 * helper with R.layout.calendar_item, so the library picks the concrete binding class from that
 * layout id.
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
import com.norbevia.app.presentation.front.view.SimplifiedDatesView;

public abstract class CalendarItemBinding extends ViewDataBinding {
  @NonNull
  public final SimplifiedDatesView dates;

  /**
   * The subclass has already found the dates view before calling this, so the field is set once
   * here and never reassigned.
   */
  protected CalendarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimplifiedDatesView dates) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dates = dates;
  }

  @NonNull
  public static CalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CalendarItemBinding>inflateInternal(inflater, R.layout.calendar_item, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated tree stays detached, and the caller must
    // add it to a parent.
    return ViewDataBinding.<CalendarItemBinding>inflateInternal(inflater, R.layout.calendar_item, null, false, component);
  }

  public static CalendarItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build around the given view.
    return (CalendarItemBinding)bind(component, view, R.layout.calendar_item);
  }
}
