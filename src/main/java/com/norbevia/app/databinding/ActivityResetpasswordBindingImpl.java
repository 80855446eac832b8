/*
 * Maps the reset-password screen's views into its binding fields and tracks a single dirty flag,
 * as the layout binds no data. The public constructor has mapBindings fill a 12-slot array from
 * the inflated tree, and the private one casts each slot into the parent's fields. invalidateAll
 * then schedules a rebind whose executeBindings only clears the flag.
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
 * Binding for activity_resetpassword, which declares no variables or expressions, so rebinding only clears the dirty
 * flags.
 */
public class ActivityResetpasswordBindingImpl extends ActivityResetpasswordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root, so the eleven ids take slots 1 to 11; a new id needs the next slot and a
    // larger count in the public constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbarView, 1);
    sViewsWithIds.put(R.id.containerForm, 2);
    sViewsWithIds.put(R.id.inputEmail, 3);
    sViewsWithIds.put(R.id.error, 4);
    sViewsWithIds.put(R.id.submit, 5);
    sViewsWithIds.put(R.id.submitIndicator, 6);
    sViewsWithIds.put(R.id.containerDone, 7);
    sViewsWithIds.put(R.id.resetLabel, 8);
    sViewsWithIds.put(R.id.inputResetCode, 9);
    sViewsWithIds.put(R.id.resetCodeError, 10);
    sViewsWithIds.put(R.id.submitCode, 11);
  }

  /**
   * Starts with all bits set, so bindings count as pending until the constructor's invalidateAll
   * sets the value to 1.
   */
  private long mDirtyFlags = -1L;

  public ActivityResetpasswordBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the root slot plus the eleven registered ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityResetpasswordBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view,
      @NonNull Object[] bindings) {
    // Zero observable fields are tracked. Slots are cast in the parent's parameter order, not by
    // index, so containerDone (slot 7) comes first.
    super(bindingComponent, view, 0
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.widget.Button) bindings[5]
        , (android.widget.Button) bindings[11]
        , (android.widget.ProgressBar) bindings[6]
        , (com.norbevia.app.presentation.front.view.CustomToolbarView) bindings[1]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Tags the root with this binding so a later bind on the same view can return it.
    setRootTag(view);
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
    return false;
  }
}
