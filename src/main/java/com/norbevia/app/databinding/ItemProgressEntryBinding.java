/*
 * Declares the seven views of the item_progress_entry layout as public final fields, and offers
 * static factories that either inflate the layout or attach to a view already inflated from it.
 * Each overload without a component passes the library's default component to the matching
 * overload that takes one. That overload hands R.layout.item_progress_entry to ViewDataBinding,
 * which builds the concrete subclass and casts the result. The constructor only stores the views
 * it is given, so which mapped view feeds which field is decided entirely by the subclass's
 * argument order.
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
 * Holds the views of the item_progress_entry layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ItemProgressEntryBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View barEmpty;

  @NonNull
  public final android.view.View barFilled;

  @NonNull
  public final android.widget.TextView counter;

  @NonNull
  public final android.widget.TextView dateInterval;

  @NonNull
  public final android.widget.LinearLayout datesContainer;

  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.TextView title;

  /**
   * _localFieldCount goes to ViewDataBinding to size its table of observed fields; the views
   * arrive already cast, and a wrong argument order would put one view into another's field
   * without any error.
   */
  protected ItemProgressEntryBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.view.View barEmpty, android.view.View barFilled, android.widget.TextView counter, android.widget.TextView dateInterval, android.widget.LinearLayout datesContainer, android.widget.ImageView icon, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barEmpty = barEmpty;
    this.barFilled = barFilled;
    this.counter = counter;
    this.dateInterval = dateInterval;
    this.datesContainer = datesContainer;
    this.icon = icon;
    this.title = title;
  }

  /**
   * attachToRoot follows LayoutInflater: when true, the inflated tree is added to root; when
   * false, root only supplies layout parameters, and a null root supplies none.
   */
  @NonNull
  public static ItemProgressEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProgressEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProgressEntryBinding>inflateInternal(inflater, R.layout.item_progress_entry, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProgressEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProgressEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemProgressEntryBinding>inflateInternal(inflater, R.layout.item_progress_entry, null, false, component);
  }

  public static ItemProgressEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProgressEntryBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding for view and this layout id as a general ViewDataBinding,
    // and the cast narrows it to this type.
    return (ItemProgressEntryBinding)bind(component, view, R.layout.item_progress_entry);
  }
}
