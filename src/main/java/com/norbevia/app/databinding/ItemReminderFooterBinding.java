/*
 * Exposes the submit Button, its ImageView icon and a ProgressBar from item_reminder_footer, plus
 * static factories that inflate the layout or bind an existing view. The overloads without a
 * component delegate to the @Deprecated ones using the library's default component. Those pass
 * R.layout.item_reminder_footer to ViewDataBinding and cast the binding it returns. The
 * constructor just stores the three views once the parent has taken the root and field count.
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
 * Holds the views of the item_reminder_footer layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ItemReminderFooterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button buttonSubmit;

  @NonNull
  public final android.widget.ImageView buttonSubmitIcon;

  @NonNull
  public final android.widget.ProgressBar loading;

  /**
   * The views must arrive in the order buttonSubmit, buttonSubmitIcon, loading; since their types
   * differ, a wrong order fails at the subclass's casts rather than silently.
   */
  protected ItemReminderFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.Button buttonSubmit, android.widget.ImageView buttonSubmitIcon, android.widget.ProgressBar loading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSubmit = buttonSubmit;
    this.buttonSubmitIcon = buttonSubmitIcon;
    this.loading = loading;
  }

  @NonNull
  public static ItemReminderFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReminderFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ItemReminderFooterBinding>inflateInternal(inflater, R.layout.item_reminder_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReminderFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReminderFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemReminderFooterBinding>inflateInternal(inflater, R.layout.item_reminder_footer, null, false, component);
  }

  public static ItemReminderFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReminderFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id identifies which binding the library should return for view, and the cast
    // narrows it to this class.
    return (ItemReminderFooterBinding)bind(component, view, R.layout.item_reminder_footer);
  }
}
