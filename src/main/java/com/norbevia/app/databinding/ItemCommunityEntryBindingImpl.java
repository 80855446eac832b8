/*
 * Concrete binding for item_community_entry that maps the root and seven child views into an
 * eight-slot array and passes the children to the abstract parent. The constructor clears the root
 * tag, stores this binding on the root and calls invalidateAll, which schedules a rebind. There
 * are no variables or observed fields, so the single dirty flag is the only state, and
 * executeBindings just clears it.
 */
package com.norbevia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norbevia.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ItemCommunityEntryBindingImpl extends ItemCommunityEntryBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout mboundView0;
    /**
     * All bits set at start, so hasPendingBindings is true before the constructor narrows the
     * value to 1.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.communityImage, 1);
        sViewsWithIds.put(R.id.placeholder, 2);
        sViewsWithIds.put(R.id.newPostsAvailable, 3);
        sViewsWithIds.put(R.id.linearLayout, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.subTitle, 6);
        sViewsWithIds.put(R.id.more, 7);
    }

    public ItemCommunityEntryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot order and constructor order differ: R.id.more sits in bindings[7] yet is the third
        // view argument, and R.id.subTitle in bindings[6] is passed before R.id.title in
        // bindings[5].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemCommunityEntryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RoundedImageView) bindings[1], (LinearLayout) bindings[4], (ImageView) bindings[7], (TextView) bindings[3], (ImageView) bindings[2], (TextView) bindings[6], (TextView) bindings[5]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the rebind it schedules sees every field already set.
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
            // Reports work pending until executeBindings has reset the flag to 0.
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
            // With nothing bound, clearing the flag under the lock completes the rebind.
            this.mDirtyFlags = 0;
        }
    }
}
