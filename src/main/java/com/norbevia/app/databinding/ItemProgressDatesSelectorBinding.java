/*
 * Exposes the four period text views of the item_progress_dates_selector layout (oneWeek,
 * fourWeeks, twelveWeeks and oneYear) and offers static factories to inflate the layout or bind an
 * existing view. The public overloads supply DataBindingUtil's default component and delegate to
 * deprecated overloads. Those pass the layout id to ViewDataBinding.inflateInternal or bind and
 * cast the result to this type.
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
 * Holds the views of the item_progress_dates_selector layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ItemProgressDatesSelectorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView fourWeeks;

  @NonNull
  public final android.widget.TextView oneWeek;

  @NonNull
  public final android.widget.TextView oneYear;

  @NonNull
  public final android.widget.TextView twelveWeeks;

  /**
   * Parameters are alphabetical by field name (fourWeeks, oneWeek, oneYear, twelveWeeks) rather
   * than in the slot order 1 to 4 used by the subclass, so each argument must be matched to its
   * slot by name.
   */
  protected ItemProgressDatesSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.TextView fourWeeks, android.widget.TextView oneWeek, android.widget.TextView oneYear, android.widget.TextView twelveWeeks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fourWeeks = fourWeeks;
    this.oneWeek = oneWeek;
    this.oneYear = oneYear;
    this.twelveWeeks = twelveWeeks;
  }

  @NonNull
  public static ItemProgressDatesSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProgressDatesSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProgressDatesSelectorBinding>inflateInternal(inflater, R.layout.item_progress_dates_selector, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProgressDatesSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProgressDatesSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // itself.
    return ViewDataBinding.<ItemProgressDatesSelectorBinding>inflateInternal(inflater, R.layout.item_progress_dates_selector, null, false, component);
  }

  public static ItemProgressDatesSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProgressDatesSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of this layout for the lookup and cast to succeed.
    return (ItemProgressDatesSelectorBinding)bind(component, view, R.layout.item_progress_dates_selector);
  }
}
