/*
 * Exposes the close ImageView and the inputMessage EditText of item_gif_header, and offers static
 * factories that inflate that layout or wrap its root after inflation. Overloads without a
 * component forward DataBindingUtil's default component to the deprecated overloads, which alone
 * hand R.layout.item_gif_header to ViewDataBinding. The fields are fixed once the protected
 * constructor runs.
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
 * Holds the views of the item_gif_header layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ItemGifHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView close;

  @NonNull
  public final android.widget.EditText inputMessage;

  /**
   * close comes before inputMessage here. The subclass maps inputMessage to slot 1 and close to
   * slot 2, so it passes bindings[2] first.
   */
  protected ItemGifHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.ImageView close, android.widget.EditText inputMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.inputMessage = inputMessage;
  }

  @NonNull
  public static ItemGifHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true also adds the tree to root; false with a non-null root only uses its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGifHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGifHeaderBinding>inflateInternal(inflater, R.layout.item_gif_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGifHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGifHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGifHeaderBinding>inflateInternal(inflater, R.layout.item_gif_header, null, false, component);
  }

  /**
   * The view must be item_gif_header's root.
   */
  public static ItemGifHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGifHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGifHeaderBinding)bind(component, view, R.layout.item_gif_header);
  }
}
