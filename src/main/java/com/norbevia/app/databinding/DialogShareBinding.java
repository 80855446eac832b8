/*
 * Exposes the close button, icon, three text views and the share button of dialog_share as final
 * fields, plus static factories for inflating the layout or binding an existing root. Every
 * factory ends at R.layout.dialog_share; the overloads that omit a component fill in
 * DataBindingUtil's default component before deferring to their deprecated twins.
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
 * Holds the views of the dialog_share layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class DialogShareBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView buttonClose;

  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.TextView middleTitle;

  /**
   * A Button, unlike buttonClose, which is an ImageView.
   */
  @NonNull
  public final android.widget.Button share;

  @NonNull
  public final android.widget.TextView subtitle;

  @NonNull
  public final android.widget.TextView title;

  protected DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.ImageView buttonClose, android.widget.ImageView icon, android.widget.TextView middleTitle, android.widget.Button share, android.widget.TextView subtitle, android.widget.TextView title) {
    // The local field count is passed on unchanged; the subclass in this document gives 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
    this.icon = icon;
    this.middleTitle = middleTitle;
    this.share = share;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default component added, then the deprecated overload does the work; root supplies layout
    // params and attachToRoot decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, null, false, component);
  }

  public static DialogShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_share layout for the narrowed result to be this type.
    return (DialogShareBinding)bind(component, view, R.layout.dialog_share);
  }
}
