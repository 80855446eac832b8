/*
 * Builds the community_post_item binding, including the nested url_preview binding, and forwards
 * each lifecycle step to that child. mapBindings fills 22 slots: slot 0 is the root, slot 1 is the
 * content container, slots 2 to 20 are id-tagged views, and slot 21 is the included preview
 * binding. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on
 * this binding and then on preview, so the nested layout refreshes together with its parent.
 * onFieldChange sets this binding's dirty bit when a change notification arrives with fieldId
 * BR._all.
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
 * Binding for community_post_item, which declares no variables or expressions, so rebinding only clears the dirty
 * flags and rebinds the included layouts.
 */
public class CommunityPostItemBindingImpl extends CommunityPostItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The 22 matches the slot count. setIncludes(1, ...) registers the include as a child of the
    // slot-1 view, tagged "url_preview", with its binding stored in slot 21 and inflated from
    // R.layout.url_preview.
    sIncludes = new ViewDataBinding.IncludedLayouts(22);
    sIncludes.setIncludes(1,
        new String[] {"url_preview"},
        new int[] {21},
        new int[] {R.layout.url_preview});
    // These ids take slots 2 to 20. Slot 1 is not listed here, and slot 21 belongs to the include.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.carousel, 2);
    sViewsWithIds.put(R.id.postImage, 3);
    sViewsWithIds.put(R.id.topSeparator, 4);
    sViewsWithIds.put(R.id.carouselIndicator, 5);
    sViewsWithIds.put(R.id.avatar, 6);
    sViewsWithIds.put(R.id.name, 7);
    sViewsWithIds.put(R.id.date, 8);
    sViewsWithIds.put(R.id.options, 9);
    sViewsWithIds.put(R.id.content, 10);
    sViewsWithIds.put(R.id.likeContainer, 11);
    sViewsWithIds.put(R.id.likeIcon, 12);
    sViewsWithIds.put(R.id.like, 13);
    sViewsWithIds.put(R.id.likeCount, 14);
    sViewsWithIds.put(R.id.commentContainer, 15);
    sViewsWithIds.put(R.id.comment, 16);
    sViewsWithIds.put(R.id.commentsCount, 17);
    sViewsWithIds.put(R.id.previousComments, 18);
    sViewsWithIds.put(R.id.thinSeparator, 19);
    sViewsWithIds.put(R.id.separator, 20);
  }

  private long mDirtyFlags = -1L;

  public CommunityPostItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 22 must exceed the highest slot, 21. A smaller value would leave no room for the
    // included binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private CommunityPostItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view,
      @NonNull Object[] bindings) {
    // Reserves one local field slot, unlike the zero used by the layouts without includes;
    // onFieldChange handles changes that arrive through it.
    super(bindingComponent, view, 1
        , (android.widget.ImageView) bindings[6]
        , (com.synnapps.carouselview.CarouselView) bindings[2]
        , (com.norbevia.app.presentation.front.view.CarouselIndicatorView) bindings[5]
        , (android.widget.TextView) bindings[16]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[13]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.TextView) bindings[14]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[3]
        , (com.norbevia.app.databinding.UrlPreviewBinding) bindings[21]
        , (android.widget.TextView) bindings[18]
        , (android.view.View) bindings[20]
        , (android.view.View) bindings[19]
        , (android.view.View) bindings[4]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Makes preview's rebind requests go to this binding, so the nested layout is updated during
    // this binding's pass rather than on its own schedule.
    setContainedBinding(this.preview);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    // Preview is marked dirty before the rebind is requested, so that executeBindingsOn(preview)
    // finds work to do when the pass runs.
    preview.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work is pending if either this binding or the nested preview is dirty.
    if (preview.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to the nested binding so that both observe under one lifecycle.
    preview.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The nested pass runs right after this binding's flag is cleared, inside the same call.
    ViewDataBinding.executeBindingsOn(preview);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // An included binding's change marks this binding dirty so it is rebound.
    if (fieldId == BR._all) {
      synchronized(this) {
        // Using OR keeps any bits that are already set. For example, -1 from construction stays
        // -1, and 0 becomes 1.
        mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }
}
