/*
 * Builds the concrete binding for list_item_subtitle: mapBindings fills two slots, the root in 0
 * and the subtitle in 1, and the private constructor passes slot 1 to the superclass. A
 * lock-guarded flag word starts set, is set again by invalidateAll and is cleared by
 * executeBindings, which writes nothing to the subtitle view.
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
 * Binding for list_item_subtitle, which declares no variables or expressions, so rebinding only clears the dirty
 * flags.
 */
public class ListItemSubtitleBindingImpl extends ListItemSubtitleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // One id maps to slot 1, and with the root in slot 0 the array length is 2.
    sViewsWithIds.put(R.id.itemSubtitle, 1);
  }

  private long mDirtyFlags = -1L;

  public ListItemSubtitleBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ListItemSubtitleBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view,
      @NonNull Object[] bindings) {
    super(bindingComponent, view, 0
        , (android.widget.TextView) bindings[1]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // The root's tag is cleared, then this binding is stored on it, and the flag is set so a first
    // pass is pending.
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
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
    // Reports every variable id as set while storing nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
