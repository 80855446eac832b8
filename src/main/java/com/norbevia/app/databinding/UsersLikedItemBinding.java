/*
 * Gives typed access to four views of the users_liked_item layout (two ImageViews and two
 * TextViews) and offers static ways to get such a binding. Every inflate overload ends in
 * inflateInternal with this layout's id, and both bind overloads end in the inherited bind for the
 * same id. The overloads without a component argument pass whatever DataBindingUtil holds as its
 * default component, which is null unless one has been set.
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
 * Holds the views of the users_liked_item layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class UsersLikedItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView avatar;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.TextView reaction;

  @NonNull
  public final android.widget.ImageView remove;

  /**
   * Stores the views that the subclass found in the inflated tree. The argument order is fixed by
   * this signature, so a subclass must pass each view in the slot of the field it belongs to;
   * passing the two ImageViews or the two TextViews the other way round would still compile.
   */
  protected UsersLikedItemBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.ImageView avatar, android.widget.TextView name, android.widget.TextView reaction, android.widget.ImageView remove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.name = name;
    this.reaction = reaction;
    this.remove = remove;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
   * layout parameters for the tree's top view and the caller adds the view later.
   */
  @NonNull
  public static UsersLikedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UsersLikedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UsersLikedItemBinding>inflateInternal(inflater, R.layout.users_liked_item, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the top view's layout attributes are not resolved against any
   * container, and the caller must add the view itself.
   */
  @NonNull
  public static UsersLikedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UsersLikedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UsersLikedItemBinding>inflateInternal(inflater, R.layout.users_liked_item, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from this layout instead of inflating a new one,
   * using the default component.
   */
  public static UsersLikedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UsersLikedItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (UsersLikedItemBinding)bind(component, view, R.layout.users_liked_item);
  }
}
