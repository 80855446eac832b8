/*
 * Finds the text, name and reaction views in an inflated item_message_own_attachment tree and
 * holds one dirty flag. The constructor maps the tree into four slots, passes the views up, tags
 * the root and then calls invalidateAll so that a rebind is requested only after every field is
 * set.
 */
package com.norbevia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norbevia.app.R;

public class ItemMessageOwnAttachmentBindingImpl extends ItemMessageOwnAttachmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text, 1);
        sViewsWithIds.put(R.id.name, 2);
        // Slot 0 is the root; text is 1, name 2 and reaction 3, so mapBindings gets a count of 4.
        sViewsWithIds.put(R.id.reaction, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemMessageOwnAttachmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMessageOwnAttachmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters go name, reaction, text, so the indices read 2, 3, 1 to match the slot map
        // above.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.norbevia.app.presentation.front.view.DisplayReactionView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any variable id is reported as set, yet nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding step; no view property changes here, and
            // hasPendingBindings is true before this first runs because the flag starts as all
            // ones.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
