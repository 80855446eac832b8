/*
 * Gives the album item layout a binding with final references to two CardViews, an ImageView and
 * three TextViews. It also offers static factories that inflate that layout or attach a binding to
 * an already inflated copy. Views arrive through the protected constructor, which stores them
 * unchanged, so the subclass decides which layout view fills each field. Factories without a
 * component argument forward to the deprecated ones using DataBindingUtil.getDefaultComponent(),
 * and those pass R.layout.item_album to ViewDataBinding.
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
 * Holds the views of the item_album layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ItemAlbumBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cardView3;

  @NonNull
  public final androidx.cardview.widget.CardView cardViewUpload;

  @NonNull
  public final android.widget.TextView count;

  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView uploadPhotoLabel;

  /**
   * View parameters come in alphabetical field order, and the subclass must follow it: both
   * CardViews, and three of the TextViews, share a type and would swap silently.
   */
  protected ItemAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      androidx.cardview.widget.CardView cardView3, androidx.cardview.widget.CardView cardViewUpload, android.widget.TextView count, android.widget.ImageView image, android.widget.TextView title, android.widget.TextView uploadPhotoLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView3 = cardView3;
    this.cardViewUpload = cardViewUpload;
    this.count = count;
    this.image = image;
    this.title = title;
    this.uploadPhotoLabel = uploadPhotoLabel;
  }

  /**
   * With attachToRoot false the view is not added to root, though a non-null root still supplies
   * its layout params.
   */
  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAlbumBinding>inflateInternal(inflater, R.layout.item_album, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAlbumBinding>inflateInternal(inflater, R.layout.item_album, null, false, component);
  }

  /**
   * Wraps an already inflated item_album view, using the default component.
   */
  public static ItemAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAlbumBinding)bind(component, view, R.layout.item_album);
  }
}
