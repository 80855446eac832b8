/*
 * Exposes nine views of view_dates: three LinearLayout groups named previous, current and next,
 * each paired with a Name and a Day TextView. Static methods inflate the layout through
 * inflateInternal or bind an existing tree through the inherited bind, both with this layout's id
 * and the DataBindingUtil default component unless one is passed. The subclass locates each view
 * and hands all nine to the constructor in the order of its parameters.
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
 * Holds the views of the view_dates layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ViewDatesBinding extends ViewDataBinding {
  /**
   * The current group. Its Day and Name text views are held separately below.
   */
  @NonNull
  public final android.widget.LinearLayout datesCurrent;

  @NonNull
  public final android.widget.TextView datesCurrentDay;

  @NonNull
  public final android.widget.TextView datesCurrentName;

  /**
   * The next group, alongside datesNextDay and datesNextName.
   */
  @NonNull
  public final android.widget.LinearLayout datesNext;

  @NonNull
  public final android.widget.TextView datesNextDay;

  @NonNull
  public final android.widget.TextView datesNextName;

  /**
   * The previous group, alongside datesPreviousDay and datesPreviousName.
   */
  @NonNull
  public final android.widget.LinearLayout datesPrevious;

  @NonNull
  public final android.widget.TextView datesPreviousDay;

  @NonNull
  public final android.widget.TextView datesPreviousName;

  /**
   * The nine parameters are ordered alphabetically by field, so for each group Day comes before
   * Name. The id map lists Name first, which means a subclass must choose slots by field name, not
   * by position.
   */
  protected ViewDatesBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.LinearLayout datesCurrent, android.widget.TextView datesCurrentDay, android.widget.TextView datesCurrentName, android.widget.LinearLayout datesNext, android.widget.TextView datesNextDay, android.widget.TextView datesNextName, android.widget.LinearLayout datesPrevious, android.widget.TextView datesPreviousDay, android.widget.TextView datesPreviousName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.datesCurrent = datesCurrent;
    this.datesCurrentDay = datesCurrentDay;
    this.datesCurrentName = datesCurrentName;
    this.datesNext = datesNext;
    this.datesNextDay = datesNextDay;
    this.datesNextName = datesNextName;
    this.datesPrevious = datesPrevious;
    this.datesPreviousDay = datesPreviousDay;
    this.datesPreviousName = datesPreviousName;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the tree is added to
   * root.
   */
  @NonNull
  public static ViewDatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDatesBinding>inflateInternal(inflater, R.layout.view_dates, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and the default component; the caller must place the returned root.
   */
  @NonNull
  public static ViewDatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewDatesBinding>inflateInternal(inflater, R.layout.view_dates, null, false, component);
  }

  /**
   * Binds a tree already inflated from view_dates rather than creating one.
   */
  public static ViewDatesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from view_dates.
   */
  @Deprecated
  public static ViewDatesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewDatesBinding)bind(component, view, R.layout.view_dates);
  }
}
