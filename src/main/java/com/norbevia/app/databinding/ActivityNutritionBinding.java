/*
 * Exposes eight views of the nutrition screen as final fields: top bar, toolbar, a placeholder
 * with a connect button, a date strip, tabs, a fragment host, and the layout that wraps the main
 * content. Static factories either inflate R.layout.activity_nutrition through
 * ViewDataBinding.inflateInternal or bind a view that is already inflated through
 * ViewDataBinding.bind. The overloads without a component argument use DataBindingUtil's default
 * component.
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
 * Holds the views of the activity_nutrition layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ActivityNutritionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button connectNutritionData;

  @NonNull
  public final com.norbevia.app.presentation.front.view.SimplifiedDatesView cvDatesView;

  /**
   * Holds the connect button, as its mapping places connectNutritionData inside this layout at the
   * next slot.
   */
  @NonNull
  public final android.widget.LinearLayout notConnectedPlaceholder;

  /**
   * A plain FrameLayout, typed as such, with nothing in this binding that places content in it.
   */
  @NonNull
  public final android.widget.FrameLayout nutritionContainerFragment;

  /**
   * Kept as a separate field from notConnectedPlaceholder, so the two views can be addressed
   * independently.
   */
  @NonNull
  public final android.widget.LinearLayout nutritionMain;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabs;

  @NonNull
  public final com.norbevia.app.presentation.front.view.CustomToolbarView toolbarView;

  @NonNull
  public final com.norbevia.app.presentation.front.view.TopBarView topBarView;

  /**
   * The subclass calls this with views it has cast from its mapped slots; the parameters follow
   * alphabetical field order rather than layout order.
   */
  protected ActivityNutritionBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.Button connectNutritionData, com.norbevia.app.presentation.front.view.SimplifiedDatesView cvDatesView, android.widget.LinearLayout notConnectedPlaceholder, android.widget.FrameLayout nutritionContainerFragment, android.widget.LinearLayout nutritionMain, com.google.android.material.tabs.TabLayout tabs, com.norbevia.app.presentation.front.view.CustomToolbarView toolbarView, com.norbevia.app.presentation.front.view.TopBarView topBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectNutritionData = connectNutritionData;
    this.cvDatesView = cvDatesView;
    this.notConnectedPlaceholder = notConnectedPlaceholder;
    this.nutritionContainerFragment = nutritionContainerFragment;
    this.nutritionMain = nutritionMain;
    this.tabs = tabs;
    this.toolbarView = toolbarView;
    this.topBarView = topBarView;
  }

  @NonNull
  public static ActivityNutritionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as passing the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNutritionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNutritionBinding>inflateInternal(inflater, R.layout.activity_nutrition, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNutritionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNutritionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned root has no layout params derived from a parent
    // and is not attached anywhere.
    return ViewDataBinding.<ActivityNutritionBinding>inflateInternal(inflater, R.layout.activity_nutrition, null, false, component);
  }

  public static ActivityNutritionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNutritionBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes its layout is activity_nutrition.
    return (ActivityNutritionBinding)bind(component, view, R.layout.activity_nutrition);
  }
}
