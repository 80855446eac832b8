/*
 * Connects the community screen's inflated view tree to typed view fields and keeps its two
 * included layouts rebinding in step with it. The constructor maps the tree into an 11-slot array
 * using the static id and include tables, then passes the slots up to ActivityCommunityBinding. It
 * registers the included bindings and calls invalidateAll so a first binding pass is scheduled.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on this
 * binding's own dirty flag and then on imagePicker and contextualBottomSheet. A change reported by
 * either include sets the flag again.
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
 * Binding for activity_community, which declares no variables or expressions, so rebinding only clears the dirty
 * flags and rebinds the included layouts.
 */
public class ActivityCommunityBindingImpl extends ActivityCommunityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Sized to the 11 binding slots; includes found under the view in slot 2 are placed at slots 9
    // and 10, so bindings[9] becomes the image picker binding and bindings[10] the bottom-sheet
    // binding.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(2,
        new String[] {"include_imagepicker", "include_contextual_bottomsheet"},
        new int[] {9, 10},
        new int[] {R.layout.include_imagepicker, R.layout.include_contextual_bottomsheet});
    // Maps view ids to slots; for example R.id.recycler goes to slot 4, which the constructor
    // casts to RecyclerView. Slot 0 is the root and has no entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbarView, 1);
    sViewsWithIds.put(R.id.swipeContainer, 3);
    sViewsWithIds.put(R.id.recycler, 4);
    sViewsWithIds.put(R.id.addPostPlaceholder, 5);
    sViewsWithIds.put(R.id.newPostButton, 6);
    sViewsWithIds.put(R.id.addPost, 7);
    sViewsWithIds.put(R.id.gifListView, 8);
  }

  /**
   * Starts with every bit set, so the binding reads as pending until the constructor's
   * invalidateAll narrows it to 1.
   */
  private long mDirtyFlags = -1L;

  public ActivityCommunityBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 slots: the root at 0, views at 1 to 8, and the two included bindings at 9 and 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityCommunityBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view,
      @NonNull Object[] bindings) {
    // Slots are handed over in the parent constructor's parameter order, not slot order; the 2
    // sizes the parent's table of observed local fields.
    super(bindingComponent, view, 2
        , (android.widget.Button) bindings[7]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
        , (com.norbevia.app.databinding.IncludeContextualBottomsheetBinding) bindings[10]
        , (com.norbevia.app.presentation.front.view.GifListView) bindings[8]
        , (com.norbevia.app.databinding.IncludeImagepickerBinding) bindings[9]
        , (android.widget.Button) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
        , (com.norbevia.app.presentation.front.view.CustomToolbarView) bindings[1]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Registering the includes as contained bindings before the first invalidateAll ties them to
    // this binding.
    setContainedBinding(this.imagePicker);
    setContainedBinding(this.contextualBottomSheet);
    // Stores this binding on the root view so a later bind call on that view returns it instead of
    // mapping again.
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 1 is the only flag bit this layout uses; writing it under the lock keeps it consistent
      // with onFieldChange and executeBindings.
      mDirtyFlags = 1L;
    }
    imagePicker.invalidateAll();
    contextualBottomSheet.invalidateAll();
    // The includes are marked dirty first so the single scheduled pass finds all three bindings
    // pending.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reports pending work from either include even when this binding's own flag is clear.
    if (imagePicker.hasPendingBindings()) {
      return true;
    }
    if (contextualBottomSheet.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding the owner lets the included layouts observe lifecycle-aware data under the same
    // owner as this screen.
    imagePicker.setLifecycleOwner(lifecycleOwner);
    contextualBottomSheet.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing before the includes run means a change reported during the pass sets the bit
      // again and is picked up by the next pass.
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(imagePicker);
    ViewDataBinding.executeBindingsOn(contextualBottomSheet);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so the value is dropped and true is returned for any id.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // An included binding's change marks this binding dirty so it is rebound.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 1L;
      }
      // Returning true lets the parent class schedule a rebind; every other field id returns false
      // and leaves the flags alone.
      return true;
    }
    return false;
  }
}
