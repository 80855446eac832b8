/*
 * Exposes the activity_login layout's views as final fields: an error label, email and password
 * inputs, a reset-password label, a submit button and its progress indicator. The static inflate
 * and bind factories resolve the layout through ViewDataBinding, filling in DataBindingUtil's
 * default component when none is given. A concrete subclass supplies the resolved views through
 * the protected constructor.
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
 * Holds the views of the activity_login layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView error;

  @NonNull
  public final android.widget.EditText inputEmail;

  @NonNull
  public final android.widget.EditText inputPassword;

  @NonNull
  public final android.widget.TextView resetPassword;

  @NonNull
  public final android.widget.Button submit;

  @NonNull
  public final android.widget.ProgressBar submitIndicator;

  /**
   * Arguments are assigned by position. The two EditText parameters, inputEmail and inputPassword,
   * share a type, so a caller that swaps them would compile but bind the wrong inputs.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.TextView error, android.widget.EditText inputEmail, android.widget.EditText inputPassword, android.widget.TextView resetPassword, android.widget.Button submit, android.widget.ProgressBar submitIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.error = error;
    this.inputEmail = inputEmail;
    this.inputPassword = inputPassword;
    this.resetPassword = resetPassword;
    this.submit = submit;
    this.submitIndicator = submitIndicator;
  }

  /**
   * Passes the default component through to the deprecated four-argument overload. When
   * attachToRoot is true, the inflated tree is added to root.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to activity_login, because bind is given that layout id.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
