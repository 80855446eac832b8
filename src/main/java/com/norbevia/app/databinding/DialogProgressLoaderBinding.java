/*
 * Exposes the circular progress bar of dialog_progress_loader as a final field, with static
 * factories to inflate that layout or bind an existing root. Overloads without a component
 * argument add DataBindingUtil's default component and defer to the deprecated overloads naming
 * R.layout.dialog_progress_loader.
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
 * Holds the views of the dialog_progress_loader layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class DialogProgressLoaderBinding extends ViewDataBinding {
  /**
   * A library view type rather than a framework widget; the layout must declare the same class for
   * the subclass cast to succeed.
   */
  @NonNull
  public final com.mikhaellopez.circularprogressbar.CircularProgressBar circularProgressBar;

  protected DialogProgressLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      com.mikhaellopez.circularprogressbar.CircularProgressBar circularProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circularProgressBar = circularProgressBar;
  }

  @NonNull
  public static DialogProgressLoaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogProgressLoaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogProgressLoaderBinding>inflateInternal(inflater, R.layout.dialog_progress_loader, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProgressLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogProgressLoaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root is detached and gets no layout params until the
    // caller adds it somewhere.
    return ViewDataBinding.<DialogProgressLoaderBinding>inflateInternal(inflater, R.layout.dialog_progress_loader, null, false, component);
  }

  public static DialogProgressLoaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProgressLoaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The ViewDataBinding lookup returns the generic binding type, narrowed here; a view from
    // another layout would not give this type.
    return (DialogProgressLoaderBinding)bind(component, view, R.layout.dialog_progress_loader);
  }
}
