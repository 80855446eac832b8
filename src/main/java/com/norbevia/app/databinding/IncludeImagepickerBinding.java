/*
 * Declares typed, final references to the six id'd views of the image-picker layout, plus static
 * factories that create or attach such a binding. The protected constructor only stores the views
 * it is handed, so whichever subclass calls it decides which view lands in which field. Each
 * inflate and bind overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). That twin then hands R.layout.include_imagepicker to the
 * ViewDataBinding helpers.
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
 * Holds the views of the include_imagepicker layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class IncludeImagepickerBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View imagePickerBackground;

  @NonNull
  public final android.widget.LinearLayout imagePickerBody;

  @NonNull
  public final android.widget.TextView imagePickerCancel;

  @NonNull
  public final android.widget.TextView imagePickerGallery;

  @NonNull
  public final android.widget.TextView imagePickerPhoto;

  @NonNull
  public final android.widget.TextView videoPickerVideo;

  /**
   * Component, root and the count of observed fields go to ViewDataBinding first; the views are
   * then stored once, since the fields are final.
   */
  protected IncludeImagepickerBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.view.View imagePickerBackground, android.widget.LinearLayout imagePickerBody, android.widget.TextView imagePickerCancel, android.widget.TextView imagePickerGallery, android.widget.TextView imagePickerPhoto, android.widget.TextView videoPickerVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePickerBackground = imagePickerBackground;
    this.imagePickerBody = imagePickerBody;
    this.imagePickerCancel = imagePickerCancel;
    this.imagePickerGallery = imagePickerGallery;
    this.imagePickerPhoto = imagePickerPhoto;
    this.videoPickerVideo = videoPickerVideo;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; a non-null root still supplies
   * its layout params when it is not attached.
   */
  @NonNull
  public static IncludeImagepickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeImagepickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeImagepickerBinding>inflateInternal(inflater, R.layout.include_imagepicker, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeImagepickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeImagepickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeImagepickerBinding>inflateInternal(inflater, R.layout.include_imagepicker, null, false, component);
  }

  /**
   * Wraps a view already inflated from include_imagepicker rather than inflating a new one.
   */
  public static IncludeImagepickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeImagepickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeImagepickerBinding)bind(component, view, R.layout.include_imagepicker);
  }
}
