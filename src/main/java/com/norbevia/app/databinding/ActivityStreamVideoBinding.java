/*
 * Gives the stream-video screen a typed holder for its toolbar and a WebView named videoPlayer,
 * plus static factories to create it. Each inflate overload ends in inflateInternal with
 * activity_stream_video, and bind wraps a view already inflated from that layout. The overloads
 * without a component pass DataBindingUtil's default, and the overloads that take a component are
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
 * Holds the views of the activity_stream_video layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ActivityStreamVideoBinding extends ViewDataBinding {
  @NonNull
  public final com.norbevia.app.presentation.front.view.CustomToolbarView toolbarView;

  /**
   * This is a WebView, not a media player class; the subclass fills it from the view with id
   * videoPlayer.
   */
  @NonNull
  public final android.webkit.WebView videoPlayer;

  /**
   * Only stores the views found by the subclass; _localFieldCount is how many observable fields
   * the base class tracks.
   */
  protected ActivityStreamVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      com.norbevia.app.presentation.front.view.CustomToolbarView toolbarView, android.webkit.WebView videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarView = toolbarView;
    this.videoPlayer = videoPlayer;
  }

  /**
   * attachToRoot decides whether the tree is added to root or root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityStreamVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStreamVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStreamVideoBinding>inflateInternal(inflater, R.layout.activity_stream_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStreamVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStreamVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityStreamVideoBinding>inflateInternal(inflater, R.layout.activity_stream_video, null, false, component);
  }

  /**
   * Passes the activity_stream_video id to the base lookup, along with the default component.
   */
  public static ActivityStreamVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStreamVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStreamVideoBinding)bind(component, view, R.layout.activity_stream_video);
  }
}
