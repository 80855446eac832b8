/*
 * Builds the onboarding_app_activity binding by mapping the inflated view tree into a ten-slot
 * array and taking each field from its slot index. The view in slot 4 hosts the included image
 * picker, whose binding lands in slot 9 and fills this binding's single observed field.
 * Invalidation, pending checks, lifecycle owner and binding execution act on this binding first
 * and then pass on to the image picker binding. One call here therefore keeps the parent and the
 * included layout in step.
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
 * Binding for onboarding_app_activity, which declares no variables or expressions, so rebinding only clears the dirty
 * flags and rebinds the included layouts.
 */
public class OnboardingAppActivityBindingImpl extends OnboardingAppActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are ten slots: 0 is the root, 1 to 3 and 5 to 8 are the id-mapped views below, 4 is
    // the container holding the include, and 9 is the included binding, which gives 1 + 7 + 1 + 1
    // = 10.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(4,
        new String[] {"include_imagepicker"},
        new int[] {9},
        new int[] {R.layout.include_imagepicker});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.close, 1);
    sViewsWithIds.put(R.id.companyLogo, 2);
    sViewsWithIds.put(R.id.mainTitle, 3);
    sViewsWithIds.put(R.id.containerFragment, 5);
    sViewsWithIds.put(R.id.mainActionButton, 6);
    sViewsWithIds.put(R.id.secondaryAction, 7);
    sViewsWithIds.put(R.id.secondaryActionLabel, 8);
  }

  /**
   * Any nonzero value means a rebind is pending; it starts with every bit set, and the
   * constructor's invalidateAll narrows it to the single bit 1 that this layout uses.
   */
  private long mDirtyFlags = -1L;

  public OnboardingAppActivityBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private OnboardingAppActivityBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view,
      @NonNull Object[] bindings) {
    // A local field count of 1 reserves one observed field for the included binding; each cast
    // throws ClassCastException if the view in that slot has another type, the root included.
    super(bindingComponent, view, 1
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[5]
        , (com.norbevia.app.databinding.IncludeImagepickerBinding) bindings[9]
        , (android.widget.Button) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Marks this binding as the container of the image picker binding, so rebind requests from the
    // picker are routed through this binding.
    setContainedBinding(this.imagePicker);
    setRootTag(view);
    // Sets the dirty flags here and in the image picker so the first binding pass actually runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    // The child is invalidated before the rebind request, so it is already dirty when
    // executeBindings later reaches it and does not skip its work.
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
    // The lock is released before the child is asked, so this binding's lock is never held while
    // the image picker checks its own state.
    if (imagePicker.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the image picker the same lifecycle owner, so its lifecycle-aware work follows the
    // same owner as this binding.
    imagePicker.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flags are cleared before the child pass, so a change flagged while the image picker
      // binds sets them again instead of being wiped out.
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(imagePicker);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any variable id without storing the value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // An included binding's change marks this binding dirty so it is rebound.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 1L;
      }
      // A true result tells the base class that the change matters and a rebind is wanted; a
      // change with any other field id returns false and is ignored.
      return true;
    }
    return false;
  }
}
