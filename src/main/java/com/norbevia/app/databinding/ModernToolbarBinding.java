/*
 * Gives typed access to the views of the modern_toolbar layout: four ImageViews, a TextView, a
 * CardView and a plain View. A binding is produced either by inflating modern_toolbar or by
 * wrapping an already inflated tree. Each overload without a component argument supplies
 * DataBindingUtil's default component and forwards to the overload with one.
 * R.layout.modern_toolbar is fixed there and passed to ViewDataBinding.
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
 * Holds the views of the modern_toolbar layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ModernToolbarBinding extends ViewDataBinding {
  /**
   * action, avatar, back and secondary share the ImageView type, so the subclass must pass them in
   * constructor order; a swap would still compile.
   */
  @NonNull
  public final android.widget.ImageView action;

  @NonNull
  public final android.widget.ImageView avatar;

  @NonNull
  public final android.widget.ImageView back;

  /**
   * Typed as CardView, so the view under this id must be a CardView, or the subclass's cast fails.
   */
  @NonNull
  public final androidx.cardview.widget.CardView circularImageIcon;

  /**
   * Held only as a plain View, so any view type under the divider id is accepted.
   */
  @NonNull
  public final android.view.View divider;

  @NonNull
  public final android.widget.ImageView secondary;

  /**
   * The only TextView in the binding.
   */
  @NonNull
  public final android.widget.TextView title;

  /**
   * Parameters follow the field names alphabetically, not their position in the layout.
   */
  protected ModernToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.ImageView action, android.widget.ImageView avatar, android.widget.ImageView back, androidx.cardview.widget.CardView circularImageIcon, android.view.View divider, android.widget.ImageView secondary, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.avatar = avatar;
    this.back = back;
    this.circularImageIcon = circularImageIcon;
    this.divider = divider;
    this.secondary = secondary;
    this.title = title;
  }

  /**
   * With attachToRoot false, the parent is used only for layout parameters.
   */
  @NonNull
  public static ModernToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModernToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModernToolbarBinding>inflateInternal(inflater, R.layout.modern_toolbar, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent; the caller places the root view.
   */
  @NonNull
  public static ModernToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModernToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ModernToolbarBinding>inflateInternal(inflater, R.layout.modern_toolbar, null, false, component);
  }

  /**
   * Wraps an existing modern_toolbar view tree without inflating anything.
   */
  public static ModernToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result to this binding type for modern_toolbar.
   */
  @Deprecated
  public static ModernToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ModernToolbarBinding)bind(component, view, R.layout.modern_toolbar);
  }
}
