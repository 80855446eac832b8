/*
 * Gives typed access to the description, icon and status views of the action_item layout.
 * Instances come from inflate, which builds a new view tree from R.layout.action_item, or from
 * bind, which wraps a tree already inflated. Each overload without a component forwards to its
 * twin that takes one, passing DataBindingUtil's default component.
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
 * Holds the views of the action_item layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ActionItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.FrameLayout statusBackground;

  @NonNull
  public final android.widget.ImageView statusIcon;

  /**
   * Each view is stored once in a final field, so the fields hold the same objects for the
   * binding's whole life.
   */
  protected ActionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.TextView description, android.widget.ImageView icon, android.widget.FrameLayout statusBackground, android.widget.ImageView statusIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.icon = icon;
    this.statusBackground = statusBackground;
    this.statusIcon = statusIcon;
  }

  /**
   * When attachToRoot is false, root still lends layout params to the new tree, but the tree is
   * not added to it.
   */
  @NonNull
  public static ActionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActionItemBinding>inflateInternal(inflater, R.layout.action_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent together with false means the new tree stands alone until a caller adds it
    // somewhere.
    return ViewDataBinding.<ActionItemBinding>inflateInternal(inflater, R.layout.action_item, null, false, component);
  }

  public static ActionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the layout id given must be action_item's.
    return (ActionItemBinding)bind(component, view, R.layout.action_item);
  }
}
