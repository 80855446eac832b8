/*
 * Concrete binding for activity_clientdisplay. It maps the layout's root and its twelve id-bearing
 * views into a thirteen-slot array and passes each slot, cast to its field's type, to the parent
 * constructor. The constructor ends by setting the dirty flag and requesting a rebind. Because the
 * layout has no variables or observed fields, executeBindings only clears mDirtyFlags, so
 * hasPendingBindings returns true only until that call.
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
 * Binding for activity_clientdisplay, which declares no variables or expressions, so rebinding only clears the dirty
 * flags.
 */
public class ActivityClientdisplayBindingImpl extends ActivityClientdisplayBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each layout id to a slot in the bindings array. Slot 0 is left for the root, so the ids
    // start at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbarBack, 1);
    sViewsWithIds.put(R.id.toolbarTitle, 2);
    sViewsWithIds.put(R.id.avatar, 3);
    sViewsWithIds.put(R.id.email, 4);
    sViewsWithIds.put(R.id.progress, 5);
    sViewsWithIds.put(R.id.updateProgress, 6);
    sViewsWithIds.put(R.id.metrics, 7);
    sViewsWithIds.put(R.id.updateMetrics, 8);
    sViewsWithIds.put(R.id.messages, 9);
    sViewsWithIds.put(R.id.updateMessages, 10);
    sViewsWithIds.put(R.id.clClientActions, 11);
    sViewsWithIds.put(R.id.nutrition, 12);
  }

  /**
   * Starts with every bit set, so the binding reports pending work before any bindings run.
   */
  private long mDirtyFlags = -1L;

  public ActivityClientdisplayBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Thirteen slots hold the root at index 0 and the twelve ids registered above at indices 1 to
    // 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivityClientdisplayBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view,
      @NonNull Object[] bindings) {
    // Each slot is cast to the type its field needs; for example, R.id.nutrition was put at 12, so
    // bindings[12] becomes the nutrition Button. If a view of another type has that id, the cast
    // throws ClassCastException during construction.
    super(bindingComponent, view, 0
        , (android.widget.ImageView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.Button) bindings[12]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view, so the binding can be found again from that view.
    setRootTag(view);
    // Sets the dirty flag to 1 and schedules the first executeBindings.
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
      // Nothing depends on data, so clearing the flag is the whole rebind.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any variable id without keeping the value, since the layout declares none.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change ever calls for a rebind.
    return false;
  }
}
