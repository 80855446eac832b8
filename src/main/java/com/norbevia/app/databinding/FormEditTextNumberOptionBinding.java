/*
 * Declares the two views of form_edit_text_number_option, an EditText named metric and a TextView
 * named unit, together with the static factories that produce a binding for that layout. The
 * no-component overloads pass DataBindingUtil's default component to their deprecated twins. Those
 * twins either inflate R.layout.form_edit_text_number_option through inflateInternal or wrap an
 * already inflated view through the base bind.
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
 * Holds the views of the form_edit_text_number_option layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class FormEditTextNumberOptionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText metric;

  @NonNull
  public final android.widget.TextView unit;

  /**
   * A subclass supplies both views after locating them by id. The fields are final, so they cannot
   * be swapped later.
   */
  protected FormEditTextNumberOptionBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.EditText metric, android.widget.TextView unit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.metric = metric;
    this.unit = unit;
  }

  @NonNull
  public static FormEditTextNumberOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FormEditTextNumberOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the result is added to root. With false, root only provides layout
    // parameters.
    return ViewDataBinding.<FormEditTextNumberOptionBinding>inflateInternal(inflater, R.layout.form_edit_text_number_option, root, attachToRoot, component);
  }

  @NonNull
  public static FormEditTextNumberOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FormEditTextNumberOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent means the XML layout_ attributes of the root are ignored until it is
    // placed in a container.
    return ViewDataBinding.<FormEditTextNumberOptionBinding>inflateInternal(inflater, R.layout.form_edit_text_number_option, null, false, component);
  }

  public static FormEditTextNumberOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormEditTextNumberOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned for this layout id.
    return (FormEditTextNumberOptionBinding)bind(component, view, R.layout.form_edit_text_number_option);
  }
}
