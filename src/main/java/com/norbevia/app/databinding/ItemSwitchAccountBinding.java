/*
 * Exposes three views of the item_switch_account layout, a logo image, a name text and a selection
 * image, through final public fields. The static inflate overloads create the tree through
 * inflateInternal with R.layout.item_switch_account, and the bind overloads wrap a tree that
 * already exists. Both hand back a binding whose fields the concrete subclass's constructor fills.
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
 * Holds the views of the item_switch_account layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ItemSwitchAccountBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView companyLogo;

  @NonNull
  public final android.widget.TextView companyName;

  @NonNull
  public final android.widget.ImageView selected;

  /**
   * Arguments arrive in the order companyLogo, companyName, selected, and a subclass must pass the
   * views in that same order.
   */
  protected ItemSwitchAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.ImageView companyLogo, android.widget.TextView companyName, android.widget.ImageView selected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyLogo = companyLogo;
    this.companyName = companyName;
    this.selected = selected;
  }

  @NonNull
  public static ItemSwitchAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSwitchAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSwitchAccountBinding>inflateInternal(inflater, R.layout.item_switch_account, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSwitchAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // where it is needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSwitchAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSwitchAccountBinding>inflateInternal(inflater, R.layout.item_switch_account, null, false, component);
  }

  public static ItemSwitchAccountBinding bind(@NonNull View view) {
    // Expects view to be the root of an item_switch_account tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSwitchAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSwitchAccountBinding)bind(component, view, R.layout.item_switch_account);
  }
}
