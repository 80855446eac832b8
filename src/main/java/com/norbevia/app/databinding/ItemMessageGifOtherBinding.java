/*
 * Exposes the image RoundedImageView and the reaction DisplayReactionView of
 * item_message_gif_other, and offers static factories that inflate that layout or wrap an already
 * inflated root. Overloads without a component forward DataBindingUtil's default component to the
 * deprecated overloads, which alone pass R.layout.item_message_gif_other to ViewDataBinding. The
 * protected constructor sets both fields once.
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
 * Holds the views of the item_message_gif_other layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ItemMessageGifOtherBinding extends ViewDataBinding {
  @NonNull
  public final com.makeramen.roundedimageview.RoundedImageView image;

  @NonNull
  public final com.norbevia.app.presentation.front.view.DisplayReactionView reaction;

  /**
   * image must come first and reaction second, the order in which the subclass passes bindings[1]
   * and bindings[2].
   */
  protected ItemMessageGifOtherBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      com.makeramen.roundedimageview.RoundedImageView image, com.norbevia.app.presentation.front.view.DisplayReactionView reaction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.reaction = reaction;
  }

  @NonNull
  public static ItemMessageGifOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root and attachToRoot false, only root's layout parameters are used; true
    // also adds the tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageGifOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageGifOtherBinding>inflateInternal(inflater, R.layout.item_message_gif_other, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageGifOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageGifOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false inflate a detached tree with no parent layout parameters.
    return ViewDataBinding.<ItemMessageGifOtherBinding>inflateInternal(inflater, R.layout.item_message_gif_other, null, false, component);
  }

  /**
   * The view must be item_message_gif_other's root.
   */
  public static ItemMessageGifOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageGifOtherBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMessageGifOtherBinding)bind(component, view, R.layout.item_message_gif_other);
  }
}
