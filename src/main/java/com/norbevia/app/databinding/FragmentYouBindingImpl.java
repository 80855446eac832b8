/*
 * Builds the fragment_you binding from four slots. The two included layouts become nested bindings
 * that this class registers as contained and drives along with itself. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this binding first, then
 * on header, then on menu. onFieldChange turns an all-fields notice into a dirty flag here.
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
 * Binding for fragment_you, which declares no variables or expressions, so rebinding only clears the dirty
 * flags and rebinds the included layouts.
 */
public class FragmentYouBindingImpl extends FragmentYouBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, slots 1 and 2 hold the nav_header and menu_body bindings, and slot 3 is
    // the view that holds both includes.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(3,
        new String[] {"nav_header", "menu_body"},
        new int[] {1, 2},
        new int[] {R.layout.nav_header, R.layout.menu_body});
    // No view has an id of its own, so there is no id map.
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1L;

  public FragmentYouBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentYouBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view,
      @NonNull Object[] bindings) {
    // header comes from slot 1 and menu from slot 2, in the base constructor's parameter order.
    super(bindingComponent, view, 2
        , (com.norbevia.app.databinding.NavHeaderBinding) bindings[1]
        , (com.norbevia.app.databinding.MenuBodyBinding) bindings[2]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Both nested bindings are assigned by super at this point, so they can be registered here and
    // used by invalidateAll below.
    setContainedBinding(this.header);
    setContainedBinding(this.menu);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    header.invalidateAll();
    // Both includes are invalidated, so a full invalidation refreshes every part of the screen.
    menu.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Returns true as soon as one binding is pending; the menu is asked only when neither this
    // binding nor the header is.
    if (header.hasPendingBindings()) {
      return true;
    }
    if (menu.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    header.setLifecycleOwner(lifecycleOwner);
    // Both nested bindings get the same owner as this one.
    menu.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Cleared before the nested bindings run, so a notice raised during their rebind sets the
      // flag again.
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(header);
    ViewDataBinding.executeBindingsOn(menu);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every id is accepted and ignored, since no variables exist.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // An included binding's change marks this binding dirty so it is rebound.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }
}
