/*
 * Holds the two included resource_tile bindings of the resource_tile_group layout as final fields,
 * so callers reach each tile's image and title through firstTile and secondTile. The static
 * inflate and bind methods follow the same path as the other layouts' bindings. The component-free
 * overloads forward to deprecated ones with DataBindingUtil's default component. ViewDataBinding
 * then creates the concrete binding.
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
 * Holds the views of the resource_tile_group layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ResourceTileGroupBinding extends ViewDataBinding {
  @NonNull
  public final com.norbevia.app.databinding.ResourceTileBinding firstTile;

  @NonNull
  public final com.norbevia.app.databinding.ResourceTileBinding secondTile;

  /**
   * Subclasses pass the two child bindings built for the included tiles, not plain views.
   */
  protected ResourceTileGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      com.norbevia.app.databinding.ResourceTileBinding firstTile, com.norbevia.app.databinding.ResourceTileBinding secondTile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTile = firstTile;
    this.secondTile = secondTile;
  }

  @NonNull
  public static ResourceTileGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless the app sets one on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ResourceTileGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only provides layout params.
    return ViewDataBinding.<ResourceTileGroupBinding>inflateInternal(inflater, R.layout.resource_tile_group, root, attachToRoot, component);
  }

  @NonNull
  public static ResourceTileGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ResourceTileGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view comes back detached.
    return ViewDataBinding.<ResourceTileGroupBinding>inflateInternal(inflater, R.layout.resource_tile_group, null, false, component);
  }

  public static ResourceTileGroupBinding bind(@NonNull View view) {
    // Wraps an existing resource_tile_group view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResourceTileGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from resource_tile_group.
    return (ResourceTileGroupBinding)bind(component, view, R.layout.resource_tile_group);
  }
}
