/*
 * Gives typed access to the recycler and toolbar of the connected-apps layout. The static inflate
 * and bind methods all end in a ViewDataBinding call with R.layout.activity_connected_apps, which
 * builds the concrete subclass. That subclass passes the two mapped views through the protected
 * constructor. Overloads without a component argument use DataBindingUtil's default component; the
 * ones taking an Object component are deprecated.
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
 * Holds the views of the activity_connected_apps layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ActivityConnectedAppsBinding extends ViewDataBinding {
  /**
   * Filled from slot 2 by the subclass; the list's adapter is set elsewhere.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  /**
   * Custom toolbar view mapped from slot 1.
   */
  @NonNull
  public final com.norbevia.app.presentation.front.view.CustomToolbarView toolbarView;

  /**
   * The subclass passes 0 for _localFieldCount, since no fields are observed.
   */
  protected ActivityConnectedAppsBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      androidx.recyclerview.widget.RecyclerView recycler, com.norbevia.app.presentation.front.view.CustomToolbarView toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.toolbarView = toolbarView;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ActivityConnectedAppsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConnectedAppsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConnectedAppsBinding>inflateInternal(inflater, R.layout.activity_connected_apps, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the caller to attach the root view.
   */
  @NonNull
  public static ActivityConnectedAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConnectedAppsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityConnectedAppsBinding>inflateInternal(inflater, R.layout.activity_connected_apps, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static ActivityConnectedAppsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConnectedAppsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the concrete class, so casting the general result is valid for this
    // layout.
    return (ActivityConnectedAppsBinding)bind(component, view, R.layout.activity_connected_apps);
  }
}
