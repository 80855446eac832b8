/*
 * Exposes the photo comparison screen's views as final fields: a close icon, then a title and a
 * viewer frame for each of the top and bottom halves. Static factories inflate
 * R.layout.activity_photo_compare through ViewDataBinding.inflateInternal or wrap a view already
 * inflated through ViewDataBinding.bind. The overloads without a component use DataBindingUtil's
 * default component.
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
 * Holds the views of the activity_photo_compare layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ActivityPhotoCompareBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView toolbarClose;

  /**
   * Pairs with viewerBottom, as toolbarTitleTop pairs with viewerTop, going by the names alone.
   */
  @NonNull
  public final android.widget.TextView toolbarTitleBottom;

  @NonNull
  public final android.widget.TextView toolbarTitleTop;

  @NonNull
  public final android.widget.FrameLayout viewerBottom;

  /**
   * Like viewerBottom, a plain FrameLayout into which this binding places nothing.
   */
  @NonNull
  public final android.widget.FrameLayout viewerTop;

  /**
   * Subclasses pass views already cast from their mapped slots, in the order of the fields above.
   */
  protected ActivityPhotoCompareBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.ImageView toolbarClose, android.widget.TextView toolbarTitleBottom, android.widget.TextView toolbarTitleTop, android.widget.FrameLayout viewerBottom, android.widget.FrameLayout viewerTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarClose = toolbarClose;
    this.toolbarTitleBottom = toolbarTitleBottom;
    this.toolbarTitleTop = toolbarTitleTop;
    this.viewerBottom = viewerBottom;
    this.viewerTop = viewerTop;
  }

  @NonNull
  public static ActivityPhotoCompareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhotoCompareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when root is null,
    // attachToRoot must be false.
    return ViewDataBinding.<ActivityPhotoCompareBinding>inflateInternal(inflater, R.layout.activity_photo_compare, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotoCompareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhotoCompareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching: the root comes back alone, without layout params from a parent.
    return ViewDataBinding.<ActivityPhotoCompareBinding>inflateInternal(inflater, R.layout.activity_photo_compare, null, false, component);
  }

  public static ActivityPhotoCompareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoCompareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_photo_compare.
    return (ActivityPhotoCompareBinding)bind(component, view, R.layout.activity_photo_compare);
  }
}
