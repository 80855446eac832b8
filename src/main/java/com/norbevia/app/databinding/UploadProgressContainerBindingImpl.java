/*
 * Builds the binding for upload_progress_container. mapBindings places the root and ten id'd views
 * into an eleven-slot array. The private constructor casts them into typed fields, and the root
 * ConstraintLayout is itself one of those fields. Because the layout has no expressions, the only
 * state is a dirty flag that invalidation sets and each binding run clears.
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
 * Binding for upload_progress_container, which declares no variables or expressions, so rebinding only clears the dirty
 * flags.
 */
public class UploadProgressContainerBindingImpl extends UploadProgressContainerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Nothing is included, so only the id map is used.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sendingContent, 1);
    sViewsWithIds.put(R.id.counter, 2);
    sViewsWithIds.put(R.id.container, 3);
    sViewsWithIds.put(R.id.progressBarContainer, 4);
    sViewsWithIds.put(R.id.barFilled, 5);
    sViewsWithIds.put(R.id.barEmpty, 6);
    sViewsWithIds.put(R.id.retry, 7);
    sViewsWithIds.put(R.id.cancel, 8);
    sViewsWithIds.put(R.id.divider, 9);
    // After the root's slot 0, the ten ids take slots 1 to 10, giving the size 11 passed below.
    sViewsWithIds.put(R.id.dividerBottom, 10);
  }

  /**
   * Every bit starts set; the invalidateAll call in the constructor brings this down to 1.
   */
  private long mDirtyFlags = -1L;

  public UploadProgressContainerBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private UploadProgressContainerBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view,
      @NonNull Object[] bindings) {
    // Arguments go by the superclass order, not slot order: slot 6 (R.id.barEmpty) comes first and
    // slot 5 (R.id.barFilled) second. The last argument is slot 0, the root itself.
    super(bindingComponent, view, 0
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[5]
        , (android.widget.Button) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[10]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.Button) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(view);
    // Schedules the first run, which only clears the flag.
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
      // Stays true until executeBindings first clears the flag.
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
    // Any id is accepted with true, and no variable is kept.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no change is ever reported.
    return false;
  }
}
