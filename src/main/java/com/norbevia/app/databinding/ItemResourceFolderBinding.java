/*
 * Exposes the title TextView of the item_resource_folder layout and offers static ways to get a
 * binding for it. Each inflate overload ends in inflateInternal with
 * R.layout.item_resource_folder, and each bind overload builds the binding for a view that is
 * already inflated. Overloads without a component argument pass DataBindingUtil's default
 * component.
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
 * Holds the views of the item_resource_folder layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ItemResourceFolderBinding extends ViewDataBinding {
  /**
   * Final and set only by the constructor, so it refers to the same TextView for the whole life of
   * the binding.
   */
  @NonNull
  public final android.widget.TextView title;

  protected ItemResourceFolderBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static ItemResourceFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemResourceFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies LayoutParams for the layout's root element, and attachToRoot then
    // decides whether the new tree is also added to it.
    return ViewDataBinding.<ItemResourceFolderBinding>inflateInternal(inflater, R.layout.item_resource_folder, root, attachToRoot, component);
  }

  @NonNull
  public static ItemResourceFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemResourceFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null, so the root element's layout_ attributes are not turned into
    // LayoutParams until the caller adds the view somewhere.
    return ViewDataBinding.<ItemResourceFolderBinding>inflateInternal(inflater, R.layout.item_resource_folder, null, false, component);
  }

  public static ItemResourceFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemResourceFolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemResourceFolderBinding)bind(component, view, R.layout.item_resource_folder);
  }
}
