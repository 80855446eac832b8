/*
 * Base binding for the activity_addmetric layout. Besides a submit Button, a ProgressBar and a
 * CustomToolbarView, it exposes four nested bindings for a header, a text input row, a text row
 * and a footer, so callers reach the included layouts' own views through them. The factories
 * follow the usual pattern: the default-component overloads forward to the deprecated
 * Object-component ones, which call inflateInternal or bind with R.layout.activity_addmetric.
 */
package com.norbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbevia.app.R;
import com.norbevia.app.presentation.front.view.CustomToolbarView;

public abstract class ActivityAddmetricBinding extends ViewDataBinding {
  /**
   * A nested binding, not a view; its root and child views are reached through it.
   */
  @NonNull
  public final ListTextItemBinding dateContainer;

  @NonNull
  public final ListFooterItemBinding footer;

  @NonNull
  public final ListHeaderItemBinding header;

  @NonNull
  public final Button submit;

  @NonNull
  public final ProgressBar submitIndicator;

  @NonNull
  public final CustomToolbarView toolbarView;

  @NonNull
  public final ListTextInputItemBinding valueContainer;

  /**
   * The arguments come in alphabetical field order, not layout order. The subclass picks the
   * matching slot for each one.
   */
  protected ActivityAddmetricBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListTextItemBinding dateContainer, ListFooterItemBinding footer,
      ListHeaderItemBinding header, Button submit, ProgressBar submitIndicator,
      CustomToolbarView toolbarView, ListTextInputItemBinding valueContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateContainer = dateContainer;
    this.footer = footer;
    this.header = header;
    this.submit = submit;
    this.submitIndicator = submitIndicator;
    this.toolbarView = toolbarView;
    this.valueContainer = valueContainer;
  }

  @NonNull
  public static ActivityAddmetricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAddmetricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is also added to root.
    return ViewDataBinding.<ActivityAddmetricBinding>inflateInternal(inflater, R.layout.activity_addmetric, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddmetricBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAddmetricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null parent and no attaching.
    return ViewDataBinding.<ActivityAddmetricBinding>inflateInternal(inflater, R.layout.activity_addmetric, null, false, component);
  }

  public static ActivityAddmetricBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityAddmetricBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned ViewDataBinding is cast, so view must be the root of an activity_addmetric
    // inflation.
    return (ActivityAddmetricBinding)bind(component, view, R.layout.activity_addmetric);
  }
}
