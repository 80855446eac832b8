/*
 * Builds the exercise entry row from its inflated view tree. mapBindings fills a 16-slot array,
 * using the static table for the fifteen views with ids and slot 0 for the ConstraintLayout root.
 * The private constructor reorders those slots into the parent's alphabetical parameters. A
 * one-bit dirty flag, raised by invalidateAll and lowered by executeBindings, drives
 * hasPendingBindings.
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
 * Binding for item_exercise_entry, which declares no variables or expressions, so rebinding only clears the dirty
 * flags.
 */
public class ItemExerciseEntryBindingImpl extends ItemExerciseEntryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids map to slots 1 to 15; the root takes slot 0 and needs no entry here.
    sViewsWithIds.put(R.id.exerciseIconTitle, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.iconVideo, 3);
    sViewsWithIds.put(R.id.iconReload, 4);
    sViewsWithIds.put(R.id.setsReps, 5);
    sViewsWithIds.put(R.id.details, 6);
    sViewsWithIds.put(R.id.timeSet, 7);
    sViewsWithIds.put(R.id.descriptionGroup, 8);
    sViewsWithIds.put(R.id.description, 9);
    sViewsWithIds.put(R.id.buttonAdd, 10);
    sViewsWithIds.put(R.id.editPerformance, 11);
    sViewsWithIds.put(R.id.inputMessageBackground, 12);
    sViewsWithIds.put(R.id.inputMessage, 13);
    sViewsWithIds.put(R.id.save, 14);
    sViewsWithIds.put(R.id.imageEdit, 15);
  }

  /**
   * Starts at -1, with every bit set, so a pending rebind is reported even before the
   * constructor's invalidateAll sets it to 1.
   */
  private long mDirtyFlags = -1L;

  public ItemExerciseEntryBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 16 is the root plus the fifteen mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ItemExerciseEntryBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view,
      @NonNull Object[] bindings) {
    // For example, slot 10 (buttonAdd) goes first and slot 2 (title) last, because the parent's
    // parameters are alphabetical.
    super(bindingComponent, view, 0
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.TextView) bindings[13]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.Button) bindings[14]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view so the view can be mapped back to its binding later.
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    // Called after the lock is released, so the lock covers only the flag write.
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
    // Returns true for every id without storing the value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
