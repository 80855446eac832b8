/*
 * Exposes the RecyclerView of fragment_resources as a typed final field named resourcesRecycler,
 * and provides static inflate and bind factories for that layout. Each overload without a
 * component uses DataBindingUtil's default and forwards. The component-taking forms call the
 * library with R.layout.fragment_resources. Inflate when the view must be created, and bind when
 * the layout's root view already exists.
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
 * Holds the views of the fragment_resources layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class FragmentResourcesBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView resourcesRecycler;

  /**
   * Stores the recycler the subclass resolved; _localFieldCount passes straight to
   * ViewDataBinding.
   */
  protected FragmentResourcesBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      androidx.recyclerview.widget.RecyclerView resourcesRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resourcesRecycler = resourcesRecycler;
  }

  @NonNull
  public static FragmentResourcesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only lends layout params; with true, the layout is added under
    // it. root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentResourcesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentResourcesBinding>inflateInternal(inflater, R.layout.fragment_resources, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResourcesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentResourcesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without any parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<FragmentResourcesBinding>inflateInternal(inflater, R.layout.fragment_resources, null, false, component);
  }

  public static FragmentResourcesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResourcesBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the library mapping this layout id to this binding type.
    return (FragmentResourcesBinding)bind(component, view, R.layout.fragment_resources);
  }
}
