/*
 * Concrete binding for the add-metric layout. Its four include slots are kept as child bindings
 * and tracked as local fields 0 to 3. A five-bit dirty mask records what changed: onFieldChange
 * sets bits 0 to 3 when a child reports field 0, and invalidateAll sets bit 4. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings act on this binding and then on each
 * child in the order header, dateContainer, valueContainer, footer. executeBindings clears the
 * whole mask first, so no bit survives a pass.
 */
package com.norbevia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.norbevia.app.R;
import com.norbevia.app.presentation.front.view.CustomToolbarView;

public class ActivityAddmetricBindingImpl extends ActivityAddmetricBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 for the root, 1 to 4 for the includes and 5 to 7 for the tagged views.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // All four includes sit directly under the root, slot 0, in the layout's view order:
        // header, value, date, footer.
        sIncludes.setIncludes(0, 
            new String[] {"list_header_item", "list_text_input_item", "list_text_item", "list_footer_item"},
            new int[] {1, 3, 2, 4},
            new int[] {R.layout.list_header_item, R.layout.list_text_input_item, R.layout.list_text_item,
                R.layout.list_footer_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarView, 5);
        sViewsWithIds.put(R.id.submit, 6);
        sViewsWithIds.put(R.id.submitIndicator, 7);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public ActivityAddmetricBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAddmetricBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one per included binding, matching cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (ListTextItemBinding) bindings[2]
            , (ListFooterItemBinding) bindings[4]
            , (ListHeaderItemBinding) bindings[1]
            , (Button) bindings[6]
            , (ProgressBar) bindings[7]
            , (CustomToolbarView) bindings[5]
            , (ListTextInputItemBinding) bindings[3]
            );
        // Each child is marked as contained before invalidateAll below forwards to it.
        setContainedBinding(this.dateContainer);
        setContainedBinding(this.footer);
        setContainedBinding(this.header);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.valueContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any child bits set earlier are dropped. With the
                // mask at 0x10, hasPendingBindings returns true without asking the children.
                mDirtyFlags = 0x10L;
        }
        header.invalidateAll();
        dateContainer.invalidateAll();
        valueContainer.invalidateAll();
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked in the same order as in invalidateAll; the first child with
        // pending work ends the search.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (dateContainer.hasPendingBindings()) {
            return true;
        }
        if (valueContainer.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner goes to this binding and then to each child.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        dateContainer.setLifecycleOwner(lifecycleOwner);
        valueContainer.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts object to the child type held under that id. Any other id returns false
        // and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((ListHeaderItemBinding) object, fieldId);
            case 1 :
                return onChangeDateContainer((ListTextItemBinding) object, fieldId);
            case 2 :
                return onChangeFooter((ListFooterItemBinding) object, fieldId);
            case 3 :
                return onChangeValueContainer((ListTextInputItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(ListHeaderItemBinding ViewHeader, int fieldId) {
        // Only field 0 of the child counts as a change; other field ids return false and leave the
        // mask alone. Example: header reporting field 0 turns a mask of 0 into 0x1 and returns
        // true.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDateContainer(ListTextItemBinding ViewDateContainer, int fieldId) {
        // Same rule as for the header, setting bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooter(ListFooterItemBinding ViewFooter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValueContainer(ListTextInputItemBinding ViewValueContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the children run, so a change reported while they execute
            // sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // The children run in the same fixed order as in invalidateAll.
        executeBindingsOn(header);
        executeBindingsOn(dateContainer);
        executeBindingsOn(valueContainer);
        executeBindingsOn(footer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): dateContainer
        flag 2 (0x4L): footer
        flag 3 (0x8L): valueContainer
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
