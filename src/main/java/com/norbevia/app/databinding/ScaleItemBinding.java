/*
 * Holds typed references to the two ImageViews and the TextView of the scale_item layout, and
 * offers static entry points that produce them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.scale_item, and bind wraps a view that is already
 * inflated. The overloads without a component pass DataBindingUtil.getDefaultComponent(), so
 * callers can use them and skip the deprecated forms.
 */
package com.norbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbevia.app.R;

public abstract class ScaleItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView border;

  @NonNull
  public final TextView option;

  /**
   * Only subclasses construct this; the views arrive already found in the inflated tree, and
   * _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected ScaleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView background, ImageView border, TextView option) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.border = border;
    this.option = option;
  }

  @NonNull
  public static ScaleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters for the layout's top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScaleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScaleItemBinding>inflateInternal(inflater, R.layout.scale_item, root, attachToRoot, component);
  }

  @NonNull
  public static ScaleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScaleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's top view has no parent whose layout parameters its
    // layout_* attributes could be resolved against.
    return ViewDataBinding.<ScaleItemBinding>inflateInternal(inflater, R.layout.scale_item, null, false, component);
  }

  public static ScaleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScaleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved through the scale_item layout id and cast to this type, so view
    // should be the top view of that layout.
    return (ScaleItemBinding)bind(component, view, R.layout.scale_item);
  }
}
