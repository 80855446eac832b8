/*
 * Gives the image-viewer screen a typed holder for its toolbar and a BigImageView, plus static
 * factories that create it. Every inflate overload ends in inflateInternal with
 * activity_viewer_image, and bind wraps a view already inflated from that layout. Overloads
 * without a component pass DataBindingUtil's default, and the overloads that take one are
 * deprecated.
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
 * Holds the views of the activity_viewer_image layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ActivityViewerImageBinding extends ViewDataBinding {
  @NonNull
  public final com.norbevia.app.presentation.front.view.CustomToolbarView toolbarView;

  /**
   * Viewer class from the BigImageView library, filled by the subclass from the view with id
   * viewer.
   */
  @NonNull
  public final com.github.piasy.biv.view.BigImageView viewer;

  /**
   * Only stores the two views; _localFieldCount is how many observable fields the base class
   * tracks.
   */
  protected ActivityViewerImageBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      com.norbevia.app.presentation.front.view.CustomToolbarView toolbarView, com.github.piasy.biv.view.BigImageView viewer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarView = toolbarView;
    this.viewer = viewer;
  }

  @NonNull
  public static ActivityViewerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViewerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityViewerImageBinding>inflateInternal(inflater, R.layout.activity_viewer_image, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters are not
   * resolved against a parent.
   */
  @NonNull
  public static ActivityViewerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViewerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityViewerImageBinding>inflateInternal(inflater, R.layout.activity_viewer_image, null, false, component);
  }

  /**
   * Passes the activity_viewer_image id and the default component to the base lookup.
   */
  public static ActivityViewerImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewerImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityViewerImageBinding)bind(component, view, R.layout.activity_viewer_image);
  }
}
