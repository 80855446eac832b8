/*
 * Declares the typed view references of the new_client_activity layout (its toolbar, list and
 * submit button) and the static factories that create a binding for it. Each inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.new_client_activity. Each bind overload casts
 * the result of the framework's bind for that layout. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The fields are final and are set only by the protected
 * constructor, which a concrete subclass calls with the views it has found.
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
 * Holds the views of the new_client_activity layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class NewClientActivityBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final android.widget.Button submit;

  @NonNull
  public final com.norbevia.app.presentation.front.view.CustomToolbarView toolbarView;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; it goes straight to
   * ViewDataBinding. The three views are stored unchanged.
   */
  protected NewClientActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      androidx.recyclerview.widget.RecyclerView recycler, android.widget.Button submit, com.norbevia.app.presentation.front.view.CustomToolbarView toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.submit = submit;
    this.toolbarView = toolbarView;
  }

  @NonNull
  public static NewClientActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root, as with LayoutInflater; with
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewClientActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewClientActivityBinding>inflateInternal(inflater, R.layout.new_client_activity, root, attachToRoot, component);
  }

  @NonNull
  public static NewClientActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewClientActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the root element's layout parameters are not applied until the caller
    // adds the view to a container.
    return ViewDataBinding.<NewClientActivityBinding>inflateInternal(inflater, R.layout.new_client_activity, null, false, component);
  }

  public static NewClientActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewClientActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewClientActivityBinding)bind(component, view, R.layout.new_client_activity);
  }
}
