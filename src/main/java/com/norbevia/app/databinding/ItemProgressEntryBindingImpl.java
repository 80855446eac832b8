/*
 * Fills the seven views of item_progress_entry from an eight-slot array built by mapBindings. Slot
 * 0 is the ConstraintLayout root, and slots 1 to 7 follow the id table in the static block. The
 * constructor then ties the binding to the root and marks it dirty. executeBindings clears that
 * mark without touching any view.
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
 * Binding for item_progress_entry, which declares no variables or expressions, so rebinding only clears the dirty
 * flags.
 */
public class ItemProgressEntryBindingImpl extends ItemProgressEntryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.counter, 3);
    sViewsWithIds.put(R.id.barFilled, 4);
    sViewsWithIds.put(R.id.barEmpty, 5);
    sViewsWithIds.put(R.id.datesContainer, 6);
    sViewsWithIds.put(R.id.dateInterval, 7);
  }

  private long mDirtyFlags = -1L;

  public ItemProgressEntryBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is one root slot plus the seven ids put in the table above; a smaller count would leave
    // slots out of the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemProgressEntryBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view,
      @NonNull Object[] bindings) {
    // The parent takes its views in name order, not slot order, so each argument picks its own
    // slot. For example, barEmpty comes first but reads bindings[5], while icon comes sixth and
    // reads bindings[1].
    super(bindingComponent, view, 0
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // A long write is not guaranteed atomic in Java, so the flag is written here and read in
    // hasPendingBindings only under this object's lock.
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
