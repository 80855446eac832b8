/*
 * Wires the comment container's mapped views into the base class fields and keeps the included
 * resource preview binding in step with this one. mapBindings fills a fourteen-slot array from the
 * root view, using sIncludes for the include and sViewsWithIds for views found by id. The
 * constructor then casts each slot into the matching base constructor argument. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on resourcePreview, so
 * the child is invalidated, checked, given the same owner and executed alongside the parent. With
 * no layout variables, only two dirty bits are used.
 */
package com.norbevia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.norbevia.app.R;
import com.norbevia.app.presentation.front.view.UploadProgressContainerView;
import com.linkedin.android.spyglass.ui.MentionsEditText;

public class CommunityCommentContainerBindingImpl extends CommunityCommentContainerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 14 is the total slot count: the root in slot 0, the included binding in slot 1 and the
        // twelve id-mapped views in slots 2 to 13. It matches the number mapBindings receives
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The include lives inside the view in slot 0, the root, and its binding lands in slot 1,
        // which the constructor casts to ItemCommunityPostResourceBinding.
        sIncludes.setIncludes(0, 
            new String[] {"item_community_post_resource"},
            new int[] {1},
            new int[] {R.layout.item_community_post_resource});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mentionsRecycler, 2);
        sViewsWithIds.put(R.id.containerForm, 3);
        sViewsWithIds.put(R.id.user_to_reply, 4);
        sViewsWithIds.put(R.id.inputMessageParent, 5);
        sViewsWithIds.put(R.id.inputMessage, 6);
        sViewsWithIds.put(R.id.buttonSend, 7);
        sViewsWithIds.put(R.id.buttonPhoto, 8);
        sViewsWithIds.put(R.id.buttonGif, 9);
        sViewsWithIds.put(R.id.clGifParent, 10);
        sViewsWithIds.put(R.id.rvGif, 11);
        sViewsWithIds.put(R.id.separator, 12);
        sViewsWithIds.put(R.id.upload_progress_container, 13);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public CommunityCommentContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CommunityCommentContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, id 0, which onFieldChange maps to
        // resourcePreview.
        super(bindingComponent, root, 1
            , (TextView) bindings[9]
            , (ImageView) bindings[8]
            , (ImageView) bindings[7]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[3]
            , (MentionsEditText) bindings[6]
            , (FrameLayout) bindings[5]
            , (RecyclerView) bindings[2]
            , (ItemCommunityPostResourceBinding) bindings[1]
            , (RecyclerView) bindings[11]
            , (View) bindings[12]
            , (UploadProgressContainerView) bindings[13]
            , (TextView) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.resourcePreview);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; 0x1 is kept for changes reported by the included
                // binding, so right after this the flags read 0x2.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full rebind of this binding also rebinds the
        // included layout.
        resourcePreview.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts for the parent. For example, with flags at 0 but
        // resourcePreview still dirty, this returns true.
        if (resourcePreview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        resourcePreview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field id other than 0 falls through and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeResourcePreview((ItemCommunityPostResourceBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResourcePreview(ItemCommunityPostResourceBinding ResourcePreview, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; any other id returns false and leaves the
        // flags unchanged.
        switch (fieldId) {
            // 0: the whole included binding changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The child's pending bindings run right after the flags are cleared, within this same
        // pass.
        executeBindingsOn(resourcePreview);
    }
}
