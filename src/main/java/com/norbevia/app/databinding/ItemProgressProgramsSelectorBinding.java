/*
 * Exposes the activePrograms and pastPrograms TextViews of item_progress_programs_selector, plus
 * static factories that inflate that layout or bind a view already inflated from it. Factories
 * without a component pass the library's default component to their @Deprecated counterparts.
 * Those counterparts call ViewDataBinding with R.layout.item_progress_programs_selector and cast
 * the result. The constructor only stores the two views after the parent records the root and
 * field count.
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
 * Holds the views of the item_progress_programs_selector layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ItemProgressProgramsSelectorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView activePrograms;

  @NonNull
  public final android.widget.TextView pastPrograms;

  /**
   * The subclass passes activePrograms first and pastPrograms second; both are TextViews, so a
   * swapped order would compile but mislabel the fields.
   */
  protected ItemProgressProgramsSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.TextView activePrograms, android.widget.TextView pastPrograms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activePrograms = activePrograms;
    this.pastPrograms = pastPrograms;
  }

  @NonNull
  public static ItemProgressProgramsSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProgressProgramsSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree joins root; when false, root lends only layout
    // parameters.
    return ViewDataBinding.<ItemProgressProgramsSelectorBinding>inflateInternal(inflater, R.layout.item_progress_programs_selector, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProgressProgramsSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProgressProgramsSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to place the returned root
    // view.
    return ViewDataBinding.<ItemProgressProgramsSelectorBinding>inflateInternal(inflater, R.layout.item_progress_programs_selector, null, false, component);
  }

  public static ItemProgressProgramsSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProgressProgramsSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProgressProgramsSelectorBinding)bind(component, view, R.layout.item_progress_programs_selector);
  }
}
