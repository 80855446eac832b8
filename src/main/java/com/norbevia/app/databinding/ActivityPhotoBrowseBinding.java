/*
 * Exposes the photo browsing screen's close icon, title, compare and delete buttons and a viewer
 * frame as final fields, with static factories that inflate R.layout.activity_photo_browse or bind
 * a view already inflated from it. The factories end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, and the overloads without a component pass DataBindingUtil's default
 * component.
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
 * Holds the views of the activity_photo_browse layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ActivityPhotoBrowseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnDelete;

  @NonNull
  public final android.widget.Button buttonCompare;

  @NonNull
  public final android.widget.ImageView toolbarClose;

  @NonNull
  public final android.widget.TextView toolbarTitle;

  /**
   * A bare FrameLayout; this binding does not place anything in it.
   */
  @NonNull
  public final android.widget.FrameLayout viewer;

  /**
   * The subclass supplies these from mapped slots; the order matches the field declarations, not
   * the on-screen order.
   */
  protected ActivityPhotoBrowseBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.Button btnDelete, android.widget.Button buttonCompare, android.widget.ImageView toolbarClose, android.widget.TextView toolbarTitle, android.widget.FrameLayout viewer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.buttonCompare = buttonCompare;
    this.toolbarClose = toolbarClose;
    this.toolbarTitle = toolbarTitle;
    this.viewer = viewer;
  }

  @NonNull
  public static ActivityPhotoBrowseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Defers to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhotoBrowseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotoBrowseBinding>inflateInternal(inflater, R.layout.activity_photo_browse, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotoBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhotoBrowseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and a false attach flag give back a detached root without parent-derived
    // layout params.
    return ViewDataBinding.<ActivityPhotoBrowseBinding>inflateInternal(inflater, R.layout.activity_photo_browse, null, false, component);
  }

  public static ActivityPhotoBrowseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoBrowseBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast to this type on the assumption that the view's layout is activity_photo_browse.
    return (ActivityPhotoBrowseBinding)bind(component, view, R.layout.activity_photo_browse);
  }
}
