/*
 * Holds typed references to the seventeen id'd views of the profile layout and offers static
 * factories that inflate or attach that layout. The views include an ImageView, text labels, four
 * SwitchCompat toggles, a Spinner, three LinearLayout rows and a Button. The protected constructor
 * takes the views in alphabetical field order and stores each in a final field, so the subclass
 * that maps ids to slots must pass them in exactly that order. The component-free factories
 * forward to their deprecated twins with DataBindingUtil.getDefaultComponent().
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
 * Holds the views of the include_profile layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class IncludeProfileBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView avatar;

  @NonNull
  public final android.widget.TextView changePassword;

  @NonNull
  public final android.widget.TextView email;

  @NonNull
  public final android.widget.TextView ivAppVersion;

  @NonNull
  public final android.widget.TextView labelPush;

  @NonNull
  public final android.widget.Button logout;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.TextView pickAvatar;

  @NonNull
  public final android.widget.TextView pickTime;

  /**
   * Declared as a Spinner, so its choices come from an adapter set by the caller; the binding sets
   * none.
   */
  @NonNull
  public final android.widget.Spinner pickTimezone;

  @NonNull
  public final android.widget.LinearLayout rowEmails;

  @NonNull
  public final android.widget.LinearLayout rowTimePicker;

  @NonNull
  public final android.widget.LinearLayout rowTimeSwitch;

  /**
   * The four switches are AppCompat's SwitchCompat, not the platform Switch.
   */
  @NonNull
  public final androidx.appcompat.widget.SwitchCompat switchEmails;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat switchPush;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat switchTime;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat switchTimezone;

  /**
   * Seventeen view parameters follow the three ViewDataBinding ones. Two of the same type side by
   * side, such as switchEmails and switchPush, can be swapped without a compile error.
   */
  protected IncludeProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.ImageView avatar, android.widget.TextView changePassword, android.widget.TextView email, android.widget.TextView ivAppVersion, android.widget.TextView labelPush, android.widget.Button logout, android.widget.TextView name, android.widget.TextView pickAvatar, android.widget.TextView pickTime, android.widget.Spinner pickTimezone, android.widget.LinearLayout rowEmails, android.widget.LinearLayout rowTimePicker, android.widget.LinearLayout rowTimeSwitch, androidx.appcompat.widget.SwitchCompat switchEmails, androidx.appcompat.widget.SwitchCompat switchPush, androidx.appcompat.widget.SwitchCompat switchTime, androidx.appcompat.widget.SwitchCompat switchTimezone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.changePassword = changePassword;
    this.email = email;
    this.ivAppVersion = ivAppVersion;
    this.labelPush = labelPush;
    this.logout = logout;
    this.name = name;
    this.pickAvatar = pickAvatar;
    this.pickTime = pickTime;
    this.pickTimezone = pickTimezone;
    this.rowEmails = rowEmails;
    this.rowTimePicker = rowTimePicker;
    this.rowTimeSwitch = rowTimeSwitch;
    this.switchEmails = switchEmails;
    this.switchPush = switchPush;
    this.switchTime = switchTime;
    this.switchTimezone = switchTimezone;
  }

  /**
   * Adds the inflated profile layout to root only when attachToRoot is true.
   */
  @NonNull
  public static IncludeProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeProfileBinding>inflateInternal(inflater, R.layout.include_profile, root, attachToRoot, component);
  }

  /**
   * Inflates detached and without parent layout params.
   */
  @NonNull
  public static IncludeProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeProfileBinding>inflateInternal(inflater, R.layout.include_profile, null, false, component);
  }

  /**
   * Binds an existing view inflated from include_profile, using the default component.
   */
  public static IncludeProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeProfileBinding)bind(component, view, R.layout.include_profile);
  }
}
