/*
 * Wires the comment item's mapped views into the base class fields and keeps the included
 * url_preview binding in step with this one. mapBindings fills an eighteen-slot array. Slot 0 is
 * the root, used directly as mainLayout; slot 1 is the container holding the include; slot 2 is
 * the included binding; slots 3 to 17 are the views listed by id. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on previewOnComment, so
 * the child rebinds, reports, shares the owner and runs together with the parent. With no layout
 * variables, the dirty flags use only two bits.
 */
package com.norbevia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.norbevia.app.R;
import com.synnapps.carouselview.CarouselView;

public class CommunityCommentItemBindingImpl extends CommunityCommentItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots: the root, the include container, the included binding and fifteen
        // id-mapped views, matching the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The include sits in slot 1, the content container, rather than in the root, and its
        // binding lands in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"url_preview"},
            new int[] {2},
            new int[] {R.layout.url_preview});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 3);
        sViewsWithIds.put(R.id.avatar, 4);
        sViewsWithIds.put(R.id.post_background, 5);
        sViewsWithIds.put(R.id.postImage, 6);
        sViewsWithIds.put(R.id.content, 7);
        sViewsWithIds.put(R.id.name, 8);
        sViewsWithIds.put(R.id.commentCarrousel, 9);
        sViewsWithIds.put(R.id.options, 10);
        sViewsWithIds.put(R.id.commentDivider, 11);
        sViewsWithIds.put(R.id.likesContainer, 12);
        sViewsWithIds.put(R.id.likeIndicator, 13);
        sViewsWithIds.put(R.id.amountOfLikes, 14);
        sViewsWithIds.put(R.id.likeComment, 15);
        sViewsWithIds.put(R.id.replyComment, 16);
        sViewsWithIds.put(R.id.date, 17);
    }

    private long mDirtyFlags = -1L;

    public CommunityCommentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private CommunityCommentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares previewOnComment as observed local field 0, which onFieldChange
        // dispatches.
        super(bindingComponent, root, 1
            , (TextView) bindings[14]
            , (ImageView) bindings[4]
            , (CardView) bindings[3]
            , (CarouselView) bindings[9]
            , (View) bindings[11]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[17]
            , (TextView) bindings[15]
            , (ImageView) bindings[13]
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[8]
            , (ImageView) bindings[10]
            , (ConstraintLayout) bindings[5]
            , (ImageView) bindings[6]
            , (UrlPreviewBinding) bindings[2]
            , (TextView) bindings[16]
            );
        // Slots 0 and 1 have no sViewsWithIds entry, so mapBindings located them by tag. Both tags
        // are reset here once mapping is done.
        this.commentsContentContainer.setTag(null);
        this.mainLayout.setTag(null);
        setContainedBinding(this.previewOnComment);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the full-rebind bit; 0x1 is set only when the included binding reports
                // field 0 changing.
                mDirtyFlags = 0x2L;
        }
        previewOnComment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (previewOnComment.hasPendingBindings()) {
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
        // Passing the owner down keeps the included layout on the same owner as this binding.
        previewOnComment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePreviewOnComment((UrlPreviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePreviewOnComment(UrlPreviewBinding PreviewOnComment, int fieldId) {
        switch (fieldId) {
            // 0: the whole included binding changed
            case 0: {
                synchronized(this) {
                        // Setting bit 0x1 and returning true reports the change; other field ids
                        // return false and leave the flags as they are.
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
        // Runs the included binding's pending work in this same pass, after this binding's flags
        // are cleared.
        executeBindingsOn(previewOnComment);
    }
}
