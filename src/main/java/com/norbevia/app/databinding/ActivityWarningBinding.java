/*
 * Exposes the two buttons, two text views and the image of the activity_warning layout as final
 * fields, with static methods that inflate the layout or bind to a view already inflated from it.
 * The short overloads add the default binding component and delegate. Every path ends in the data
 * binding library, which creates the concrete subclass and passes the views to the constructor in
 * a fixed parameter order.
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
 * Holds the views of the activity_warning layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ActivityWarningBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button buttonAction;

  @NonNull
  public final android.widget.Button buttonClose;

  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final android.widget.TextView header;

  @NonNull
  public final android.widget.ImageView icon;

  protected ActivityWarningBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.Button buttonAction, android.widget.Button buttonClose, android.widget.TextView description, android.widget.TextView header, android.widget.ImageView icon) {
    // Two Buttons and two TextViews share types, so the subclass must pass views in exactly this
    // parameter order; swapping them would still compile but bind the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAction = buttonAction;
    this.buttonClose = buttonClose;
    this.description = description;
    this.header = header;
    this.icon = icon;
  }

  @NonNull
  public static ActivityWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id decides both which layout is inflated and which binding type the library
    // returns, which lets the generic result be typed as ActivityWarningBinding.
    return ViewDataBinding.<ActivityWarningBinding>inflateInternal(inflater, R.layout.activity_warning, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWarningBinding>inflateInternal(inflater, R.layout.activity_warning, null, false, component);
  }

  public static ActivityWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWarningBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWarningBinding)bind(component, view, R.layout.activity_warning);
  }
}
