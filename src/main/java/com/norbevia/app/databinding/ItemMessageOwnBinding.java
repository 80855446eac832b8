/*
 * Typed access to the item_message_own layout, whose only exposed view is the container
 * FrameLayout set once by the constructor. The static inflate overloads build a new tree and bind
 * wraps an existing view; the overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which all name
 * R.layout.item_message_own.
 */
package com.norbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbevia.app.R;

public abstract class ItemMessageOwnBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  protected ItemMessageOwnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    // The field count passes to ViewDataBinding unchanged and sets how many observed fields it
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ItemMessageOwnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageOwnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root view is returned detached; root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemMessageOwnBinding>inflateInternal(inflater, R.layout.item_message_own, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageOwnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageOwnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMessageOwnBinding>inflateInternal(inflater, R.layout.item_message_own, null, false, component);
  }

  public static ItemMessageOwnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageOwnBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding by this layout id; the cast relies on the view being from
    // that layout.
    return (ItemMessageOwnBinding)bind(component, view, R.layout.item_message_own);
  }
}
