/*
 * Wires the views of a contextual bottom-sheet layout into the typed fields of its base binding
 * and keeps a one-bit dirty state for the data-binding runtime. The public constructor has the
 * library walk the root views and fill an 11-slot array, using the id-to-slot table built in the
 * static block. The private constructor then casts each slot into the base class's constructor. As
 * nothing is bound, invalidateAll, hasPendingBindings and executeBindings only set, test and clear
 * the dirty flag.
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
 * Binding for include_contextual_bottomsheet, which declares no variables or expressions, so rebinding only clears the dirty
 * flags. Like every include_* layout it is built from the array of its root views (see
 * DataBinderMapperImpl); this layout has a single root.
 */
public class IncludeContextualBottomsheetBindingImpl extends IncludeContextualBottomsheetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is kept for the root, so the ten ids below take slots 1 to 10. These ten plus the
    // root give the 11 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.contextualBottomSheetBackground, 1);
    sViewsWithIds.put(R.id.contextualPickerBody, 2);
    sViewsWithIds.put(R.id.edit, 3);
    sViewsWithIds.put(R.id.remove, 4);
    sViewsWithIds.put(R.id.report, 5);
    sViewsWithIds.put(R.id.pin_post_separator, 6);
    sViewsWithIds.put(R.id.pinPost, 7);
    sViewsWithIds.put(R.id.unpin_post_separator, 8);
    sViewsWithIds.put(R.id.unpinPost, 9);
    sViewsWithIds.put(R.id.contextualPickerCancel, 10);
  }

  /**
   * Starts with every bit set, so the binding reads as pending until the constructor's
   * invalidateAll narrows it to 1.
   */
  private long mDirtyFlags = -1L;

  public IncludeContextualBottomsheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private IncludeContextualBottomsheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] view,
      @NonNull Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order:
    // contextualPickerCancel sits in slot 10 but is the third view passed. Only view[0] becomes
    // the root.
    super(bindingComponent, view[0], 0
        , (android.view.View) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.view.View) bindings[8]
        );
    ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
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
