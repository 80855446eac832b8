/*
 * Holds the two views of view_label_dates, a SimplifiedDatesView called dates and a TextView
 * called label. It also offers static ways to get the binding: inflating through inflateInternal
 * with this layout's id, or binding an existing tree through the inherited bind with the same id.
 * Overloads without a component pass the DataBindingUtil default.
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
 * Holds the views of the view_label_dates layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ViewLabelDatesBinding extends ViewDataBinding {
  /**
   * Typed as the app's own view class, so code using this binding reaches its members without a
   * cast.
   */
  @NonNull
  public final com.norbevia.app.presentation.front.view.SimplifiedDatesView dates;

  @NonNull
  public final android.widget.TextView label;

  /**
   * Parameters follow the alphabetical field order, dates then label, and a subclass must pass the
   * views in that order.
   */
  protected ViewLabelDatesBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      com.norbevia.app.presentation.front.view.SimplifiedDatesView dates, android.widget.TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dates = dates;
    this.label = label;
  }

  /**
   * attachToRoot chooses between adding the tree to root and using root only for layout
   * parameters.
   */
  @NonNull
  public static ViewLabelDatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLabelDatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLabelDatesBinding>inflateInternal(inflater, R.layout.view_label_dates, root, attachToRoot, component);
  }

  /**
   * Detached inflation: no parent, so the caller adds the root view itself.
   */
  @NonNull
  public static ViewLabelDatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLabelDatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewLabelDatesBinding>inflateInternal(inflater, R.layout.view_label_dates, null, false, component);
  }

  /**
   * Wraps a tree already inflated from view_label_dates.
   */
  public static ViewLabelDatesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from view_label_dates.
   */
  @Deprecated
  public static ViewLabelDatesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewLabelDatesBinding)bind(component, view, R.layout.view_label_dates);
  }
}
