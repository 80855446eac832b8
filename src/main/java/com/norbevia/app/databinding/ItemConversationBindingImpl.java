/*
 * Builds the conversation row from its inflated view tree. mapBindings fills a 15-slot array,
 * using the static table for the fourteen views with ids and slot 0 for the SwipeRevealLayout
 * root. The private constructor passes those slots to the parent in its alphabetical field order.
 * A one-bit dirty flag, raised by invalidateAll and lowered by executeBindings, drives
 * hasPendingBindings.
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
 * Binding for item_conversation, which declares no variables or expressions, so rebinding only clears the dirty
 * flags.
 */
public class ItemConversationBindingImpl extends ItemConversationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Ids map to slots 1 to 14; the root takes slot 0 and needs no entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.containerItem, 1);
    sViewsWithIds.put(R.id.avatar, 2);
    sViewsWithIds.put(R.id.name, 3);
    sViewsWithIds.put(R.id.text, 4);
    sViewsWithIds.put(R.id.time, 5);
    sViewsWithIds.put(R.id.buttonUnread, 6);
    sViewsWithIds.put(R.id.buttonUnreadIcon, 7);
    sViewsWithIds.put(R.id.buttonUnreadText, 8);
    sViewsWithIds.put(R.id.buttonFollowup, 9);
    sViewsWithIds.put(R.id.buttonFollowupIcon, 10);
    sViewsWithIds.put(R.id.buttonFollowupText, 11);
    sViewsWithIds.put(R.id.buttonDone, 12);
    sViewsWithIds.put(R.id.buttonDoneIcon, 13);
    sViewsWithIds.put(R.id.buttonDoneText, 14);
  }

  /**
   * Starts at -1, with every bit set, so a pending rebind is reported even before the
   * constructor's invalidateAll sets it to 1.
   */
  private long mDirtyFlags = -1L;

  public ItemConversationBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 15 is the root plus the fourteen mapped ids; a new id needs both a table entry and
    // a larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ItemConversationBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view,
      @NonNull Object[] bindings) {
    // For example, slot 12 is buttonDone, passed second because the parent lists fields
    // alphabetically, while slot 0, the root, goes in as container.
    super(bindingComponent, view, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (com.chauthai.swipereveallayout.SwipeRevealLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    ((com.chauthai.swipereveallayout.SwipeRevealLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view so the view can be mapped back to its binding later.
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    // Called after the lock is released, so the lock covers only the flag write.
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
    // Returns true for every id without storing the value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
