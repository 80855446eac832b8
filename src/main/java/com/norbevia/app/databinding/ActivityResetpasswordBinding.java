/*
 * Exposes eleven views of activity_resetpassword as final fields: two LinearLayouts, two
 * EditTexts, three TextViews, two Buttons, a ProgressBar and a CustomToolbarView. Static factories
 * inflate the layout or attach to a view that is already inflated. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_resetpassword and cast the result
 * to this type.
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
 * Holds the views of the activity_resetpassword layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ActivityResetpasswordBinding extends ViewDataBinding {
  /**
   * One of two LinearLayout containers; containerForm is the other.
   */
  @NonNull
  public final android.widget.LinearLayout containerDone;

  @NonNull
  public final android.widget.LinearLayout containerForm;

  @NonNull
  public final android.widget.TextView error;

  /**
   * One of the two EditText inputs, alongside inputResetCode.
   */
  @NonNull
  public final android.widget.EditText inputEmail;

  @NonNull
  public final android.widget.EditText inputResetCode;

  @NonNull
  public final android.widget.TextView resetCodeError;

  @NonNull
  public final android.widget.TextView resetLabel;

  @NonNull
  public final android.widget.Button submit;

  @NonNull
  public final android.widget.Button submitCode;

  /**
   * A ProgressBar, unlike the other views, which are text, buttons, containers and the toolbar.
   */
  @NonNull
  public final android.widget.ProgressBar submitIndicator;

  @NonNull
  public final com.norbevia.app.presentation.front.view.CustomToolbarView toolbarView;

  /**
   * The eleven views arrive in name order and are each stored once in a final field; the base
   * class receives only _bindingComponent, _root and _localFieldCount.
   */
  protected ActivityResetpasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.LinearLayout containerDone, android.widget.LinearLayout containerForm, android.widget.TextView error, android.widget.EditText inputEmail, android.widget.EditText inputResetCode, android.widget.TextView resetCodeError, android.widget.TextView resetLabel, android.widget.Button submit, android.widget.Button submitCode, android.widget.ProgressBar submitIndicator, com.norbevia.app.presentation.front.view.CustomToolbarView toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerDone = containerDone;
    this.containerForm = containerForm;
    this.error = error;
    this.inputEmail = inputEmail;
    this.inputResetCode = inputResetCode;
    this.resetCodeError = resetCodeError;
    this.resetLabel = resetLabel;
    this.submit = submit;
    this.submitCode = submitCode;
    this.submitIndicator = submitIndicator;
    this.toolbarView = toolbarView;
  }

  @NonNull
  public static ActivityResetpasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; the parent gives layout parameters, and attachToRoot decides
    // whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResetpasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_resetpassword and returns the binding for its root, cast to this
    // abstract type.
    return ViewDataBinding.<ActivityResetpasswordBinding>inflateInternal(inflater, R.layout.activity_resetpassword, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResetpasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResetpasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The returned root is detached, so the caller must place it in a hierarchy.
    return ViewDataBinding.<ActivityResetpasswordBinding>inflateInternal(inflater, R.layout.activity_resetpassword, null, false, component);
  }

  public static ActivityResetpasswordBinding bind(@NonNull View view) {
    // Binds a view inflated elsewhere rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetpasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the activity_resetpassword layout id with the view and casts the result to this type.
    return (ActivityResetpasswordBinding)bind(component, view, R.layout.activity_resetpassword);
  }
}
