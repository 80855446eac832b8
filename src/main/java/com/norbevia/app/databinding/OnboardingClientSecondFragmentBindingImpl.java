/*
 * Builds the onboarding_client_second_fragment binding from a six-slot array in which slots 1 to 4
 * hold the included layouts' bindings. Each included binding fills one of the four observed fields
 * and is registered as contained, so its rebind requests route through this binding. Invalidation,
 * pending checks, lifecycle owner and binding execution act on this binding and then on the
 * children in slot order: actionsTitle, actionItem, lessonsTitle, actionLessonsItem. A change
 * reported with BR._all sets the dirty bit and asks for a rebind.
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
 * Binding for onboarding_client_second_fragment, which declares no variables or expressions, so rebinding only clears the dirty
 * flags and rebinds the included layouts.
 */
public class OnboardingClientSecondFragmentBindingImpl extends OnboardingClientSecondFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The includes sit inside the view in slot 5 and fill slots 1 to 4 in the order listed, so
    // item_task_label appears twice, at slots 1 and 3; with the root in slot 0 that makes six
    // slots.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(5,
        new String[] {"item_task_label", "action_item", "item_task_label", "action_lesson_item"},
        new int[] {1, 2, 3, 4},
        new int[] {R.layout.item_task_label, R.layout.action_item, R.layout.item_task_label, R.layout.action_lesson_item});
    sViewsWithIds = null;
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then sets it to 1, the only bit
   * this layout uses.
   */
  private long mDirtyFlags = -1L;

  public OnboardingClientSecondFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private OnboardingClientSecondFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view,
      @NonNull Object[] bindings) {
    // A local field count of 4 gives one observed field per included binding; the arguments follow
    // the superclass parameter order, so actionItem comes from slot 2, actionLessonsItem from 4,
    // actionsTitle from 1 and lessonsTitle from 3.
    super(bindingComponent, view, 4
        , (com.norbevia.app.databinding.ActionItemBinding) bindings[2]
        , (com.norbevia.app.databinding.ActionLessonItemBinding) bindings[4]
        , (com.norbevia.app.databinding.ItemTaskLabelBinding) bindings[1]
        , (com.norbevia.app.databinding.ItemTaskLabelBinding) bindings[3]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Each child is marked as contained so that its rebind requests go through this binding rather
    // than being scheduled on their own.
    setContainedBinding(this.actionsTitle);
    setContainedBinding(this.actionItem);
    setContainedBinding(this.lessonsTitle);
    setContainedBinding(this.actionLessonsItem);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    // All children are invalidated before the single rebind request, so each is dirty when
    // executeBindings reaches it.
    actionsTitle.invalidateAll();
    actionItem.invalidateAll();
    lessonsTitle.invalidateAll();
    actionLessonsItem.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Children are checked in slot order and the first one with pending work ends the search; the
    // lock is already released at this point.
    if (actionsTitle.hasPendingBindings()) {
      return true;
    }
    if (actionItem.hasPendingBindings()) {
      return true;
    }
    if (lessonsTitle.hasPendingBindings()) {
      return true;
    }
    if (actionLessonsItem.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Every child gets the same lifecycle owner as this binding.
    actionsTitle.setLifecycleOwner(lifecycleOwner);
    actionItem.setLifecycleOwner(lifecycleOwner);
    lessonsTitle.setLifecycleOwner(lifecycleOwner);
    actionLessonsItem.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flags are cleared before the child passes, so a change flagged during them sets the
      // flags again instead of being lost.
      mDirtyFlags = 0;
    }
    // Children bind in slot order 1 to 4, each doing nothing if it has no pending work.
    ViewDataBinding.executeBindingsOn(actionsTitle);
    ViewDataBinding.executeBindingsOn(actionItem);
    ViewDataBinding.executeBindingsOn(lessonsTitle);
    ViewDataBinding.executeBindingsOn(actionLessonsItem);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id without storing the value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // An included binding's change marks this binding dirty so it is rebound.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 1L;
      }
      // A true result asks the base class for a rebind; any field id other than BR._all returns
      // false and triggers nothing.
      return true;
    }
    return false;
  }
}
