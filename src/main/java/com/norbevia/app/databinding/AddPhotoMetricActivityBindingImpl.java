/*
 * Builds the add_photo_metric_activity binding, which owns two child bindings for list_text_item
 * includes and keeps them in step with itself. mapBindings fills a seven-slot array from the id
 * table and the include table, and the constructor casts the slots into fields and registers both
 * children. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on
 * this binding and then on both children, while changes reported by a child reach onFieldChange.
 */
package com.norbevia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.norbevia.app.BR;
import com.norbevia.app.R;

/**
 * Binding for add_photo_metric_activity, which declares no variables or expressions, so rebinding only clears the dirty
 * flags and rebinds the included layouts.
 */
public class AddPhotoMetricActivityBindingImpl extends AddPhotoMetricActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // The view in slot 6 holds two list_text_item includes whose bindings land in slots 4 and 5;
    // with the root at 0 and the ids at 1 to 3, that gives the size of 7.
    sIncludes.setIncludes(6,
        new String[] {"list_text_item", "list_text_item"},
        new int[] {4, 5},
        new int[] {R.layout.list_text_item, R.layout.list_text_item});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbarView, 1);
    sViewsWithIds.put(R.id.metricPreview, 2);
    sViewsWithIds.put(R.id.submit, 3);
  }

  private long mDirtyFlags = -1L;

  public AddPhotoMetricActivityBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private AddPhotoMetricActivityBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view,
      @NonNull Object[] bindings) {
    // Two local fields, matching the two child bindings registered below.
    super(bindingComponent, view, 2
        , (com.norbevia.app.databinding.ListTextItemBinding) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.Button) bindings[3]
        , (com.norbevia.app.presentation.front.view.CustomToolbarView) bindings[1]
        , (com.norbevia.app.databinding.ListTextItemBinding) bindings[5]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setContainedBinding(this.dateContainer);
    setContainedBinding(this.valueContainer);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    // Children are invalidated too, so one rebind here also refreshes both included items.
    dateContainer.invalidateAll();
    valueContainer.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // This binding counts as pending while either child has work left, even when its own flags are
    // 0.
    if (dateContainer.hasPendingBindings()) {
      return true;
    }
    if (valueContainer.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    dateContainer.setLifecycleOwner(lifecycleOwner);
    valueContainer.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs each child's pending bindings right away, inside this rebind, instead of waiting for
    // their own scheduled passes.
    ViewDataBinding.executeBindingsOn(dateContainer);
    ViewDataBinding.executeBindingsOn(valueContainer);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // An included binding's change marks this binding dirty so it is rebound.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 1L;
      }
      return true;
    }
    // Any other field id leaves the flags unchanged and reports that nothing needs rebinding.
    return false;
  }
}
