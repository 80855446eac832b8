/*
 * Holds the image view and title text of the resource_tile layout as final fields. Static inflate
 * methods create the layout, and bind wraps a view that already shows it. The component-free
 * overloads add DataBindingUtil's default component and forward to deprecated ones. Those call
 * into ViewDataBinding, which creates the concrete binding.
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
 * Holds the views of the resource_tile layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ResourceTileBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Subclasses pass the image and title views found in the inflated layout.
   */
  protected ResourceTileBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.ImageView image, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
  }

  @NonNull
  public static ResourceTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless the app has set one on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ResourceTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only provides layout params for the new view.
    return ViewDataBinding.<ResourceTileBinding>inflateInternal(inflater, R.layout.resource_tile, root, attachToRoot, component);
  }

  @NonNull
  public static ResourceTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ResourceTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view comes back detached.
    return ViewDataBinding.<ResourceTileBinding>inflateInternal(inflater, R.layout.resource_tile, null, false, component);
  }

  public static ResourceTileBinding bind(@NonNull View view) {
    // Wraps an existing resource_tile view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResourceTileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from resource_tile.
    return (ResourceTileBinding)bind(component, view, R.layout.resource_tile);
  }
}
