/*
 * Binds the album screen's view tree: a coordinator root, a toolbar view, a recycler list, an
 * empty-state text and a nested image-picker binding. The constructor collects all five objects in
 * one pass over the tree. The screen has no variables or observed fields of its own, so each
 * refresh call (invalidate, pending check, lifecycle owner, execute) does little beyond relaying
 * to the nested binding.
 */
package com.norbevia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.norbevia.app.R;
import com.norbevia.app.presentation.front.view.CustomToolbarView;

public class ActivityAlbumBindingImpl extends ActivityAlbumBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: index 0 is the root, 1 is the picker binding made from the include declared
        // on the root, and 2 to 4 are the id-matched views.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_imagepicker"},
            new int[] {1},
            new int[] {R.layout.include_imagepicker});
        // Maps each view id to its slot in the bindings array; these slot numbers must agree with
        // the casts in the private constructor, or a field gets the wrong object or a
        // ClassCastException is thrown.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarView, 2);
        sViewsWithIds.put(R.id.recycler, 3);
        sViewsWithIds.put(R.id.empty, 4);
    }
    // views
    @NonNull
    private final IncludeImagepickerBinding mboundView0;

    public ActivityAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled array of 5 before this object exists,
        // so the private constructor can hand the views to the superclass's final fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; none are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (CoordinatorLayout) bindings[0]
            , (TextView) bindings[4]
            , (RecyclerView) bindings[3]
            , (CustomToolbarView) bindings[2]
            );
        // Clears the tag the layout used to locate the root during mapping.
        this.container.setTag(null);
        this.mboundView0 = (IncludeImagepickerBinding) bindings[1];
        // Registers the nested binding as a child of this one.
        setContainedBinding(this.mboundView0);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the single dirty bit; the initial all-ones value also counts as
                // pending until the first execute.
                mDirtyFlags = 0x1L;
        }
        // The nested binding is invalidated too, so a full refresh reaches both layouts.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first under the lock, then the nested binding outside it; pending
        // work in either makes the result true.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down keeps the nested binding's lifecycle-aware observing in step with
        // this one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are handled; every id is reported as accepted and nothing is stored.
        return true;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset because no view here takes a bound value; the nested binding
            // then runs its own pending work.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(mboundView0);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
