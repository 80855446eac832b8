/*
 * Declares the typed view references of the notification_item_mention layout and the static
 * factories that create its binding. The layout has an avatar image inside a CardView, plus a
 * description and a date text. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.notification_item_mention. The bind overloads cast the framework's bind result for that
 * layout. The overloads that take no component pass DataBindingUtil.getDefaultComponent(). Each
 * field is final and is set once by the protected constructor, which the concrete subclass calls.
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
 * Holds the views of the notification_item_mention layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class NotificationItemMentionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView avatar;

  /**
   * This card holds the avatar image: it takes slot 1 in the id map and the avatar takes slot 2.
   * Each is exposed as its own field.
   */
  @NonNull
  public final androidx.cardview.widget.CardView containerAvatar;

  @NonNull
  public final android.widget.TextView date;

  @NonNull
  public final android.widget.TextView description;

  /**
   * Views arrive in alphabetical field order (avatar, containerAvatar, date, description) and are
   * stored unchanged; _localFieldCount goes to ViewDataBinding.
   */
  protected NotificationItemMentionBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.ImageView avatar, androidx.cardview.widget.CardView containerAvatar, android.widget.TextView date, android.widget.TextView description) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.containerAvatar = containerAvatar;
    this.date = date;
    this.description = description;
  }

  @NonNull
  public static NotificationItemMentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationItemMentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationItemMentionBinding>inflateInternal(inflater, R.layout.notification_item_mention, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationItemMentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationItemMentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the root element's layout parameters wait until the view is attached.
    return ViewDataBinding.<NotificationItemMentionBinding>inflateInternal(inflater, R.layout.notification_item_mention, null, false, component);
  }

  public static NotificationItemMentionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationItemMentionBinding bind(@NonNull View view, @Nullable Object component) {
    return (NotificationItemMentionBinding)bind(component, view, R.layout.notification_item_mention);
  }
}
