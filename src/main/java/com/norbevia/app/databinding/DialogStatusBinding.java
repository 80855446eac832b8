/*
 * Exposes the close, negative and positive buttons, the icon and the title and subtitle texts of
 * dialog_status as final fields, along with static factories. inflate and bind overloads that omit
 * a component add DataBindingUtil's default component and defer to deprecated overloads, which
 * call inflateInternal or the ViewDataBinding bind lookup with R.layout.dialog_status.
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
 * Holds the views of the dialog_status layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class DialogStatusBinding extends ViewDataBinding {
  /**
   * An ImageView, while the negative and positive actions are Buttons.
   */
  @NonNull
  public final android.widget.ImageView buttonClose;

  @NonNull
  public final android.widget.Button buttonNegative;

  @NonNull
  public final android.widget.Button buttonPositive;

  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.TextView subtitle;

  @NonNull
  public final android.widget.TextView title;

  protected DialogStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.ImageView buttonClose, android.widget.Button buttonNegative, android.widget.Button buttonPositive, android.widget.ImageView icon, android.widget.TextView subtitle, android.widget.TextView title) {
    // Passes the local field count to the superclass, which sizes its table of observed fields
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
    this.buttonNegative = buttonNegative;
    this.buttonPositive = buttonPositive;
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static DialogStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params; attachToRoot true also adds the inflated view to it.
    return ViewDataBinding.<DialogStatusBinding>inflateInternal(inflater, R.layout.dialog_status, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller adds the root to a container itself.
    return ViewDataBinding.<DialogStatusBinding>inflateInternal(inflater, R.layout.dialog_status, null, false, component);
  }

  public static DialogStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_status layout for the narrowed result to be this type.
    return (DialogStatusBinding)bind(component, view, R.layout.dialog_status);
  }
}
