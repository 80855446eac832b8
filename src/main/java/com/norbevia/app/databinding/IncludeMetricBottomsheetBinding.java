/*
 * Gives the metric bottom-sheet layout a binding type with no view fields of its own, so beyond
 * what ViewDataBinding offers it exposes only the root. The static inflate and bind overloads
 * resolve R.layout.include_metric_bottomsheet through ViewDataBinding. The component-free
 * overloads supply DataBindingUtil.getDefaultComponent().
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
 * Holds the views of the include_metric_bottomsheet layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class IncludeMetricBottomsheetBinding extends ViewDataBinding {
  /**
   * Takes no views, only the component, the root and the count of observed fields.
   */
  protected IncludeMetricBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IncludeMetricBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeMetricBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeMetricBottomsheetBinding>inflateInternal(inflater, R.layout.include_metric_bottomsheet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params apply.
   */
  @NonNull
  public static IncludeMetricBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeMetricBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeMetricBottomsheetBinding>inflateInternal(inflater, R.layout.include_metric_bottomsheet, null, false, component);
  }

  /**
   * Binds a view already inflated from include_metric_bottomsheet, using the default component.
   */
  public static IncludeMetricBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through untyped, as Object.
   */
  @Deprecated
  public static IncludeMetricBottomsheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeMetricBottomsheetBinding)bind(component, view, R.layout.include_metric_bottomsheet);
  }
}
