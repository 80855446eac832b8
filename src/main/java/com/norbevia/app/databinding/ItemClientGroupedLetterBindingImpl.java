/*
 * Concrete binding for item_client_grouped_letter that maps the root and three child views into a
 * four-slot array and passes the children to the abstract parent. The constructor clears the root
 * tag, stores this binding on the root and invalidates, so a rebind is scheduled right away. With
 * no variables or observed fields, the dirty flag is the only state, and executeBindings just
 * clears it.
 */
package com.norbevia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norbevia.app.R;

public class ItemClientGroupedLetterBindingImpl extends ItemClientGroupedLetterBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout mboundView0;
    /**
     * -1 sets every bit, so a pending rebind is reported from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.letter, 1);
        sViewsWithIds.put(R.id.letter_separator, 2);
        sViewsWithIds.put(R.id.items, 3);
    }

    public ItemClientGroupedLetterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // For example R.id.letter_separator goes to bindings[2] and reaches the parent as a plain
        // View, while R.id.items in slot 3 becomes the LinearLayout items.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemClientGroupedLetterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[3], (TextView) bindings[1], (View) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must come after the fields are set, since it schedules executeBindings on this fully
        // built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings runs, and true again after each
            // invalidateAll.
            return this.mDirtyFlags != 0;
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

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is updated here; clearing the flag under the lock is all a rebind does.
            this.mDirtyFlags = 0;
        }
    }
}
