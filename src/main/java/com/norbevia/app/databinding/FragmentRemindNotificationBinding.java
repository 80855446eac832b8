/*
 * Exposes the notificationSettings button of fragment_remind_notification as a typed final field,
 * and offers static factories to inflate that layout or bind an existing view. The short overloads
 * add DataBindingUtil's default component and call the component-taking forms. Those forms hand
 * R.layout.fragment_remind_notification to inflateInternal or bind. Inflate creates new views,
 * while bind attaches to a view whose root came from this layout.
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
 * Holds the views of the fragment_remind_notification layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class FragmentRemindNotificationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button notificationSettings;

  /**
   * Keeps the button the subclass resolved; _localFieldCount is forwarded unchanged.
   */
  protected FragmentRemindNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.Button notificationSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationSettings = notificationSettings;
  }

  @NonNull
  public static FragmentRemindNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root is the parent only when attachToRoot is true; otherwise it just supplies layout params.
    // Null is allowed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRemindNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRemindNotificationBinding>inflateInternal(inflater, R.layout.fragment_remind_notification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRemindNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRemindNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and no attachment, so the caller adds the returned root to a container.
    return ViewDataBinding.<FragmentRemindNotificationBinding>inflateInternal(inflater, R.layout.fragment_remind_notification, null, false, component);
  }

  public static FragmentRemindNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRemindNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the library to return this layout's binding for view.
    return (FragmentRemindNotificationBinding)bind(component, view, R.layout.fragment_remind_notification);
  }
}
