/*
 * Exposes the reaction view and the text view of the item_message_own_text layout as typed final
 * fields, along with static factories that inflate that layout or wrap an existing view. Overloads
 * lacking a component fill in DataBindingUtil's default component and forward to twins. Those
 * twins give R.layout.item_message_own_text to ViewDataBinding, which creates the matching
 * binding.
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
 * Holds the views of the item_message_own_text layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ItemMessageOwnTextBinding extends ViewDataBinding {
  @NonNull
  public final com.norbevia.app.presentation.front.view.DisplayReactionView reaction;

  @NonNull
  public final android.widget.TextView text;

  /**
   * Parameters come in field name order, reaction before text, which the subclass matches by
   * reading its slots out of order.
   */
  protected ItemMessageOwnTextBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      com.norbevia.app.presentation.front.view.DisplayReactionView reaction, android.widget.TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reaction = reaction;
    this.text = text;
  }

  @NonNull
  public static ItemMessageOwnTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageOwnTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a parent but attachToRoot false, the root still takes layout params from that parent.
    return ViewDataBinding.<ItemMessageOwnTextBinding>inflateInternal(inflater, R.layout.item_message_own_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageOwnTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageOwnTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation with no parent, so no parent layout params apply.
    return ViewDataBinding.<ItemMessageOwnTextBinding>inflateInternal(inflater, R.layout.item_message_own_text, null, false, component);
  }

  public static ItemMessageOwnTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageOwnTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the looked-up binding for R.layout.item_message_own_text to this type.
    return (ItemMessageOwnTextBinding)bind(component, view, R.layout.item_message_own_text);
  }
}
