/*
 * Exposes the progress bar of dialog_loader as a final field and offers static factories that
 * inflate the layout or bind an existing root. Overloads without a component argument add
 * DataBindingUtil's default component and defer to deprecated overloads that name
 * R.layout.dialog_loader.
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
 * Holds the views of the dialog_loader layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class DialogLoaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar progress;

  protected DialogLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.ProgressBar progress) {
    // The local field count goes straight to the superclass; the subclass in this document passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
  }

  @NonNull
  public static DialogLoaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Forwards root and attachToRoot to the inflater: a non-null root supplies layout params, and
    // attachToRoot true also adds the view to it.
    return ViewDataBinding.<DialogLoaderBinding>inflateInternal(inflater, R.layout.dialog_loader, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogLoaderBinding>inflateInternal(inflater, R.layout.dialog_loader, null, false, component);
  }

  public static DialogLoaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_loader layout for the narrowed result to be a
    // DialogLoaderBinding.
    return (DialogLoaderBinding)bind(component, view, R.layout.dialog_loader);
  }
}
