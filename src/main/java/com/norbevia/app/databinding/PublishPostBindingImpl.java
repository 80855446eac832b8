/*
 * Connects the views of the publish_post layout and one included image-picker layout to a binding
 * object. The public constructor has mapBindings walk the view tree into a 14-slot array. The
 * private constructor then hands those slots to the superclass as typed views. The layout has no
 * expressions, so the only state is a single dirty bit. Invalidation, pending checks, the
 * lifecycle owner and binding runs are each passed on to the included imagePicker binding, which
 * keeps the two in step.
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
 * Binding for publish_post, which declares no variables or expressions, so rebinding only clears the dirty
 * flags and rebinds the included layouts.
 */
public class PublishPostBindingImpl extends PublishPostBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The 14 slots are laid out as follows: 0 is the root, 1 to 11 are the views with ids, 12 is
    // the included layout and 13 is the view that holds that include.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(13,
        new String[] {"include_imagepicker"},
        new int[] {12},
        new int[] {R.layout.include_imagepicker});
    // Each id maps to the slot that mapBindings fills for it; for example, R.id.publish lands in
    // slot 9, which the private constructor casts to a Button.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbarView, 1);
    sViewsWithIds.put(R.id.avatar, 2);
    sViewsWithIds.put(R.id.name, 3);
    sViewsWithIds.put(R.id.postText, 4);
    sViewsWithIds.put(R.id.recycler, 5);
    sViewsWithIds.put(R.id.addMorePhoto, 6);
    sViewsWithIds.put(R.id.addGif, 7);
    sViewsWithIds.put(R.id.publishFrame, 8);
    sViewsWithIds.put(R.id.publish, 9);
    sViewsWithIds.put(R.id.gifListView, 10);
    sViewsWithIds.put(R.id.upload_progress_container, 11);
  }

  /**
   * Every bit starts set, so the binding reports pending work from the moment it is created;
   * invalidateAll in the constructor then narrows this to the single bit 1.
   */
  private long mDirtyFlags = -1L;

  public PublishPostBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 14 matches the slot count declared for sIncludes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private PublishPostBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view,
      @NonNull Object[] bindings) {
    // The 1 is the number of observed local fields. Arguments follow the superclass constructor's
    // order, not slot order: slot 7 (R.id.addGif) comes first, and slot 12, the imagePicker
    // binding, sits among the plain views.
    super(bindingComponent, view, 1
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.norbevia.app.presentation.front.view.GifListView) bindings[10]
        , (com.norbevia.app.databinding.IncludeImagepickerBinding) bindings[12]
        , (android.widget.TextView) bindings[3]
        , (com.linkedin.android.spyglass.ui.RichEditorView) bindings[4]
        , (android.widget.Button) bindings[9]
        , (android.widget.FrameLayout) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (com.norbevia.app.presentation.front.view.CustomToolbarView) bindings[1]
        , (com.norbevia.app.presentation.front.view.UploadProgressContainerView) bindings[11]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Linking the included binding means a rebind it requests is forwarded to this binding, so
    // both run together.
    setContainedBinding(this.imagePicker);
    // Stores this binding on the root view so it can be found again from that view.
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    // The child is marked dirty as well; otherwise executeBindingsOn would find nothing pending in
    // it and skip it.
    imagePicker.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work still pending in the included binding counts as pending here, so flushing this binding
    // also flushes the picker.
    if (imagePicker.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    imagePicker.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Cleared before the child runs, so a change that arrives during the run sets the flag again
      // instead of being lost.
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(imagePicker);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so any id is answered with true and nothing is stored.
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
    // Any other field id leaves the flags untouched and reports no change.
    return false;
  }
}
