/*
 * Declares the typed view fields for the app agreement layout and the static ways to obtain one:
 * inflating the layout, with or without a parent, or binding an already inflated view. Every entry
 * point ends in the data binding library with the fixed layout id, and the fields are filled once
 * by the protected constructor and never change.
 */
package com.norbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbevia.app.R;

public abstract class ActivityAppAgreementBinding extends ViewDataBinding {
  @NonNull
  public final TextView agree;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView disconnect;

  @NonNull
  public final TextView doNotAgree;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  /**
   * A nested binding for the included toolbar layout rather than a plain view.
   */
  @NonNull
  public final ModernToolbarBinding toolbar;

  /**
   * _localFieldCount tells the superclass how many observable fields the subclass tracks; the view
   * arguments arrive already located in the inflated tree.
   */
  protected ActivityAppAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agree, TextView description, TextView disconnect, TextView doNotAgree, ImageView icon,
      TextView title, ModernToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agree = agree;
    this.description = description;
    this.disconnect = disconnect;
    this.doNotAgree = doNotAgree;
    this.icon = icon;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAppAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; with attachToRoot false, root only supplies layout
    // parameters and the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppAgreementBinding>inflateInternal(inflater, R.layout.activity_app_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, giving a view that has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ActivityAppAgreementBinding>inflateInternal(inflater, R.layout.activity_app_agreement, null, false, component);
  }

  public static ActivityAppAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the library's result is cast to this type.
    return (ActivityAppAgreementBinding)bind(component, view, R.layout.activity_app_agreement);
  }
}
