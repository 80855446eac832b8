/*
 * Typed access to the item_message_other_image layout: the image and reaction views are final
 * fields set once through the constructor, and the static inflate and bind methods all resolve
 * that one layout resource. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, so every inflate ends in
 * ViewDataBinding.inflateInternal.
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
import com.norbevia.app.presentation.front.view.DisplayReactionView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemMessageOtherImageBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final DisplayReactionView reaction;

  protected ItemMessageOtherImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView image, DisplayReactionView reaction) {
    // The field count goes straight to ViewDataBinding and sets how many observed fields it
    // tracks; the concrete subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.reaction = reaction;
  }

  @NonNull
  public static ItemMessageOtherImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageOtherImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<ItemMessageOtherImageBinding>inflateInternal(inflater, R.layout.item_message_other_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageOtherImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageOtherImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMessageOtherImageBinding>inflateInternal(inflater, R.layout.item_message_other_image, null, false, component);
  }

  public static ItemMessageOtherImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageOtherImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The library selects the binding by this layout id; the cast relies on the view coming from
    // that layout.
    return (ItemMessageOtherImageBinding)bind(component, view, R.layout.item_message_other_image);
  }
}
