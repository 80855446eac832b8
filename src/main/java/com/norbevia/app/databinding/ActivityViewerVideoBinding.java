/*
 * Exposes the toolbar and video player views of the activity_viewer_video layout as final fields,
 * and offers static methods that inflate that layout or attach to a view already inflated from it.
 * Overloads without a component fetch the default binding component and forward to those that take
 * one. Those pass the layout id to the data binding library, which builds the concrete subclass
 * whose constructor fills both fields.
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
 * Holds the views of the activity_viewer_video layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ActivityViewerVideoBinding extends ViewDataBinding {
  @NonNull
  public final com.norbevia.app.presentation.front.view.CustomToolbarView toolbarView;

  @NonNull
  public final com.google.android.exoplayer2.ui.PlayerView videoView;

  protected ActivityViewerVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      com.norbevia.app.presentation.front.view.CustomToolbarView toolbarView, com.google.android.exoplayer2.ui.PlayerView videoView) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks; the
    // views themselves are only stored here.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarView = toolbarView;
    this.videoView = videoView;
  }

  @NonNull
  public static ActivityViewerVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViewerVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters; with true the inflated
    // tree is also added to it.
    return ViewDataBinding.<ActivityViewerVideoBinding>inflateInternal(inflater, R.layout.activity_viewer_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViewerVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the returned root has no parent, and no layout parameters taken
    // from one.
    return ViewDataBinding.<ActivityViewerVideoBinding>inflateInternal(inflater, R.layout.activity_viewer_video, null, false, component);
  }

  public static ActivityViewerVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewerVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because this layout id selects this binding type.
    return (ActivityViewerVideoBinding)bind(component, view, R.layout.activity_viewer_video);
  }
}
