/*
 * Concrete binding for the layout backing ItemCommunityPostResourceBinding, with an image, a card
 * view and a remove button under a LinearLayout. The constructor maps the tree into a four-slot
 * array, passes the root LinearLayout to the parent with the three children, clears the tag of
 * resourcePreview, tags the root with this binding and invalidates. The only state is one dirty
 * flag, which executeBindings clears without updating any view.
 */
package com.norbevia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norbevia.app.R;

public class ItemCommunityPostResourceBindingImpl extends ItemCommunityPostResourceBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Every bit set at creation, so hasPendingBindings is true before the first rebind.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.cardView, 2);
        sViewsWithIds.put(R.id.removeItem, 3);
    }

    public ItemCommunityPostResourceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Length 4 is the root plus three ids; for example R.id.removeItem lands in bindings[3]
        // and is the third view argument below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemCommunityPostResourceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the sibling bindings, the root in bindings[0] is passed to the parent as a
        // LinearLayout argument instead of being kept in a local field.
        super(bindingComponent, root, 0, (CardView) bindings[2], (ImageView) bindings[1], (ImageView) bindings[3], (LinearLayout) bindings[0]);
        // Clears the tag of resourcePreview, a field set by the parent constructor, after mapping
        // has used it.
        this.resourcePreview.setTag(null);
        setRootTag(root);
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
            // No view changes here; setting the flag to 0 marks the rebind as done.
            this.mDirtyFlags = 0;
        }
    }
}
