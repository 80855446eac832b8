/*
 * Builds the view_dates binding from a ten-slot array that mapBindings fills, with slot 0 for the
 * ConstraintLayout root and slots 1 to 9 for the id-bearing views. It then reorders those slots
 * into the parent's alphabetical parameter list. After registering on the root, it marks itself
 * dirty; executeBindings later only resets that mark. The flags word is read and written under a
 * lock on this.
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
 * Binding for view_dates, which declares no variables or expressions, so rebinding only clears the dirty
 * flags.
 */
public class ViewDatesBindingImpl extends ViewDatesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots follow layout order: previous group 1 to 3, current 4 to 6, next 7 to 9. Within each
    // group the LinearLayout comes first, then Name, then Day.
    sViewsWithIds.put(R.id.datesPrevious, 1);
    sViewsWithIds.put(R.id.datesPreviousName, 2);
    sViewsWithIds.put(R.id.datesPreviousDay, 3);
    sViewsWithIds.put(R.id.datesCurrent, 4);
    sViewsWithIds.put(R.id.datesCurrentName, 5);
    sViewsWithIds.put(R.id.datesCurrentDay, 6);
    sViewsWithIds.put(R.id.datesNext, 7);
    sViewsWithIds.put(R.id.datesNextName, 8);
    sViewsWithIds.put(R.id.datesNextDay, 9);
  }

  /**
   * -1 keeps the binding pending until the constructor's invalidateAll and the first pass run.
   */
  private long mDirtyFlags = -1L;

  public ViewDatesBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 10 is the root plus nine ids, with 9 being the highest slot index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ViewDatesBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view,
      @NonNull Object[] bindings) {
    // Trace for the current group: datesCurrent takes slot 4, datesCurrentDay slot 6 and
    // datesCurrentName slot 5. The same Day-before-Name swap applies to the next group (9, 8) and
    // the previous group (3, 2). Mixing up Day and Name would still compile, since all are
    // TextViews.
    super(bindingComponent, view, 0
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root so later lookups for that view return it.
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets the full-rebind bit; requestRebind follows outside the lock.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True until executeBindings has zeroed the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view is updated; only the pending state is reset.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id; no variable is held.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero watched fields, so a change never triggers a rebind.
    return false;
  }
}
