/*
 * Exposes the avatar image view and the container frame of the item_message_other layout as typed
 * final fields, with static factories that inflate that layout or wrap an existing view. Overloads
 * without a component forward with DataBindingUtil's default component to twins. Those twins hand
 * R.layout.item_message_other to ViewDataBinding, which creates the matching binding.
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
 * Holds the views of the item_message_other layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ItemMessageOtherBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView avatar;

  /**
   * Typed as FrameLayout, so callers can add child views to it directly.
   */
  @NonNull
  public final android.widget.FrameLayout container;

  protected ItemMessageOtherBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.ImageView avatar, android.widget.FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.container = container;
  }

  @NonNull
  public static ItemMessageOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes the parent through, so with attachToRoot false the root still gets layout params
    // generated by that parent.
    return ViewDataBinding.<ItemMessageOtherBinding>inflateInternal(inflater, R.layout.item_message_other, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation with no parent, so no parent layout params apply.
    return ViewDataBinding.<ItemMessageOtherBinding>inflateInternal(inflater, R.layout.item_message_other, null, false, component);
  }

  public static ItemMessageOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageOtherBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the view up against R.layout.item_message_other and narrows the result.
    return (ItemMessageOtherBinding)bind(component, view, R.layout.item_message_other);
  }
}
