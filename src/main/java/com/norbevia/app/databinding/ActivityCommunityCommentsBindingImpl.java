/*
 * Connects the comments screen's inflated view tree to typed fields and keeps three included
 * layouts rebinding with it. The constructor maps the tree into a 10-slot array from the static
 * include and id tables, then passes the slots to ActivityCommunityCommentsBinding. It registers
 * commentsComponent, imagePicker and contextualBottomSheet as contained bindings and schedules a
 * first pass. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each handle
 * this binding's own flag and then the three includes in the same order. A change reported by any
 * include sets the flag again.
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
 * Binding for activity_community_comments, which declares no variables or expressions, so rebinding only clears the dirty
 * flags and rebinds the included layouts.
 */
public class ActivityCommunityCommentsBindingImpl extends ActivityCommunityCommentsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Sized to 10 slots, numbered 0 to 9.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    // The include under the view in slot 9 becomes bindings[6], later cast to
    // CommunityCommentContainerBinding.
    sIncludes.setIncludes(9,
        new String[] {"community_comment_container"},
        new int[] {6},
        new int[] {R.layout.community_comment_container});
    // Includes under the slot-2 container go to slots 7 and 8: the image picker at 7 and the
    // bottom sheet at 8.
    sIncludes.setIncludes(2,
        new String[] {"include_imagepicker", "include_contextual_bottomsheet"},
        new int[] {7, 8},
        new int[] {R.layout.include_imagepicker, R.layout.include_contextual_bottomsheet});
    // Maps view ids to slots; for example R.id.gifListView goes to slot 5, which the constructor
    // casts to GifListView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbarView, 1);
    sViewsWithIds.put(R.id.swipeContainer, 3);
    sViewsWithIds.put(R.id.recycler, 4);
    sViewsWithIds.put(R.id.gifListView, 5);
  }

  /**
   * Starts with every bit set, so the binding reads as pending until the constructor's
   * invalidateAll sets it to 1.
   */
  private long mDirtyFlags = -1L;

  public ActivityCommunityCommentsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 slots: the root at 0, plain views at 1 to 5 and 9, and included bindings at 6 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityCommunityCommentsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view,
      @NonNull Object[] bindings) {
    // 3 sizes the parent's table of observed local fields; slots are passed in parameter order,
    // not slot order.
    super(bindingComponent, view, 3
        , (com.norbevia.app.databinding.CommunityCommentContainerBinding) bindings[6]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
        , (com.norbevia.app.databinding.IncludeContextualBottomsheetBinding) bindings[8]
        , (com.norbevia.app.presentation.front.view.GifListView) bindings[5]
        , (com.norbevia.app.databinding.IncludeImagepickerBinding) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
        , (com.norbevia.app.presentation.front.view.CustomToolbarView) bindings[1]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // All three includes are registered before invalidateAll so the first cascade reaches
    // contained bindings.
    setContainedBinding(this.commentsComponent);
    setContainedBinding(this.imagePicker);
    setContainedBinding(this.contextualBottomSheet);
    // Lets a later bind call on the root view return this binding instead of mapping the tree
    // again.
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 1 is the single bit in use; the lock matches onFieldChange and executeBindings, which
      // touch the same field.
      mDirtyFlags = 1L;
    }
    commentsComponent.invalidateAll();
    imagePicker.invalidateAll();
    contextualBottomSheet.invalidateAll();
    // One rebind request covers this binding and the three includes just marked dirty.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Each include is checked in turn, so pending work in any one of them makes the whole screen
    // report pending.
    if (commentsComponent.hasPendingBindings()) {
      return true;
    }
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
    // Forwarding gives every include the same lifecycle owner for observing lifecycle-aware data.
    commentsComponent.setLifecycleOwner(lifecycleOwner);
    imagePicker.setLifecycleOwner(lifecycleOwner);
    contextualBottomSheet.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing before the includes run keeps a change reported mid-pass from being lost.
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(commentsComponent);
    ViewDataBinding.executeBindingsOn(imagePicker);
    ViewDataBinding.executeBindingsOn(contextualBottomSheet);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist in this layout, so the value is dropped and true is returned for any id.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // An included binding's change marks this binding dirty so it is rebound.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 1L;
      }
      // True lets the parent schedule a rebind; other field ids return false.
      return true;
    }
    return false;
  }
}
