/*
 * Turns the inflated fragment_tasklist tree into fifteen slots and passes twelve views and the
 * included avatar header binding to the base class. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each handle this binding's own flag or owner first and
 * then forward to the header. As a result, the header is invalidated, queried, given an owner and
 * rebound together with its parent. The header is registered as a contained binding, and
 * onFieldChange turns an all-fields notice into a dirty flag here.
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
 * Binding for fragment_tasklist, which declares no variables or expressions, so rebinding only clears the dirty
 * flags and rebinds the included layouts.
 */
public class FragmentTasklistBindingImpl extends FragmentTasklistBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Fifteen slots: 0 for the root, 1 to 12 for the views with ids below, 13 for the included
    // avatar_header binding, and 14 for the view that contains the include.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(14,
        new String[] {"avatar_header"},
        new int[] {13},
        new int[] {R.layout.avatar_header});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.topBarView, 1);
    sViewsWithIds.put(R.id.clientToolBar, 2);
    sViewsWithIds.put(R.id.dates, 3);
    sViewsWithIds.put(R.id.swipeContainer, 4);
    sViewsWithIds.put(R.id.recycler, 5);
    sViewsWithIds.put(R.id.fabLayer, 6);
    sViewsWithIds.put(R.id.addActionLayout, 7);
    sViewsWithIds.put(R.id.addLessonLayout, 8);
    sViewsWithIds.put(R.id.assignProgramLayout, 9);
    sViewsWithIds.put(R.id.addWorkoutLayout, 10);
    sViewsWithIds.put(R.id.addFormsLayout, 11);
    sViewsWithIds.put(R.id.addActions, 12);
  }

  private long mDirtyFlags = -1L;

  public FragmentTasklistBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The size passed here must cover every slot index used above, the highest being 14, so it is
    // 15.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private FragmentTasklistBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view,
      @NonNull Object[] bindings) {
    // Arguments follow the base constructor's parameter order rather than slot order. For example,
    // slot 7 comes first as addActionLayout, and slot 13, the include, arrives as header.
    super(bindingComponent, view, 1
        , (android.widget.LinearLayout) bindings[7]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[9]
        , (com.norbevia.app.presentation.front.view.CustomToolbarView) bindings[2]
        , (com.norbevia.app.presentation.front.view.SimplifiedDatesView) bindings[3]
        , (android.view.View) bindings[6]
        , (com.norbevia.app.databinding.AvatarHeaderBinding) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
        , (com.norbevia.app.presentation.front.view.TopBarView) bindings[1]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // The header field has been assigned by super at this point, so it can be registered here and
    // used by invalidateAll below.
    setContainedBinding(this.header);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    // Invalidating the header as well means a full invalidation refreshes the included layout, not
    // only this one.
    header.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the header counts as pending here, even when this binding's own flag is
    // clear.
    if (header.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner on keeps the header observing under the same lifecycle as its parent.
    header.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Flags are cleared before the header runs, so a change reported while it rebinds sets them
    // again instead of being lost.
    ViewDataBinding.executeBindingsOn(header);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are declared, so every id is accepted and ignored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // An included binding's change marks this binding dirty so it is rebound.
    if (fieldId == BR._all) {
      synchronized(this) {
        // OR-ing keeps any bits that are already set.
        mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }
}
