/*
 * Exposes the carousel_indicator_view layout's container and its five indicator images as final
 * fields, so callers read views directly instead of looking them up. The static entry points
 * either inflate R.layout.carousel_indicator_view or attach to a view that is already inflated.
 * Each overload without a component argument forwards to its counterpart using
 * DataBindingUtil.getDefaultComponent(). Those counterparts delegate to ViewDataBinding, which
 * returns the concrete subclass registered for the layout. The fields are assigned once in the
 * constructor and never change.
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
 * Holds the views of the carousel_indicator_view layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class CarouselIndicatorViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView indicator1;

  @NonNull
  public final android.widget.ImageView indicator2;

  @NonNull
  public final android.widget.ImageView indicator3;

  @NonNull
  public final android.widget.ImageView indicator4;

  @NonNull
  public final android.widget.ImageView indicator5;

  /**
   * The LinearLayout holding the indicators; in the subclass it occupies slot 1 of the bindings
   * array.
   */
  @NonNull
  public final android.widget.LinearLayout indicatorContainer;

  /**
   * The subclass passes the views in exactly this parameter order. Swapping two ImageView
   * arguments would still compile but would attach the wrong indicator to a field.
   */
  protected CarouselIndicatorViewBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.ImageView indicator1, android.widget.ImageView indicator2, android.widget.ImageView indicator3, android.widget.ImageView indicator4, android.widget.ImageView indicator5, android.widget.LinearLayout indicatorContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.indicator3 = indicator3;
    this.indicator4 = indicator4;
    this.indicator5 = indicator5;
    this.indicatorContainer = indicatorContainer;
  }

  @NonNull
  public static CarouselIndicatorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CarouselIndicatorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Creates the binding for the inflated view; the cast type comes from the generic argument.
    return ViewDataBinding.<CarouselIndicatorViewBinding>inflateInternal(inflater, R.layout.carousel_indicator_view, root, attachToRoot, component);
  }

  @NonNull
  public static CarouselIndicatorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CarouselIndicatorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the tree is inflated detached and receives no parent
    // layout parameters.
    return ViewDataBinding.<CarouselIndicatorViewBinding>inflateInternal(inflater, R.layout.carousel_indicator_view, null, false, component);
  }

  /**
   * The view must be the root of an inflated carousel_indicator_view for the lookup by layout id
   * to succeed.
   */
  public static CarouselIndicatorViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarouselIndicatorViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id resolving to a subclass of this type.
    return (CarouselIndicatorViewBinding)bind(component, view, R.layout.carousel_indicator_view);
  }
}
