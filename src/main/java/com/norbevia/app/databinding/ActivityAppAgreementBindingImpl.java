/*
 * Wires the app agreement screen: a constraint root with an icon, title, description, three text
 * actions and an included toolbar binding. The toolbar is both a contained child and observed
 * local field 0, so a full change reported by it sets bit 0x1 of the dirty flags, while bit 0x2
 * marks a full invalidation. Refresh calls are relayed to the toolbar binding; executing clears
 * all bits and then runs the toolbar's pending bindings, since no views here take bound values.
 */
package com.norbevia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.norbevia.app.BR;
import com.norbevia.app.R;

public class ActivityAppAgreementBindingImpl extends ActivityAppAgreementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 is the toolbar binding built from the modern_toolbar
        // include on the root, and 2 to 7 are the id-matched views.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"modern_toolbar"},
            new int[] {1},
            new int[] {R.layout.modern_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.description, 4);
        sViewsWithIds.put(R.id.agree, 5);
        sViewsWithIds.put(R.id.doNotAgree, 6);
        sViewsWithIds.put(R.id.disconnect, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityAppAgreementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAppAgreementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the toolbar binding, is counted; argument order follows the superclass
        // parameters, not slot order, so for example agree comes from slot 5 and toolbar from slot
        // 1.
        super(bindingComponent, root, 1
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (ModernToolbarBinding) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar binding as a child of this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a toolbar bit 0x1 set earlier is replaced by the
                // full-invalidation bit 0x2; either value counts as pending.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the own flags, so a pending toolbar alone still makes this true.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the toolbar binding, the only observed field.
                return onChangeToolbar((ModernToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ModernToolbarBinding Toolbar, int fieldId) {
        // Only a change of all fields is tracked: a report with BR._all turns flags 0x0 into 0x1
        // and returns true, while any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist; every id is answered true and nothing is stored.
        return true;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears both bits at once; nothing local is bound, so only the toolbar's pending work
            // follows.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
