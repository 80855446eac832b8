/*
 * Concrete binding for the message list layout. It maps the layout's views, nests an included
 * image picker binding, and turns buttonsCollapsed into view visibility. mapBindings fills a
 * 28-slot array: slot 0 is the root CoordinatorLayout, slots 1 to 4 are the views updated in
 * executeBindings, slot 5 is the included binding, and slots 6 to 27 come from the id table.
 * setButtonsCollapsed stores the value and sets bit 0x1. executeBindings then applies it when bit
 * 0x1 or 0x2 is set and afterwards runs the nested binding. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also forward to the nested binding.
 */
package com.norbevia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norbevia.app.R;

public class FragmentMessagelistBindingImpl extends FragmentMessagelistBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include lives under the root, index 0, and its binding goes into slot 5; 28 matches
        // the array size given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, 
            new String[] {"include_imagepicker"},
            new int[] {5},
            new int[] {com.norbevia.app.R.layout.include_imagepicker});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id is paired with the slot the private constructor reads; containerRecycler at 6 is
        // cast to FrameLayout and recycler at 7 to RecyclerView.
        sViewsWithIds.put(R.id.containerRecycler, 6);
        sViewsWithIds.put(R.id.recycler, 7);
        sViewsWithIds.put(R.id.pushWarningContainer, 8);
        sViewsWithIds.put(R.id.pushWarningSettings, 9);
        sViewsWithIds.put(R.id.pushWarningClose, 10);
        sViewsWithIds.put(R.id.containerForm, 11);
        sViewsWithIds.put(R.id.inputMessageParent, 12);
        sViewsWithIds.put(R.id.inputMessage, 13);
        sViewsWithIds.put(R.id.buttonSend, 14);
        sViewsWithIds.put(R.id.clGifParent, 15);
        sViewsWithIds.put(R.id.rvGif, 16);
        sViewsWithIds.put(R.id.upload_progress_container, 17);
        sViewsWithIds.put(R.id.audioForm, 18);
        sViewsWithIds.put(R.id.mic_light, 19);
        sViewsWithIds.put(R.id.showTimer, 20);
        sViewsWithIds.put(R.id.buttonSendA, 21);
        sViewsWithIds.put(R.id.button_stop, 22);
        sViewsWithIds.put(R.id.button_play, 23);
        sViewsWithIds.put(R.id.button_pause, 24);
        sViewsWithIds.put(R.id.buttonClose, 25);
        sViewsWithIds.put(R.id.reaction_container, 26);
        sViewsWithIds.put(R.id.reaction, 27);
    }
    // views
    @NonNull
    private final com.norbevia.app.databinding.IncludeImagepickerBinding mboundView0;

    public FragmentMessagelistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots cover indexes 0 to 27, the highest being reaction in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentMessagelistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent constructor's parameter order, not slot order; for example
        // audioForm comes from slot 18, buttonClose from 25 and buttonCollapse from 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.EditText) bindings[13]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.norbevia.app.presentation.front.view.MessageReactionView) bindings[27]
            , (android.widget.FrameLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (com.norbevia.app.presentation.front.view.UploadProgressContainerView) bindings[17]
            );
        // Tags are reset only on the four views updated in executeBindings and on the root.
        this.buttonCollapse.setTag(null);
        this.buttonGif.setTag(null);
        this.buttonMic.setTag(null);
        this.buttonPhoto.setTag(null);
        this.container.setTag(null);
        this.mboundView0 = (com.norbevia.app.databinding.IncludeImagepickerBinding) bindings[5];
        // Makes this binding the container of the included one, so rebind requests from the
        // included binding go through this binding.
        setContainedBinding(this.mboundView0);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit mapped to null below. The 0x3 mask in executeBindings includes
                // it, so a full invalidation reapplies visibility even if buttonsCollapsed never
                // changed.
                mDirtyFlags = 0x2L;
        }
        // The nested binding keeps its own flags and has to be invalidated separately.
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
        // Work still pending in the included layout also counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1 is buttonsCollapsed
        if (1 == variableId) {
            // A value that is neither Boolean nor null throws ClassCastException here.
            setButtonsCollapsed((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButtonsCollapsed(@Nullable Boolean ButtonsCollapsed) {
        // The field is written before the bit is set, so the pass triggered below reads the new
        // value.
        this.mButtonsCollapsed = ButtonsCollapsed;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks registered on this binding for id 1 before scheduling the
        // pass.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner as this one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs during the pass sets a fresh
        // bit for the next pass instead of having it wiped here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are taken, so a concurrent setter's value is either used now or
        // flagged for later.
        java.lang.Boolean buttonsCollapsed = mButtonsCollapsed;
        int buttonsCollapsedButtonCollapseAndroidVisibilityGone = 0;
        int buttonsCollapsedViewVisibilityGoneInt1 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxButtonsCollapsed = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(buttonsCollapsed)
                androidxDatabindingViewDataBindingSafeUnboxButtonsCollapsed = androidx.databinding.ViewDataBinding.safeUnbox(buttonsCollapsed);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxButtonsCollapsed) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(buttonsCollapsed) ? View.GONE : View.VISIBLE
                buttonsCollapsedButtonCollapseAndroidVisibilityGone = ((androidxDatabindingViewDataBindingSafeUnboxButtonsCollapsed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(buttonsCollapsed) ? View.GONE : View.VISIBLE
                buttonsCollapsedViewVisibilityGoneInt1 = ((androidxDatabindingViewDataBindingSafeUnboxButtonsCollapsed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // buttonCollapse gets the unboxed boolean itself instead of a visibility constant, and
            // visibleWithDelay decides what to do with it.
            com.norbevia.app.presentation.util.binding.BindingAdapters.visibleWithDelay(this.buttonCollapse, androidxDatabindingViewDataBindingSafeUnboxButtonsCollapsed);
            this.buttonGif.setVisibility(buttonsCollapsedViewVisibilityGoneInt1);
            this.buttonMic.setVisibility(buttonsCollapsedViewVisibilityGoneInt1);
            // buttonPhoto reads the first local and buttonGif and buttonMic the second; since both
            // are equal, all three hide together when buttonsCollapsed is true.
            this.buttonPhoto.setVisibility(buttonsCollapsedButtonCollapseAndroidVisibilityGone);
        }
        // Runs the included binding's pending work after this binding's own views, on every pass
        // whatever the flags.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonsCollapsed
        flag 1 (0x2L): null
        flag 2 (0x4L): buttonsCollapsed ? View.GONE : View.VISIBLE
        flag 3 (0x8L): buttonsCollapsed ? View.GONE : View.VISIBLE
    flag mapping end*/
}
