/*
 * Casts the activity_manage_client_tasks views out of a seven-slot array built by mapBindings into
 * the parent's fields. A single dirty bit tracks whether a pass is pending. The constructor ends
 * with invalidateAll, which schedules that pass. executeBindings then only clears the bit, because
 * the layout declares no variables, expressions or includes.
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
 * Binding for activity_manage_client_tasks, which declares no variables or expressions, so rebinding only clears the dirty
 * flags.
 */
public class ActivityManageClientTasksBindingImpl extends ActivityManageClientTasksBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each value is a slot index. For example, R.id.cvDatesView maps to 4, which the constructor
    // casts to SimplifiedDatesView.
    sViewsWithIds.put(R.id.toolbarView, 1);
    sViewsWithIds.put(R.id.inputSearch, 2);
    sViewsWithIds.put(R.id.startDateSelection, 3);
    sViewsWithIds.put(R.id.cvDatesView, 4);
    sViewsWithIds.put(R.id.contentNotAvailable, 5);
    sViewsWithIds.put(R.id.recycler, 6);
  }

  /**
   * Starts fully set, so the binding counts as pending until executeBindings runs.
   */
  private long mDirtyFlags = -1L;

  public ActivityManageClientTasksBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root at 0, followed by the six id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityManageClientTasksBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view,
      @NonNull Object[] bindings) {
    // The local field count of 0 leaves nothing observed, which matches onFieldChange always
    // returning false.
    super(bindingComponent, view, 0
        , (android.widget.TextView) bindings[5]
        , (com.norbevia.app.presentation.front.view.SimplifiedDatesView) bindings[4]
        , (android.widget.EditText) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.LinearLayout) bindings[3]
        , (com.norbevia.app.presentation.front.view.CustomToolbarView) bindings[1]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Tags the root so a repeated bind on this view finds this instance.
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Marks the single bit and asks for a rebind, which executeBindings will clear.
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
