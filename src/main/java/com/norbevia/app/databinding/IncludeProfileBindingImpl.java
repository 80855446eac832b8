/*
 * Maps the profile layout's ids to slots, hands the matching views to the base binding, and keeps
 * a single dirty flag for the data-binding runtime. Unlike the bottom-sheet and image-picker
 * bindings, it is built from one root View, which mapBindings walks into an 18-slot array. The
 * private constructor casts each slot, clears the ConstraintLayout root's tag, tags the root and
 * queues the first rebind. As no expressions exist, the later hooks just set, test or clear the
 * flag.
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
 * Binding for include_profile, which declares no variables or expressions, so rebinding only clears the dirty
 * flags.
 */
public class IncludeProfileBindingImpl extends IncludeProfileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The ids fill slots 1 to 17 in this order and slot 0 is the root, which gives the 18 passed
    // to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.avatar, 1);
    sViewsWithIds.put(R.id.pickAvatar, 2);
    sViewsWithIds.put(R.id.name, 3);
    sViewsWithIds.put(R.id.email, 4);
    sViewsWithIds.put(R.id.changePassword, 5);
    sViewsWithIds.put(R.id.labelPush, 6);
    sViewsWithIds.put(R.id.switchPush, 7);
    sViewsWithIds.put(R.id.rowEmails, 8);
    sViewsWithIds.put(R.id.switchEmails, 9);
    sViewsWithIds.put(R.id.rowTimeSwitch, 10);
    sViewsWithIds.put(R.id.switchTime, 11);
    sViewsWithIds.put(R.id.rowTimePicker, 12);
    sViewsWithIds.put(R.id.pickTime, 13);
    sViewsWithIds.put(R.id.switchTimezone, 14);
    sViewsWithIds.put(R.id.pickTimezone, 15);
    sViewsWithIds.put(R.id.logout, 16);
    sViewsWithIds.put(R.id.ivAppVersion, 17);
  }

  /**
   * All bits stay set until the constructor's invalidateAll lowers the value to 1.
   */
  private long mDirtyFlags = -1L;

  public IncludeProfileBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private IncludeProfileBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view,
      @NonNull Object[] bindings) {
    // Slot order and parameter order differ: ivAppVersion is slot 17 but the fourth view argument,
    // and logout, slot 16, goes sixth.
    super(bindingComponent, view, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[6]
        , (android.widget.Button) bindings[16]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[13]
        , (android.widget.Spinner) bindings[15]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[10]
        , (androidx.appcompat.widget.SwitchCompat) bindings[9]
        , (androidx.appcompat.widget.SwitchCompat) bindings[7]
        , (androidx.appcompat.widget.SwitchCompat) bindings[11]
        , (androidx.appcompat.widget.SwitchCompat) bindings[14]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Tags the root so later bind calls on it can find this binding.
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

  /**
   * True from construction until the first executeBindings clears the flag.
   */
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
