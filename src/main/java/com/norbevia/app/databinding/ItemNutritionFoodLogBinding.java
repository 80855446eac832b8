/*
 * Exposes the foodName and amount text views of the item_nutrition_food_log layout and offers
 * static factories that inflate the layout or bind an existing view. The public overloads supply
 * DataBindingUtil's default component and delegate to deprecated overloads. Those pass the layout
 * id to ViewDataBinding.inflateInternal or bind and cast the result to this type.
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
 * Holds the views of the item_nutrition_food_log layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ItemNutritionFoodLogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView amount;

  @NonNull
  public final android.widget.TextView foodName;

  /**
   * amount comes before foodName, alphabetical by field name, which is the reverse of their slot
   * order 2 and 1 in the subclass.
   */
  protected ItemNutritionFoodLogBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.TextView amount, android.widget.TextView foodName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.foodName = foodName;
  }

  @NonNull
  public static ItemNutritionFoodLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNutritionFoodLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNutritionFoodLogBinding>inflateInternal(inflater, R.layout.item_nutrition_food_log, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNutritionFoodLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNutritionFoodLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // itself.
    return ViewDataBinding.<ItemNutritionFoodLogBinding>inflateInternal(inflater, R.layout.item_nutrition_food_log, null, false, component);
  }

  public static ItemNutritionFoodLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNutritionFoodLogBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout id, so view should be the root of an
    // item_nutrition_food_log layout.
    return (ItemNutritionFoodLogBinding)bind(component, view, R.layout.item_nutrition_food_log);
  }
}
