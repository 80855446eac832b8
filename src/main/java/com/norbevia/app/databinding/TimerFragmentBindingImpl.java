/*
 * Builds the binding for timer_fragment. mapBindings places the root and twelve id'd views into a
 * thirteen-slot array, and the private constructor casts them into typed fields: a tab row, a
 * chronometer text, labels, three number pickers and start and reset buttons. The layout has no
 * expressions, so the only state is a dirty flag that invalidation sets and each binding run
 * clears.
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
 * Binding for timer_fragment, which declares no variables or expressions, so rebinding only clears the dirty
 * flags.
 */
public class TimerFragmentBindingImpl extends TimerFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No layout is included, so every view is found through the id map.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tabs, 1);
    sViewsWithIds.put(R.id.chronometer, 2);
    sViewsWithIds.put(R.id.constraintLayout, 3);
    sViewsWithIds.put(R.id.hoursLabel, 4);
    sViewsWithIds.put(R.id.numpickerHours, 5);
    sViewsWithIds.put(R.id.minutesLabel, 6);
    sViewsWithIds.put(R.id.numpickerMinutes, 7);
    sViewsWithIds.put(R.id.secondsLabel, 8);
    sViewsWithIds.put(R.id.numpickerSeconds, 9);
    sViewsWithIds.put(R.id.textView12, 10);
    sViewsWithIds.put(R.id.start, 11);
    // Slot 0 is the root, so the twelve ids take slots 1 to 12; this is why the size passed below
    // is 13.
    sViewsWithIds.put(R.id.reset, 12);
  }

  /**
   * Every bit starts set, so the binding reports pending work until its first run.
   */
  private long mDirtyFlags = -1L;

  public TimerFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private TimerFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view,
      @NonNull Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order. For example, slot 2
    // (R.id.chronometer) comes first, and slot 1 (R.id.tabs) comes second to last as the
    // TabLayout. Each cast must match the view type in the layout, or construction throws
    // ClassCastException.
    super(bindingComponent, view, 0
        , (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.NumberPicker) bindings[5]
        , (android.widget.NumberPicker) bindings[7]
        , (android.widget.NumberPicker) bindings[9]
        , (android.widget.Button) bindings[12]
        , (android.widget.TextView) bindings[8]
        , (android.widget.Button) bindings[11]
        , (com.google.android.material.tabs.TabLayout) bindings[1]
        , (android.widget.TextView) bindings[10]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(view);
    // Sets the flag to 1 and schedules a first run.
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
      // True from construction until executeBindings clears the flag.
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
    // Nothing is stored, and every variable id gets true.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so this never triggers a rebind.
    return false;
  }
}
