/*
 * Gives the PDF-viewer screen a typed holder for a FrameLayout container and its toolbar, plus
 * static factories that create it. Each inflate overload ends in inflateInternal with
 * activity_viewer_pdf, and bind wraps a view already inflated from that layout. Overloads without
 * a component pass DataBindingUtil's default, and the overloads that take one are deprecated.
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
 * Holds the views of the activity_viewer_pdf layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ActivityViewerPdfBinding extends ViewDataBinding {
  /**
   * A plain FrameLayout; this binding only holds it and writes nothing into it.
   */
  @NonNull
  public final android.widget.FrameLayout container;

  @NonNull
  public final com.norbevia.app.presentation.front.view.CustomToolbarView toolbarView;

  /**
   * Stores the two views the subclass found; _localFieldCount is how many observable fields the
   * base class tracks.
   */
  protected ActivityViewerPdfBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.FrameLayout container, com.norbevia.app.presentation.front.view.CustomToolbarView toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolbarView = toolbarView;
  }

  /**
   * attachToRoot decides whether the tree is added to root or root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityViewerPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViewerPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityViewerPdfBinding>inflateInternal(inflater, R.layout.activity_viewer_pdf, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewerPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViewerPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityViewerPdfBinding>inflateInternal(inflater, R.layout.activity_viewer_pdf, null, false, component);
  }

  /**
   * Passes the activity_viewer_pdf id and the default component to the base lookup.
   */
  public static ActivityViewerPdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewerPdfBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityViewerPdfBinding)bind(component, view, R.layout.activity_viewer_pdf);
  }
}
