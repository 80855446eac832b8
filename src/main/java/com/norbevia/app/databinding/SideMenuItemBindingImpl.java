/*
 * Concrete binding for side_menu_item: mapBindings fills four slots from the tree, with the root
 * in slot 0 and the views with ids in slots 1 to 3, and the constructor passes them to
 * SideMenuItemBinding. No expressions are bound, so the only state is mDirtyFlags. invalidateAll
 * raises it and requests a rebind, executeBindings lowers it to 0, and hasPendingBindings reads it
 * under the same lock.
 */
package com.norbevia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norbevia.app.R;

public class SideMenuItemBindingImpl extends SideMenuItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow this order, not the field order: icon 1, title 2, divider 3.
    sViewsWithIds.put(R.id.icon, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.divider, 3);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Begins at -1 so that hasPendingBindings is true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public SideMenuItemBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private SideMenuItemBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View view, @NonNull Object[] bindings) {
    // divider comes first among the superclass parameters but lives in slot 3, so the slots are
    // passed as 3, 1, 2.
    super(bindingComponent, view, 0
        , (android.view.View) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // The root's tag is cleared once mapping is done, and setRootTag then records this binding on
    // the view.
    this.rootLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    // Requests the rebind outside the synchronized block; the rebind runs executeBindings, which
    // clears the flag.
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
    // The layout has no bound expressions, so only the dirty flags are cleared.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id without keeping the value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields nothing is observed, so this never asks for a rebind.
    return false;
  }

}
