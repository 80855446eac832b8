/*
 * Exposes the views of add_photo_metric_activity as fields: an image preview, a submit button, the
 * toolbar, and two nested bindings for included list_text_item layouts. Static inflate and bind
 * methods delegate to the component-taking overloads, which pass this layout id to the data
 * binding library. The library builds the concrete subclass, which supplies all five fields to the
 * constructor. Views inside each included item are reached through its nested binding rather than
 * as direct fields.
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
 * Holds the views of the add_photo_metric_activity layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class AddPhotoMetricActivityBinding extends ViewDataBinding {
  /**
   * A nested binding, not a view; its root and child views come from the included list_text_item
   * layout.
   */
  @NonNull
  public final com.norbevia.app.databinding.ListTextItemBinding dateContainer;

  @NonNull
  public final android.widget.ImageView metricPreview;

  @NonNull
  public final android.widget.Button submit;

  @NonNull
  public final com.norbevia.app.presentation.front.view.CustomToolbarView toolbarView;

  @NonNull
  public final com.norbevia.app.databinding.ListTextItemBinding valueContainer;

  protected AddPhotoMetricActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      com.norbevia.app.databinding.ListTextItemBinding dateContainer, android.widget.ImageView metricPreview, android.widget.Button submit, com.norbevia.app.presentation.front.view.CustomToolbarView toolbarView, com.norbevia.app.databinding.ListTextItemBinding valueContainer) {
    // dateContainer and valueContainer share a type, so the subclass must pass them in this order
    // to keep each bound to its own include.
    super(_bindingComponent, _root, _localFieldCount);
    this.dateContainer = dateContainer;
    this.metricPreview = metricPreview;
    this.submit = submit;
    this.toolbarView = toolbarView;
    this.valueContainer = valueContainer;
  }

  @NonNull
  public static AddPhotoMetricActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddPhotoMetricActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddPhotoMetricActivityBinding>inflateInternal(inflater, R.layout.add_photo_metric_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AddPhotoMetricActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddPhotoMetricActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AddPhotoMetricActivityBinding>inflateInternal(inflater, R.layout.add_photo_metric_activity, null, false, component);
  }

  public static AddPhotoMetricActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddPhotoMetricActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddPhotoMetricActivityBinding)bind(component, view, R.layout.add_photo_metric_activity);
  }
}
