/*
 * Typed handle onto a diagram built from four diagram-item sub-bindings (calories, carbs, fats,
 * protein) and four separator sub-bindings. Each field is a full binding for an included layout,
 * not a bare view, so callers reach inner views through it, for example protein.value. Inflation
 * and binding go through ViewDataBinding with the macros_diagram_view resource id. The
 * parameterless-component overloads supply DataBindingUtil's default component to the deprecated
 * ones. The concrete subclass keeps all eight sub-bindings invalidated, checked and rebound
 * together with this binding.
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
 * Holds the views of the macros_diagram_view layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class MacrosDiagramViewBinding extends ViewDataBinding {
  @NonNull
  public final com.norbevia.app.databinding.MacrosItemDiagramBinding calories;

  @NonNull
  public final com.norbevia.app.databinding.MacrosItemDiagramBinding carbs;

  @NonNull
  public final com.norbevia.app.databinding.MacrosItemDiagramBinding fats;

  @NonNull
  public final com.norbevia.app.databinding.MacrosItemSeparatorBinding fullDivider;

  @NonNull
  public final com.norbevia.app.databinding.MacrosItemSeparatorBinding halfDivider;

  @NonNull
  public final com.norbevia.app.databinding.MacrosItemSeparatorBinding mediumDivider;

  @NonNull
  public final com.norbevia.app.databinding.MacrosItemSeparatorBinding plusFullDivider;

  @NonNull
  public final com.norbevia.app.databinding.MacrosItemDiagramBinding protein;

  /**
   * Takes the eight sub-bindings in field-name order: calories, carbs and fats, then the full,
   * half, medium and plus-full dividers, with protein last.
   */
  protected MacrosDiagramViewBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      com.norbevia.app.databinding.MacrosItemDiagramBinding calories, com.norbevia.app.databinding.MacrosItemDiagramBinding carbs, com.norbevia.app.databinding.MacrosItemDiagramBinding fats, com.norbevia.app.databinding.MacrosItemSeparatorBinding fullDivider, com.norbevia.app.databinding.MacrosItemSeparatorBinding halfDivider, com.norbevia.app.databinding.MacrosItemSeparatorBinding mediumDivider, com.norbevia.app.databinding.MacrosItemSeparatorBinding plusFullDivider, com.norbevia.app.databinding.MacrosItemDiagramBinding protein) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calories = calories;
    this.carbs = carbs;
    this.fats = fats;
    this.fullDivider = fullDivider;
    this.halfDivider = halfDivider;
    this.mediumDivider = mediumDivider;
    this.plusFullDivider = plusFullDivider;
    this.protein = protein;
  }

  /**
   * attachToRoot decides whether the inflated diagram, with its eight included layouts, is added
   * to root immediately.
   */
  @NonNull
  public static MacrosDiagramViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MacrosDiagramViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MacrosDiagramViewBinding>inflateInternal(inflater, R.layout.macros_diagram_view, root, attachToRoot, component);
  }

  @NonNull
  public static MacrosDiagramViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attaching: the caller places the returned root, and no parent's layout
   * parameters are applied.
   */
  @Deprecated
  @NonNull
  public static MacrosDiagramViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MacrosDiagramViewBinding>inflateInternal(inflater, R.layout.macros_diagram_view, null, false, component);
  }

  public static MacrosDiagramViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binding an existing view also produces the eight sub-bindings, because they are mapped from
   * that view's included layouts.
   */
  @Deprecated
  public static MacrosDiagramViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (MacrosDiagramViewBinding)bind(component, view, R.layout.macros_diagram_view);
  }
}
