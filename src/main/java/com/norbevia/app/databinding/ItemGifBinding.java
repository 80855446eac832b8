/*
 * Exposes llGifItemParent, the one id'd view of item_gif, and offers static factories that inflate
 * that layout or wrap a root already inflated from it. Overloads without a component argument
 * forward DataBindingUtil's default component to the deprecated overloads, which alone pass
 * R.layout.item_gif to ViewDataBinding.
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
 * Holds the views of the item_gif layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ItemGifBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llGifItemParent;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
   */
  protected ItemGifBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.LinearLayout llGifItemParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llGifItemParent = llGifItemParent;
  }

  @NonNull
  public static ItemGifBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false with a non-null root only borrows
    // its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGifBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGifBinding>inflateInternal(inflater, R.layout.item_gif, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGifBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false yield a detached tree with no parent layout parameters.
    return ViewDataBinding.<ItemGifBinding>inflateInternal(inflater, R.layout.item_gif, null, false, component);
  }

  /**
   * The view must be item_gif's root, not a child inside it.
   */
  public static ItemGifBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGifBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGifBinding)bind(component, view, R.layout.item_gif);
  }
}
