/*
 * Exposes three views of the item_message_own_video layout as typed final fields: a reaction view,
 * a rounded thumbnail and a thumbnail video indicator image. Static factories inflate that layout
 * or wrap an existing view. Overloads without a component use DataBindingUtil's default component
 * and forward to twins, which pass R.layout.item_message_own_video to ViewDataBinding to create
 * the binding.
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
 * Holds the views of the item_message_own_video layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ItemMessageOwnVideoBinding extends ViewDataBinding {
  @NonNull
  public final com.norbevia.app.presentation.front.view.DisplayReactionView reaction;

  /**
   * A makeramen RoundedImageView rather than a plain ImageView.
   */
  @NonNull
  public final com.makeramen.roundedimageview.RoundedImageView thumbnail;

  @NonNull
  public final android.widget.ImageView thumbnailVideoIndicator;

  /**
   * Stores the views in field name order: reaction, thumbnail, then thumbnailVideoIndicator.
   */
  protected ItemMessageOwnVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      com.norbevia.app.presentation.front.view.DisplayReactionView reaction, com.makeramen.roundedimageview.RoundedImageView thumbnail, android.widget.ImageView thumbnailVideoIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reaction = reaction;
    this.thumbnail = thumbnail;
    this.thumbnailVideoIndicator = thumbnailVideoIndicator;
  }

  @NonNull
  public static ItemMessageOwnVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageOwnVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes the parent through, so with attachToRoot false the root still gets that parent's
    // layout params.
    return ViewDataBinding.<ItemMessageOwnVideoBinding>inflateInternal(inflater, R.layout.item_message_own_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageOwnVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageOwnVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach, so the root is inflated detached.
    return ViewDataBinding.<ItemMessageOwnVideoBinding>inflateInternal(inflater, R.layout.item_message_own_video, null, false, component);
  }

  public static ItemMessageOwnVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageOwnVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the view against R.layout.item_message_own_video and narrows the result to this
    // type.
    return (ItemMessageOwnVideoBinding)bind(component, view, R.layout.item_message_own_video);
  }
}
