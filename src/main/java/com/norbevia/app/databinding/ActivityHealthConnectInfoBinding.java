/*
 * Exposes the views of the activity_health_connect_info layout as final fields, plus static
 * factories that either inflate that layout or attach to a view that already exists. The shorter
 * inflate overloads and the one-argument bind fill in DataBindingUtil's default component and
 * delegate to their deprecated counterparts. Those counterparts pass this layout's id to
 * ViewDataBinding's inflateInternal or bind. The concrete subclass resolves the views and calls
 * the protected constructor, so each field is set once and never reassigned.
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
 * Holds the views of the activity_health_connect_info layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ActivityHealthConnectInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView agree;

  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final android.widget.TextView disconnect;

  @NonNull
  public final android.widget.TextView doNotAgree;

  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.ImageView instructionsGif;

  @NonNull
  public final android.widget.TextView title;

  /**
   * This field holds a nested binding for an included layout, not a plain view, so the toolbar's
   * rebinding and lifecycle handling have to be driven from the outer binding.
   */
  @NonNull
  public final com.norbevia.app.databinding.ModernToolbarBinding toolbar;

  /**
   * The parameter order must match the order the subclass passes its casts in. Swapping two
   * arguments of the same type, such as agree and description, would still compile but would wire
   * the wrong views. _localFieldCount goes to ViewDataBinding for its observed-field bookkeeping.
   */
  protected ActivityHealthConnectInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.TextView agree, android.widget.TextView description, android.widget.TextView disconnect, android.widget.TextView doNotAgree, android.widget.ImageView icon, android.widget.ImageView instructionsGif, android.widget.TextView title, com.norbevia.app.databinding.ModernToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agree = agree;
    this.description = description;
    this.disconnect = disconnect;
    this.doNotAgree = doNotAgree;
    this.icon = icon;
    this.instructionsGif = instructionsGif;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static ActivityHealthConnectInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHealthConnectInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHealthConnectInfoBinding>inflateInternal(inflater, R.layout.activity_health_connect_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHealthConnectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHealthConnectInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the inflated root has no parent layout
    // parameters until the caller adds it somewhere.
    return ViewDataBinding.<ActivityHealthConnectInfoBinding>inflateInternal(inflater, R.layout.activity_health_connect_info, null, false, component);
  }

  public static ActivityHealthConnectInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHealthConnectInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from activity_health_connect_info or
    // the cast fails.
    return (ActivityHealthConnectInfoBinding)bind(component, view, R.layout.activity_health_connect_info);
  }
}
