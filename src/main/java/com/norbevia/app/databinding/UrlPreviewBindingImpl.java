/*
 * Concrete binding for url_preview: mapBindings fills six slots, with the root in slot 0 and five
 * views with ids in slots 1 to 5, and the constructor forwards them to UrlPreviewBinding. The root
 * is kept only as previewRoot, so there is no separate rootLayout field. No expressions are bound,
 * so mDirtyFlags is the only state that changes: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it.
 */
package com.norbevia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norbevia.app.R;

public class UrlPreviewBindingImpl extends UrlPreviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots: icon 1, title 2, description 3, smallIcon 4, site 5; with slot 0 for the root this
    // gives the 6 passed to mapBindings.
    sViewsWithIds.put(R.id.icon, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.description, 3);
    sViewsWithIds.put(R.id.smallIcon, 4);
    sViewsWithIds.put(R.id.site, 5);
  }

  private long mDirtyFlags = -1L;

  public UrlPreviewBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private UrlPreviewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view,
      @NonNull Object[] bindings) {
    // Arguments follow the superclass field order: description is slot 3, icon 1, the root in slot
    // 0 becomes previewRoot, site is 5, smallIcon 4 and title 2.
    super(bindingComponent, view, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    // The root's tag is cleared through previewRoot, since that field holds slot 0, and setRootTag
    // then records this binding on the view.
    this.previewRoot.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    // The rebind it requests runs executeBindings, which sets the flag back to 0.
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
    // The layout has no bound expressions, so only the dirty flags are cleared.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports success for every variable id and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed (the local field count is 0), so a change never causes a rebind.
    return false;
  }

}
