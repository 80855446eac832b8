/*
 * Exposes the calendar and the today, cancel and confirm buttons of dialog_calendar as final
 * fields, plus static factories. inflate(inflater, root, attachToRoot) and inflate(inflater) add
 * DataBindingUtil's default component and defer to their deprecated overloads, which call
 * inflateInternal with R.layout.dialog_calendar; bind(view) does the same through the
 * ViewDataBinding bind lookup.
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
 * Holds the views of the dialog_calendar layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class DialogCalendarBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button buttonCancel;

  @NonNull
  public final android.widget.Button buttonConfirm;

  @NonNull
  public final android.widget.Button buttonToday;

  /**
   * The subclass casts slot 1 to this class, so the view at that id in the layout must be this
   * CalendarView.
   */
  @NonNull
  public final com.norbevia.app.presentation.front.view.CalendarView calendar;

  protected DialogCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.Button buttonCancel, android.widget.Button buttonConfirm, android.widget.Button buttonToday, com.norbevia.app.presentation.front.view.CalendarView calendar) {
    // The local field count is passed on unchanged; the subclass in this document gives 0, meaning
    // no observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonConfirm = buttonConfirm;
    this.buttonToday = buttonToday;
    this.calendar = calendar;
  }

  @NonNull
  public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCalendarBinding>inflateInternal(inflater, R.layout.dialog_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching: the returned root is detached and takes no layout params from a
    // container.
    return ViewDataBinding.<DialogCalendarBinding>inflateInternal(inflater, R.layout.dialog_calendar, null, false, component);
  }

  public static DialogCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCalendarBinding)bind(component, view, R.layout.dialog_calendar);
  }
}
