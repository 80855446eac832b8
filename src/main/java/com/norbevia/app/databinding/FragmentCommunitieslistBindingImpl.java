/*
 * Builds the communities list binding by collecting the root, four id-tagged views and the
 * included bottom sheet binding into one array, then casting each slot into the parent's fields.
 * Invalidation, the pending check, the lifecycle owner and binding execution each handle this
 * binding's single dirty bit and then forward to the nested bottom sheet binding. Changes in that
 * nested binding come back through onFieldChange.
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
 * Binding for fragment_communitieslist, which declares no variables or expressions, so rebinding only clears the dirty
 * flags and rebinds the included layouts.
 */
public class FragmentCommunitieslistBindingImpl extends FragmentCommunitieslistBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are six slots in total; the include is declared under slot 0, the root, and its
    // binding is stored in slot 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0,
        new String[] {"include_contextual_bottomsheet"},
        new int[] {5},
        new int[] {R.layout.include_contextual_bottomsheet});
    // Maps each view id to its slot in the bindings array; for example, R.id.recycler maps to 3,
    // which the private constructor casts into recycler.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.swipeContainer, 2);
    sViewsWithIds.put(R.id.recycler, 3);
    sViewsWithIds.put(R.id.emptyCommunityPlaceholder, 4);
  }

  /**
   * Starts with every bit set, so the binding reports pending work even before the constructor's
   * invalidateAll narrows the value to 1L.
   */
  private long mDirtyFlags = -1L;

  public FragmentCommunitieslistBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentCommunitieslistBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view,
      @NonNull Object[] bindings) {
    super(bindingComponent, view, 1
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (com.norbevia.app.databinding.IncludeContextualBottomsheetBinding) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
        , (com.norbevia.app.presentation.front.view.CustomToolbarView) bindings[1]
        );
    ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
    // Registers the nested binding under the single local field, so its changes reach
    // onFieldChange and mark this binding dirty.
    setContainedBinding(this.contextualBottomSheet);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    contextualBottomSheet.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (contextualBottomSheet.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    contextualBottomSheet.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Executes the nested binding's pending work in the same pass as this one.
    ViewDataBinding.executeBindingsOn(contextualBottomSheet);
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
        mDirtyFlags |= 1L;
      }
      return true;
    }
    // Any other field id is ignored and reported as no change.
    return false;
  }
}
