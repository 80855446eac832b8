/*
 * Turns the inflated profile layout into a five-slot array, passes the slots to the parent, and
 * registers the image picker's binding as a contained child. One dirty bit, read and written under
 * the instance lock, tracks whether a rebind is due. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass their work on to the picker binding, while
 * onFieldChange raises the bit when the picker reports a change.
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
 * Binding for activity_new_profile, which declares no variables or expressions, so rebinding only clears the dirty
 * flags and rebinds the included layouts.
 */
public class ActivityNewProfileBindingImpl extends ActivityNewProfileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // Slot 2, the CoordinatorLayout, is the parent of the include and slot 4 receives its binding;
    // with the ids below, slot 1 is the toolbar, slot 3 the settings list and slot 0 the root.
    sIncludes.setIncludes(2,
        new String[] {"include_imagepicker"},
        new int[] {4},
        new int[] {R.layout.include_imagepicker});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbarView, 1);
    sViewsWithIds.put(R.id.profileSettings, 3);
  }

  /**
   * All bits are set at first; invalidateAll in the constructor lowers this to 1L, bit 0 being the
   * only flag in use.
   */
  private long mDirtyFlags = -1L;

  public ActivityNewProfileBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityNewProfileBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view,
      @NonNull Object[] bindings) {
    // One local field is counted here for the picker binding; the argument order follows the
    // parent's parameter list, not slot order, so slot 2 is passed first and slot 4 second.
    super(bindingComponent, view, 1
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
        , (com.norbevia.app.databinding.IncludeImagepickerBinding) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.norbevia.app.presentation.front.view.CustomToolbarView) bindings[1]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Registers the picker so that its changes are reported back through onFieldChange.
    setContainedBinding(this.imagePicker);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    imagePicker.invalidateAll();
    // Schedules executeBindings rather than running it at once.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (imagePicker.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner down so the picker's bindings follow this screen's lifecycle.
    imagePicker.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The flag is reset first, so any change that arrives while the picker rebinds marks this
    // binding dirty again.
    ViewDataBinding.executeBindingsOn(imagePicker);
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
        // Shares the lock used by executeBindings, so this set and the reset there never
        // interleave.
        mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }
}
