/*
 * Exposes the two buttons of fragment_retry_dialog, refuse and tryAgain, as typed final fields,
 * and offers static factories to inflate the layout or bind an existing view. Overloads without a
 * component supply DataBindingUtil's default and forward to the component-taking forms. Those
 * forms pass R.layout.fragment_retry_dialog to the library, so each one returns this layout's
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
 * Holds the views of the fragment_retry_dialog layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class FragmentRetryDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button refuse;

  @NonNull
  public final android.widget.Button tryAgain;

  /**
   * Assigns the two buttons the subclass resolved; _localFieldCount is forwarded to
   * ViewDataBinding as is.
   */
  protected FragmentRetryDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.Button refuse, android.widget.Button tryAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refuse = refuse;
    this.tryAgain = tryAgain;
  }

  @NonNull
  public static FragmentRetryDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root becomes the parent only when attachToRoot is true; otherwise it supplies layout params,
    // and null skips both.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRetryDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRetryDialogBinding>inflateInternal(inflater, R.layout.fragment_retry_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRetryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRetryDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller decides where the root goes.
    return ViewDataBinding.<FragmentRetryDialogBinding>inflateInternal(inflater, R.layout.fragment_retry_dialog, null, false, component);
  }

  public static FragmentRetryDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRetryDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning this layout's binding for view.
    return (FragmentRetryDialogBinding)bind(component, view, R.layout.fragment_retry_dialog);
  }
}
