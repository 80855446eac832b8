/*
 * Exposes the profile editing screen's container, its settings list, its toolbar and the binding
 * of an included image picker as final fields, together with static factories that inflate that
 * layout or bind a view already inflated from it. The factories all reduce to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_new_profile; the
 * shorter overloads supply DataBindingUtil's default component.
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
 * Holds the views of the activity_new_profile layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ActivityNewProfileBinding extends ViewDataBinding {
  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout container;

  @NonNull
  public final com.norbevia.app.databinding.IncludeImagepickerBinding imagePicker;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView profileSettings;

  @NonNull
  public final com.norbevia.app.presentation.front.view.CustomToolbarView toolbarView;

  /**
   * The subclass passes these arguments already cast from its slot array, in the order the fields
   * are declared here.
   */
  protected ActivityNewProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      androidx.coordinatorlayout.widget.CoordinatorLayout container, com.norbevia.app.databinding.IncludeImagepickerBinding imagePicker, androidx.recyclerview.widget.RecyclerView profileSettings, com.norbevia.app.presentation.front.view.CustomToolbarView toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imagePicker = imagePicker;
    this.profileSettings = profileSettings;
    this.toolbarView = toolbarView;
  }

  @NonNull
  public static ActivityNewProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Equivalent to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewProfileBinding>inflateInternal(inflater, R.layout.activity_new_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attaching, the root view is returned on its own and carries no
    // layout params taken from a parent.
    return ViewDataBinding.<ActivityNewProfileBinding>inflateInternal(inflater, R.layout.activity_new_profile, null, false, component);
  }

  public static ActivityNewProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the base class finds or creates for this layout id.
    return (ActivityNewProfileBinding)bind(component, view, R.layout.activity_new_profile);
  }
}
