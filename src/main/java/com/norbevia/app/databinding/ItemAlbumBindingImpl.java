/*
 * Builds the album item binding from a single root view. mapBindings fills seven slots from the id
 * table, the private constructor casts them into the base class's fields and clears the
 * ConstraintLayout root's tag, and invalidateAll queues the first rebind. With nothing bound, the
 * dirty flag is the only state the later hooks touch.
 */
package com.norbevia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norbevia.app.R;

/**
 * Binding for item_album, which declares no variables or expressions, so rebinding only clears the dirty
 * flags.
 */
public class ItemAlbumBindingImpl extends ItemAlbumBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 to 6 for these ids, plus slot 0 for the root, give the 7 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cardView3, 1);
    sViewsWithIds.put(R.id.image, 2);
    sViewsWithIds.put(R.id.cardViewUpload, 3);
    sViewsWithIds.put(R.id.uploadPhotoLabel, 4);
    sViewsWithIds.put(R.id.title, 5);
    sViewsWithIds.put(R.id.count, 6);
  }

  private long mDirtyFlags = -1L;

  public ItemAlbumBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemAlbumBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view,
      @NonNull Object[] bindings) {
    // Slots are reordered to the base parameters: count, slot 6, is the third view passed, and
    // image, slot 2, is the fourth.
    super(bindingComponent, view, 0
        , (androidx.cardview.widget.CardView) bindings[1]
        , (androidx.cardview.widget.CardView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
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
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  /**
   * No observable fields are registered, as the 0 passed to super shows, so no change is ever
   * reported.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
