/*
 * Declares the typed view references of the nutrition_macros_fragment layout and the static
 * factories that create its binding. The layout has a NutritionMacrosView chart, an MPAndroidChart
 * PieChart and a placeholder text. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.nutrition_macros_fragment. Each bind overload casts the framework's bind result
 * for that layout. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The fields are final and are set once by the protected
 * constructor.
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
 * Holds the views of the nutrition_macros_fragment layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class NutritionMacrosFragmentBinding extends ViewDataBinding {
  @NonNull
  public final com.norbevia.app.presentation.front.view.NutritionMacrosView nutritionChart;

  /**
   * A PieChart from the MPAndroidChart library, held separately from the custom nutritionChart
   * view.
   */
  @NonNull
  public final com.github.mikephil.charting.charts.PieChart pieChart;

  @NonNull
  public final android.widget.TextView placeholder;

  /**
   * Views arrive in field order (nutritionChart, pieChart, placeholder) and are stored unchanged;
   * _localFieldCount goes to ViewDataBinding.
   */
  protected NutritionMacrosFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      com.norbevia.app.presentation.front.view.NutritionMacrosView nutritionChart, com.github.mikephil.charting.charts.PieChart pieChart, android.widget.TextView placeholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nutritionChart = nutritionChart;
    this.pieChart = pieChart;
    this.placeholder = placeholder;
  }

  @NonNull
  public static NutritionMacrosFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NutritionMacrosFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NutritionMacrosFragmentBinding>inflateInternal(inflater, R.layout.nutrition_macros_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NutritionMacrosFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NutritionMacrosFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the root element's layout parameters wait until the view is attached.
    return ViewDataBinding.<NutritionMacrosFragmentBinding>inflateInternal(inflater, R.layout.nutrition_macros_fragment, null, false, component);
  }

  public static NutritionMacrosFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NutritionMacrosFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (NutritionMacrosFragmentBinding)bind(component, view, R.layout.nutrition_macros_fragment);
  }
}
