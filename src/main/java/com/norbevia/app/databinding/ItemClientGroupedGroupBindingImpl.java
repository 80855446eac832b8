/*
 * Concrete binding for item_client_grouped_group that finds its views by id, passes them to the
 * abstract parent and tracks one dirty flag. The constructor maps the inflated tree into a
 * five-slot array, clears the root's tag, tags the root with this binding and calls invalidateAll,
 * which schedules a rebind. It holds no variables or observed fields, so executeBindings only
 * resets the flag and never touches a view.
 */
package com.norbevia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norbevia.app.R;
import com.github.aakira.expandablelayout.ExpandableLinearLayout;

public class ItemClientGroupedGroupBindingImpl extends ItemClientGroupedGroupBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to 1.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.expandableItems, 4);
    }

    public ItemClientGroupedGroupBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The length 5 covers the root plus the four ids above; for example R.id.header lands in
        // bindings[1] and reaches the parent as the FrameLayout header.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemClientGroupedGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ExpandableLinearLayout) bindings[4], (FrameLayout) bindings[1], (ImageView) bindings[3], (TextView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later lookups on that view can return the same
        // instance instead of mapping again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this instance's monitor, here, in
        // hasPendingBindings and in executeBindings.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id and stores nothing, since this binding keeps no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flag to 0 is the whole rebind; after it, hasPendingBindings returns false
        // until invalidateAll sets the flag again.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
