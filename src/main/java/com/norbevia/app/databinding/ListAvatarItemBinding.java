/*
 * Gives callers typed access to the avatar ImageView and the pickAvatar Button of the
 * list_avatar_item layout, along with the static inflate and bind entry points. Each short form
 * adds DataBindingUtil's default component and calls a deprecated form. That form passes
 * R.layout.list_avatar_item to ViewDataBinding, which returns the concrete subclass that fills
 * both fields in its constructor.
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
 * Holds the views of the list_avatar_item layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ListAvatarItemBinding extends ViewDataBinding {
  /**
   * Final; it holds the view the subclass maps for R.id.avatar for the whole life of the binding.
   */
  @NonNull
  public final android.widget.ImageView avatar;

  /**
   * Final; it holds the Button mapped for R.id.pickAvatar.
   */
  @NonNull
  public final android.widget.Button pickAvatar;

  /**
   * The avatar comes before pickAvatar here, which matches the subclass's slots 1 and 2.
   */
  protected ListAvatarItemBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.ImageView avatar, android.widget.Button pickAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.pickAvatar = pickAvatar;
  }

  @NonNull
  public static ListAvatarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent may be null; with attachToRoot true, the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListAvatarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the twin below, with this layout's id.
    return ViewDataBinding.<ListAvatarItemBinding>inflateInternal(inflater, R.layout.list_avatar_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListAvatarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned tree is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListAvatarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false mean the caller must attach the returned root itself.
    return ViewDataBinding.<ListAvatarItemBinding>inflateInternal(inflater, R.layout.list_avatar_item, null, false, component);
  }

  public static ListAvatarItemBinding bind(@NonNull View view) {
    // Binds a tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListAvatarItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast because the shared bind helper returns a general binding type.
    return (ListAvatarItemBinding)bind(component, view, R.layout.list_avatar_item);
  }
}
