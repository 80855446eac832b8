/*
 * Declares the typed view references of the nutrition_foodlog_fragment layout (a placeholder text
 * and a RecyclerView) and the static factories that create the binding. Each inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.nutrition_foodlog_fragment. Each bind overload
 * casts the framework's bind result for that layout. The overloads that take no component supply
 * DataBindingUtil.getDefaultComponent(). The two fields are final and are set only in the
 * protected constructor.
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
 * Holds the views of the nutrition_foodlog_fragment layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class NutritionFoodlogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView placeholder;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  /**
   * Both views are stored unchanged, and _localFieldCount, the number of observed fields, goes to
   * ViewDataBinding.
   */
  protected NutritionFoodlogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.TextView placeholder, androidx.recyclerview.widget.RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeholder = placeholder;
    this.recycler = recycler;
  }

  @NonNull
  public static NutritionFoodlogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NutritionFoodlogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NutritionFoodlogFragmentBinding>inflateInternal(inflater, R.layout.nutrition_foodlog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NutritionFoodlogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NutritionFoodlogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the root element's layout parameters are not applied until the view
    // is attached.
    return ViewDataBinding.<NutritionFoodlogFragmentBinding>inflateInternal(inflater, R.layout.nutrition_foodlog_fragment, null, false, component);
  }

  public static NutritionFoodlogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NutritionFoodlogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (NutritionFoodlogFragmentBinding)bind(component, view, R.layout.nutrition_foodlog_fragment);
  }
}
