/*
 * Typed access to the item_message_other_video layout, exposing the reaction view, the thumbnail
 * and the thumbnail's video indicator as final fields set once by the constructor. Static inflate
 * overloads create a new tree and bind attaches to one already inflated; the overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and forward, so all paths name
 * R.layout.item_message_other_video.
 */
package com.norbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbevia.app.R;
import com.norbevia.app.presentation.front.view.DisplayReactionView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemMessageOtherVideoBinding extends ViewDataBinding {
  @NonNull
  public final DisplayReactionView reaction;

  @NonNull
  public final RoundedImageView thumbnail;

  @NonNull
  public final ImageView thumbnailVideoIndicator;

  protected ItemMessageOtherVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DisplayReactionView reaction, RoundedImageView thumbnail, ImageView thumbnailVideoIndicator) {
    // The local field count decides how many observed fields ViewDataBinding tracks; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.reaction = reaction;
    this.thumbnail = thumbnail;
    this.thumbnailVideoIndicator = thumbnailVideoIndicator;
  }

  @NonNull
  public static ItemMessageOtherVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageOtherVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot true the tree is added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemMessageOtherVideoBinding>inflateInternal(inflater, R.layout.item_message_other_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageOtherVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageOtherVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root has no layout parameters from a container until it is added
    // somewhere.
    return ViewDataBinding.<ItemMessageOtherVideoBinding>inflateInternal(inflater, R.layout.item_message_other_video, null, false, component);
  }

  public static ItemMessageOtherVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageOtherVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from this layout.
    return (ItemMessageOtherVideoBinding)bind(component, view, R.layout.item_message_other_video);
  }
}
