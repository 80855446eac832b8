/*
 * Exposes the custom_dropdown layout's title, expand icon and item list as final fields set once
 * in the constructor. The static inflate and bind overloads without a component argument forward
 * to the deprecated overloads using DataBindingUtil.getDefaultComponent(). Those pass
 * R.layout.custom_dropdown to ViewDataBinding, which returns the concrete subclass for that
 * layout.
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
 * Holds the views of the custom_dropdown layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class CustomDropdownBinding extends ViewDataBinding {
  /**
   * An ImageView; this class attaches no click handling to it.
   */
  @NonNull
  public final android.widget.ImageView expand;

  /**
   * A RecyclerView whose adapter and layout manager are not set here, so the caller must supply
   * both before any rows appear.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView items;

  /**
   * A TextView; its text is not bound by this class.
   */
  @NonNull
  public final android.widget.TextView title;

  /**
   * Parameters follow field-name order, and the subclass must pass its views in this same order.
   */
  protected CustomDropdownBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.ImageView expand, androidx.recyclerview.widget.RecyclerView items, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expand = expand;
    this.items = items;
    this.title = title;
  }

  @NonNull
  public static CustomDropdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the tree is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomDropdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomDropdownBinding>inflateInternal(inflater, R.layout.custom_dropdown, root, attachToRoot, component);
  }

  @NonNull
  public static CustomDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomDropdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null parent and no parent layout parameters.
    return ViewDataBinding.<CustomDropdownBinding>inflateInternal(inflater, R.layout.custom_dropdown, null, false, component);
  }

  public static CustomDropdownBinding bind(@NonNull View view) {
    // The view must be the root of an inflated custom_dropdown.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomDropdownBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to a subclass of this type.
    return (CustomDropdownBinding)bind(component, view, R.layout.custom_dropdown);
  }
}
