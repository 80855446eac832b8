/*
 * Declares the four views of form_check_box_option and the static factories that inflate the
 * layout or wrap an existing view tree. Every public path resolves to either inflateInternal or
 * the base bind with R.layout.form_check_box_option. Overloads without a component supply
 * DataBindingUtil's default one. The concrete subclass fills the final fields once, in the
 * constructor, from views it found by id.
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
 * Holds the views of the form_check_box_option layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class FormCheckBoxOptionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView borderBackground;

  @NonNull
  public final android.widget.CheckBox checkBox;

  @NonNull
  public final android.widget.EditText inputOther;

  @NonNull
  public final android.widget.TextView optionLabel;

  /**
   * _localFieldCount tells the parent how many observable fields to track.
   * FormCheckBoxOptionBindingImpl passes 0.
   */
  protected FormCheckBoxOptionBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.ImageView borderBackground, android.widget.CheckBox checkBox, android.widget.EditText inputOther, android.widget.TextView optionLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.borderBackground = borderBackground;
    this.checkBox = checkBox;
    this.inputOther = inputOther;
    this.optionLabel = optionLabel;
  }

  @NonNull
  public static FormCheckBoxOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FormCheckBoxOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The generic type argument only fixes the return type; if the inflated layout produced a
    // different binding class, the mismatch would surface as a ClassCastException.
    return ViewDataBinding.<FormCheckBoxOptionBinding>inflateInternal(inflater, R.layout.form_check_box_option, root, attachToRoot, component);
  }

  @NonNull
  public static FormCheckBoxOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FormCheckBoxOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root's layout_ attributes from XML are not applied until
    // the caller adds the view to a container.
    return ViewDataBinding.<FormCheckBoxOptionBinding>inflateInternal(inflater, R.layout.form_check_box_option, null, false, component);
  }

  public static FormCheckBoxOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormCheckBoxOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the base bind returns for this layout id.
    return (FormCheckBoxOptionBinding)bind(component, view, R.layout.form_check_box_option);
  }
}
