/*
 * Exposes the fifteen views of the item_conversation row as final fields. They cover the avatar,
 * name, text and time, plus three action groups, Unread, Followup and Done, each a LinearLayout
 * with its own icon and label. The root is container, a SwipeRevealLayout, which the concrete
 * subclass passes from slot 0. The static inflate and bind overloads reach that subclass through
 * ViewDataBinding for R.layout.item_conversation, using DataBindingUtil.getDefaultComponent() when
 * no component is passed.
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
 * Holds the views of the item_conversation layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ItemConversationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView avatar;

  /**
   * buttonDone, buttonFollowup and buttonUnread share one shape: a LinearLayout with an ImageView
   * icon and a TextView label stored in the two fields named after it.
   */
  @NonNull
  public final android.widget.LinearLayout buttonDone;

  @NonNull
  public final android.widget.ImageView buttonDoneIcon;

  @NonNull
  public final android.widget.TextView buttonDoneText;

  @NonNull
  public final android.widget.LinearLayout buttonFollowup;

  @NonNull
  public final android.widget.ImageView buttonFollowupIcon;

  @NonNull
  public final android.widget.TextView buttonFollowupText;

  @NonNull
  public final android.widget.LinearLayout buttonUnread;

  @NonNull
  public final android.widget.ImageView buttonUnreadIcon;

  @NonNull
  public final android.widget.TextView buttonUnreadText;

  /**
   * Set from slot 0 of the concrete subclass's bindings array, so this is the layout's root view.
   */
  @NonNull
  public final com.chauthai.swipereveallayout.SwipeRevealLayout container;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout containerItem;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.TextView text;

  @NonNull
  public final android.widget.TextView time;

  protected ItemConversationBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.ImageView avatar, android.widget.LinearLayout buttonDone, android.widget.ImageView buttonDoneIcon, android.widget.TextView buttonDoneText, android.widget.LinearLayout buttonFollowup, android.widget.ImageView buttonFollowupIcon, android.widget.TextView buttonFollowupText, android.widget.LinearLayout buttonUnread, android.widget.ImageView buttonUnreadIcon, android.widget.TextView buttonUnreadText, com.chauthai.swipereveallayout.SwipeRevealLayout container, androidx.constraintlayout.widget.ConstraintLayout containerItem, android.widget.TextView name, android.widget.TextView text, android.widget.TextView time) {
    // Parameters arrive in alphabetical field order and the subclass reorders its slots to match,
    // so adding a view means changing this signature and that call together.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.buttonDone = buttonDone;
    this.buttonDoneIcon = buttonDoneIcon;
    this.buttonDoneText = buttonDoneText;
    this.buttonFollowup = buttonFollowup;
    this.buttonFollowupIcon = buttonFollowupIcon;
    this.buttonFollowupText = buttonFollowupText;
    this.buttonUnread = buttonUnread;
    this.buttonUnreadIcon = buttonUnreadIcon;
    this.buttonUnreadText = buttonUnreadText;
    this.container = container;
    this.containerItem = containerItem;
    this.name = name;
    this.text = text;
    this.time = time;
  }

  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_conversation and returns the binding created for its
    // root.
    return ViewDataBinding.<ItemConversationBinding>inflateInternal(inflater, R.layout.item_conversation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes have nothing to resolve against until a
    // container adds the view.
    return ViewDataBinding.<ItemConversationBinding>inflateInternal(inflater, R.layout.item_conversation, null, false, component);
  }

  public static ItemConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConversationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_conversation layout; the result is cast to
    // this type.
    return (ItemConversationBinding)bind(component, view, R.layout.item_conversation);
  }
}
