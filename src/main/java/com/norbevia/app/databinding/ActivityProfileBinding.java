/*
 * Exposes the views of activity_profile as final fields, including two nested bindings for
 * included layouts. Static factories either inflate the layout or attach to a view that is already
 * inflated. Each factory without a component argument passes DataBindingUtil.getDefaultComponent()
 * to its deprecated counterpart. That counterpart calls ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_profile.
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
 * Holds the views of the activity_profile layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout container;

  /**
   * A binding object for an included layout rather than a View; the included views are reached
   * through its own fields.
   */
  @NonNull
  public final com.norbevia.app.databinding.IncludeImagepickerBinding imagePicker;

  /**
   * Also a nested binding; callers go through includeProfile to reach the views of
   * include_profile.
   */
  @NonNull
  public final com.norbevia.app.databinding.IncludeProfileBinding includeProfile;

  @NonNull
  public final android.widget.ImageView toolbarBack;

  @NonNull
  public final android.widget.TextView toolbarTitle;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding; the five fields
   * are final, so they are assigned here once and never replaced.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      androidx.coordinatorlayout.widget.CoordinatorLayout container, com.norbevia.app.databinding.IncludeImagepickerBinding imagePicker, com.norbevia.app.databinding.IncludeProfileBinding includeProfile, android.widget.ImageView toolbarBack, android.widget.TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imagePicker = imagePicker;
    this.includeProfile = includeProfile;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing a parent lets the inflater use its layout parameters; attachToRoot decides whether
    // the new view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false, so the caller must add the returned
    // root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  public static ActivityProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // bind receives the activity_profile layout id together with the view, and its result is cast
    // to this abstract type.
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}
