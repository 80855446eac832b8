/*
 * Typed handle onto one diagram item: a LinearLayout container, a plain View named
 * internalProgress, and four TextViews (label, percentual, value, sideValue). It is built by
 * inflating macros_item_diagram or by binding a view inflated from it. Every overload ends in
 * ViewDataBinding with that layout id and uses DataBindingUtil's default component when none is
 * given. The same type serves as the sub-binding for each of the diagram's four included items.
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
 * Holds the views of the macros_item_diagram layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class MacrosItemDiagramBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View internalProgress;

  @NonNull
  public final android.widget.TextView label;

  @NonNull
  public final android.widget.LinearLayout linearLayout3;

  @NonNull
  public final android.widget.TextView percentual;

  @NonNull
  public final android.widget.TextView sideValue;

  @NonNull
  public final android.widget.TextView value;

  /**
   * Arguments arrive in field-name order. For example, internalProgress comes from slot 3 of the
   * subclass's id map but is passed first, and value (slot 5) comes after sideValue (slot 6).
   */
  protected MacrosItemDiagramBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.view.View internalProgress, android.widget.TextView label, android.widget.LinearLayout linearLayout3, android.widget.TextView percentual, android.widget.TextView sideValue, android.widget.TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.internalProgress = internalProgress;
    this.label = label;
    this.linearLayout3 = linearLayout3;
    this.percentual = percentual;
    this.sideValue = sideValue;
    this.value = value;
  }

  /**
   * When attachToRoot is false, root only supplies the layout parameters and the item stays
   * unattached.
   */
  @NonNull
  public static MacrosItemDiagramBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MacrosItemDiagramBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MacrosItemDiagramBinding>inflateInternal(inflater, R.layout.macros_item_diagram, root, attachToRoot, component);
  }

  @NonNull
  public static MacrosItemDiagramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attaching, so the returned root is free until the caller adds it somewhere.
   */
  @Deprecated
  @NonNull
  public static MacrosItemDiagramBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MacrosItemDiagramBinding>inflateInternal(inflater, R.layout.macros_item_diagram, null, false, component);
  }

  /**
   * Unlike the inflate results, this result is not marked non-null.
   */
  public static MacrosItemDiagramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MacrosItemDiagramBinding bind(@NonNull View view, @Nullable Object component) {
    return (MacrosItemDiagramBinding)bind(component, view, R.layout.macros_item_diagram);
  }
}
