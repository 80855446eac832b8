/*
 * Maps the nutrition layout into nine slots, the root plus the eight views listed in the id map,
 * and passes them to the parent without any included layouts or observed fields. The binding keeps
 * one dirty bit under the instance lock: set by invalidateAll, checked by hasPendingBindings,
 * reset by executeBindings, which has no expressions to evaluate.
 */
package com.norbevia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norbevia.app.R;

/**
 * Binding for activity_nutrition, which declares no variables or expressions, so rebinding only clears the dirty
 * flags.
 */
public class ActivityNutritionBindingImpl extends ActivityNutritionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots run in layout order: 1 top bar, 2 toolbar, 3 placeholder, 4 connect button, 5 main
    // content, 6 date strip, 7 tabs, 8 fragment host.
    sViewsWithIds.put(R.id.topBarView, 1);
    sViewsWithIds.put(R.id.toolbarView, 2);
    sViewsWithIds.put(R.id.notConnectedPlaceholder, 3);
    sViewsWithIds.put(R.id.connectNutritionData, 4);
    sViewsWithIds.put(R.id.nutritionMain, 5);
    sViewsWithIds.put(R.id.cvDatesView, 6);
    sViewsWithIds.put(R.id.tabs, 7);
    sViewsWithIds.put(R.id.nutritionContainerFragment, 8);
  }

  /**
   * All bits set to begin with; the constructor's invalidateAll replaces this with 1L.
   */
  private long mDirtyFlags = -1L;

  public ActivityNutritionBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots, slot 0 for the root and 1 to 8 from the id map above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityNutritionBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view,
      @NonNull Object[] bindings) {
    // With zero local fields, nothing is observed; the arguments follow the parent's alphabetical
    // order, so slot 4, the button, comes first.
    super(bindingComponent, view, 0
        , (android.widget.Button) bindings[4]
        , (com.norbevia.app.presentation.front.view.SimplifiedDatesView) bindings[6]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[5]
        , (com.google.android.material.tabs.TabLayout) bindings[7]
        , (com.norbevia.app.presentation.front.view.CustomToolbarView) bindings[2]
        , (com.norbevia.app.presentation.front.view.TopBarView) bindings[1]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(view);
    // Marks the binding dirty and requests the first rebind once every field is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no field is registered for observation.
    return false;
  }
}
