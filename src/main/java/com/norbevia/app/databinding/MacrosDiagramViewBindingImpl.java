/*
 * Concrete binding for a diagram whose content lies entirely in eight included layouts, four
 * diagram items and four separators, each wrapped in its own sub-binding. It forwards
 * invalidation, pending checks, the lifecycle owner and binding execution to the children. It
 * always does so in one fixed order: protein, carbs, fats, calories, then the half, medium, full
 * and plus-full dividers. A change reported with BR._all sets its single dirty bit, and the next
 * pass clears that bit before running each child's pending bindings.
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
 * Binding for macros_diagram_view, which declares no variables or expressions, so rebinding only clears the dirty
 * flags and rebinds the included layouts.
 */
public class MacrosDiagramViewBindingImpl extends MacrosDiagramViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // mapBindings uses ten slots: the root in 0, the included roots in 1 to 8, and slot 9 for the
    // view that contains them.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    // The three arrays run in parallel, so each position gives one include's layout name, slot and
    // resource id. For example, the fifth entry binds a macros_item_separator into slot 5.
    sIncludes.setIncludes(9,
        new String[] {"macros_item_diagram", "macros_item_diagram", "macros_item_diagram", "macros_item_diagram", "macros_item_separator", "macros_item_separator", "macros_item_separator", "macros_item_separator"},
        new int[] {1, 2, 3, 4, 5, 6, 7, 8},
        new int[] {R.layout.macros_item_diagram, R.layout.macros_item_diagram, R.layout.macros_item_diagram, R.layout.macros_item_diagram, R.layout.macros_item_separator, R.layout.macros_item_separator, R.layout.macros_item_separator, R.layout.macros_item_separator});
    // No plain view is referenced by id; only the included bindings are exposed.
    sViewsWithIds = null;
  }

  /**
   * Every bit is set at first, so the diagram counts as pending until its first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public MacrosDiagramViewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private MacrosDiagramViewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view,
      @NonNull Object[] bindings) {
    // Reserves eight local-field slots, one per include. Slot 1 becomes protein, 2 carbs, 3 fats
    // and 4 calories, and slots 5 to 8 become the half, medium, full and plus-full dividers.
    super(bindingComponent, view, 8
        , (com.norbevia.app.databinding.MacrosItemDiagramBinding) bindings[4]
        , (com.norbevia.app.databinding.MacrosItemDiagramBinding) bindings[2]
        , (com.norbevia.app.databinding.MacrosItemDiagramBinding) bindings[3]
        , (com.norbevia.app.databinding.MacrosItemSeparatorBinding) bindings[7]
        , (com.norbevia.app.databinding.MacrosItemSeparatorBinding) bindings[5]
        , (com.norbevia.app.databinding.MacrosItemSeparatorBinding) bindings[6]
        , (com.norbevia.app.databinding.MacrosItemSeparatorBinding) bindings[8]
        , (com.norbevia.app.databinding.MacrosItemDiagramBinding) bindings[1]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Marking each child as contained routes its rebind requests to this parent instead of letting
    // it schedule on its own.
    setContainedBinding(this.protein);
    setContainedBinding(this.carbs);
    setContainedBinding(this.fats);
    setContainedBinding(this.calories);
    setContainedBinding(this.halfDivider);
    setContainedBinding(this.mediumDivider);
    setContainedBinding(this.fullDivider);
    setContainedBinding(this.plusFullDivider);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    // Children are invalidated before requestRebind, so the single pass that follows finds all of
    // them dirty.
    protein.invalidateAll();
    carbs.invalidateAll();
    fats.invalidateAll();
    calories.invalidateAll();
    halfDivider.invalidateAll();
    mediumDivider.invalidateAll();
    fullDivider.invalidateAll();
    plusFullDivider.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The check stops at the first child with pending work.
    if (protein.hasPendingBindings()) {
      return true;
    }
    if (carbs.hasPendingBindings()) {
      return true;
    }
    if (fats.hasPendingBindings()) {
      return true;
    }
    if (calories.hasPendingBindings()) {
      return true;
    }
    if (halfDivider.hasPendingBindings()) {
      return true;
    }
    if (mediumDivider.hasPendingBindings()) {
      return true;
    }
    if (fullDivider.hasPendingBindings()) {
      return true;
    }
    if (plusFullDivider.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Each child receives the same owner, so the included layouts follow the same lifecycle as
    // this binding.
    super.setLifecycleOwner(lifecycleOwner);
    protein.setLifecycleOwner(lifecycleOwner);
    carbs.setLifecycleOwner(lifecycleOwner);
    fats.setLifecycleOwner(lifecycleOwner);
    calories.setLifecycleOwner(lifecycleOwner);
    halfDivider.setLifecycleOwner(lifecycleOwner);
    mediumDivider.setLifecycleOwner(lifecycleOwner);
    fullDivider.setLifecycleOwner(lifecycleOwner);
    plusFullDivider.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the bit first means a change that arrives while the children run marks the
      // binding dirty again rather than being lost.
      mDirtyFlags = 0;
    }
    // executeBindingsOn runs each child's pending bindings right away, inside this pass.
    ViewDataBinding.executeBindingsOn(protein);
    ViewDataBinding.executeBindingsOn(carbs);
    ViewDataBinding.executeBindingsOn(fats);
    ViewDataBinding.executeBindingsOn(calories);
    ViewDataBinding.executeBindingsOn(halfDivider);
    ViewDataBinding.executeBindingsOn(mediumDivider);
    ViewDataBinding.executeBindingsOn(fullDivider);
    ViewDataBinding.executeBindingsOn(plusFullDivider);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any variable id is accepted and ignored.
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
    // Any other field id is left unhandled.
    return false;
  }
}
