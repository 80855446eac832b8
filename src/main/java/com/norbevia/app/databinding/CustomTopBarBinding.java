/*
 * Exposes the action, title and back views of custom_top_bar as final fields and offers static
 * factories to build or attach the binding. Each inflate overload ends in inflateInternal with
 * R.layout.custom_top_bar and each bind overload ends in the ViewDataBinding bind lookup for the
 * same layout id; overloads without a component argument pass DataBindingUtil's default component.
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
 * Holds the views of the custom_top_bar layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class CustomTopBarBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView action;

  @NonNull
  public final android.widget.TextView titleToolbar;

  @NonNull
  public final android.widget.ImageView toolbarBack;

  protected CustomTopBarBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.ImageView action, android.widget.TextView titleToolbar, android.widget.ImageView toolbarBack) {
    // The local field count sizes the superclass's table of observed fields; the subclass in this
    // document passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.titleToolbar = titleToolbar;
    this.toolbarBack = toolbarBack;
  }

  @NonNull
  public static CustomTopBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomTopBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomTopBarBinding>inflateInternal(inflater, R.layout.custom_top_bar, root, attachToRoot, component);
  }

  @NonNull
  public static CustomTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomTopBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false the root view is left detached, so the caller adds
    // binding.getRoot() to a container itself.
    return ViewDataBinding.<CustomTopBarBinding>inflateInternal(inflater, R.layout.custom_top_bar, null, false, component);
  }

  public static CustomTopBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomTopBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup returns the generic binding type, narrowed here; a view that is not the root of a
    // custom_top_bar layout would not yield this type.
    return (CustomTopBarBinding)bind(component, view, R.layout.custom_top_bar);
  }
}
