/*
 * Gives callers typed access to three list_disclosure_item views: a divider View, an icon
 * ImageView and a label TextView. The static inflate and bind overloads build a new tree or attach
 * to an existing one. Each short form passes DataBindingUtil's default component to a deprecated
 * form, which calls ViewDataBinding with R.layout.list_disclosure_item. The concrete subclass
 * returned there fills the final fields through the protected constructor.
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
 * Holds the views of the list_disclosure_item layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ListDisclosureItemBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers get only base View methods such as visibility on the
   * divider.
   */
  @NonNull
  public final android.view.View itemDivider;

  /**
   * Final; it holds the ImageView mapped for R.id.itemIcon.
   */
  @NonNull
  public final android.widget.ImageView itemIcon;

  /**
   * Final; it holds the TextView mapped for R.id.itemLabel.
   */
  @NonNull
  public final android.widget.TextView itemLabel;

  /**
   * Parameters come in alphabetical field order (divider, icon, label); a subclass must pass its
   * slots in this order, whatever their positions in the id map.
   */
  protected ListDisclosureItemBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.view.View itemDivider, android.widget.ImageView itemIcon, android.widget.TextView itemLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDivider = itemDivider;
    this.itemIcon = itemIcon;
    this.itemLabel = itemLabel;
  }

  @NonNull
  public static ListDisclosureItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent may be null; with attachToRoot true, the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListDisclosureItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the twin below, with this layout's resource id.
    return ViewDataBinding.<ListDisclosureItemBinding>inflateInternal(inflater, R.layout.list_disclosure_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListDisclosureItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned tree is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListDisclosureItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false mean the root gets no layout parameters from a parent and must be
    // attached by the caller.
    return ViewDataBinding.<ListDisclosureItemBinding>inflateInternal(inflater, R.layout.list_disclosure_item, null, false, component);
  }

  public static ListDisclosureItemBinding bind(@NonNull View view) {
    // Binds a tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListDisclosureItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast because the shared bind helper returns a general binding type.
    return (ListDisclosureItemBinding)bind(component, view, R.layout.list_disclosure_item);
  }
}
