/*
 * Builds the onboarding_client_third_fragment binding from a three-slot array whose slot 1 holds
 * the included notification item binding. That binding fills the single observed field and is
 * registered as contained, so its rebind requests pass through this binding. Invalidation, pending
 * checks, lifecycle owner and binding execution act here first and then on the notification
 * binding. A change reported with BR._all sets the dirty bit and asks for a rebind.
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
 * Binding for onboarding_client_third_fragment, which declares no variables or expressions, so rebinding only clears the dirty
 * flags and rebinds the included layouts.
 */
public class OnboardingClientThirdFragmentBindingImpl extends OnboardingClientThirdFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three slots: 0 is the root, 1 is the notification_item binding, and 2 is the view that
    // contains the include.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(2,
        new String[] {"notification_item"},
        new int[] {1},
        new int[] {R.layout.notification_item});
    sViewsWithIds = null;
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then sets it to 1, the only bit
   * used.
   */
  private long mDirtyFlags = -1L;

  public OnboardingClientThirdFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private OnboardingClientThirdFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view,
      @NonNull Object[] bindings) {
    // A local field count of 1 reserves the one observed field for the notification binding; the
    // cast throws ClassCastException if slot 1 holds another type.
    super(bindingComponent, view, 1
        , (com.norbevia.app.databinding.NotificationItemBinding) bindings[1]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Marks this binding as the container, so the child's rebind requests are routed through this
    // binding.
    setContainedBinding(this.notificationContainer);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    // The child is invalidated before the rebind request, so it is dirty when executeBindings
    // reaches it.
    notificationContainer.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checked after the lock is released, so the child is asked without holding this binding's
    // lock.
    if (notificationContainer.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The notification binding gets the same lifecycle owner as this binding.
    notificationContainer.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Cleared before the child pass, so a change flagged during it sets the flag again instead
      // of being lost.
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(notificationContainer);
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
      // A true result asks the base class for a rebind; any other field id returns false.
      return true;
    }
    return false;
  }
}
