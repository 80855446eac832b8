/*
 * Builds the concrete binding for weekly_progress_activity. The static tables tell mapBindings
 * which array slot each view lands in, and the constructor passes those slots to the parent and
 * registers the included bottom bar as a child binding. A long of dirty bits records pending work:
 * invalidateAll and onChangeBottomBar set bits, hasPendingBindings reads them together with the
 * bottom bar's own state, and executeBindings clears them and forwards to the bottom bar. The
 * layout declares no variables, so a rebind only acts on the nested binding.
 */
package com.norbevia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norbevia.app.R;

public class WeeklyProgressActivityBindingImpl extends WeeklyProgressActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root ConstraintLayout, 1 is the included bottom bar and 2 to 4 are
        // the views with ids below; the count matches the 5 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include is a child of slot 0 (the root), and its binding is stored at slot 1 using
        // the bottom_bar_navigation layout.
        sIncludes.setIncludes(0, 
            new String[] {"bottom_bar_navigation"},
            new int[] {1},
            new int[] {R.layout.bottom_bar_navigation});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.youContainerFragment, 3);
        sViewsWithIds.put(R.id.current_page_label, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WeeklyProgressActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array indexed by the slots above,
        // which the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WeeklyProgressActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.norbevia.app.databinding.BottomBarNavigationBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.norbevia.app.presentation.front.view.CustomToolbarView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            );
        // Registers bottomBar as a contained binding, so its changes reach onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.bottomBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root after mapBindings has used it; setRootTag then stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, which maps to no variable; any nonzero value keeps
                // hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        bottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings still count as pending when only the nested bottom bar has work, even if this
        // binding's own flags are zero.
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the bottom bar observes with the same lifecycle as this binding.
        bottomBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomBar((com.norbevia.app.databinding.BottomBarNavigationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomBar(com.norbevia.app.databinding.BottomBarNavigationBinding BottomBar, int fieldId) {
        // Only fieldId 0 sets flag 0 (0x1L) and returns true to request a rebind; any other field
        // id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything, since the layout declares no
        // variables.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the nested bind, so changes arriving during it set fresh
            // bits.
            mDirtyFlags = 0;
        }
        executeBindingsOn(bottomBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomBar
        flag 1 (0x2L): null
    flag mapping end*/
}
