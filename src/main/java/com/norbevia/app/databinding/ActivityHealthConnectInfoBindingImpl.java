/*
 * Wires the activity_health_connect_info views into the abstract binding by slot index and keeps
 * one dirty bit that also drives the included toolbar binding. The public constructor has
 * mapBindings walk the root into a ten-slot array, using sViewsWithIds for views with ids and
 * sIncludes for the toolbar include. The private constructor then casts those slots into the
 * parent's fields. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to toolbar, so the two bindings act as one unit.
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
 * Binding for activity_health_connect_info, which declares no variables or expressions, so rebinding only clears the dirty
 * flags and rebinds the included layouts.
 */
public class ActivityHealthConnectInfoBindingImpl extends ActivityHealthConnectInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The array has ten slots: 0 is the root ConstraintLayout, 1 to 7 hold the id-mapped views, 8
    // holds the modern_toolbar include's binding, and 9 is the slot this include is registered
    // under.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(9,
        new String[] {"modern_toolbar"},
        new int[] {8},
        new int[] {R.layout.modern_toolbar});
    sViewsWithIds = new SparseIntArray();
    // Each value is the array slot the constructor reads for that view. For example, R.id.agree
    // maps to 5, and bindings[5] becomes the agree argument.
    sViewsWithIds.put(R.id.icon, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.description, 3);
    sViewsWithIds.put(R.id.instructionsGif, 4);
    sViewsWithIds.put(R.id.agree, 5);
    sViewsWithIds.put(R.id.doNotAgree, 6);
    sViewsWithIds.put(R.id.disconnect, 7);
  }

  /**
   * -1L sets every bit, so the binding counts as pending from construction. invalidateAll then
   * narrows this to the single bit 1.
   */
  private long mDirtyFlags = -1L;

  public ActivityHealthConnectInfoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityHealthConnectInfoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view,
      @NonNull Object[] bindings) {
    // The local field count of 1 is passed here, and onFieldChange is what handles reports from
    // the toolbar include.
    super(bindingComponent, view, 1
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (com.norbevia.app.databinding.ModernToolbarBinding) bindings[8]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Makes this binding the container of toolbar, so a rebind request raised by the toolbar is
    // routed through this binding.
    setContainedBinding(this.toolbar);
    // Tags the root with this binding, so a later bind on the same view finds this instance
    // instead of creating another.
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    // Invalidating the toolbar as well keeps hasPendingBindings true until both bindings have run.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The toolbar is checked after this binding's lock is released, so its own state is never read
    // while this one is held.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded because the toolbar is a separate ViewDataBinding and would otherwise get no
    // lifecycle owner.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the toolbar runs, so an invalidation that arrives during the
      // toolbar pass marks this binding dirty again instead of being lost.
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(toolbar);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any id returns true and nothing is stored, because this layout declares no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // An included binding's change marks this binding dirty so it is rebound.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 1L;
      }
      // Returning true lets ViewDataBinding schedule a rebind. Any other fieldId returns false and
      // leaves the flags unchanged.
      return true;
    }
    return false;
  }
}
