/*
 * Concrete binding for message_reaction. It maps the root and eight views by id into a nine-slot
 * array and passes them to the parent in the parent's argument order. It then tags the root and
 * requests an initial rebind. The dirty flag is the only state: it is guarded by the instance
 * lock, set to 1 by invalidateAll and cleared by executeBindings, since the layout has no
 * expressions to evaluate.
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
 * Binding for message_reaction, which declares no variables or expressions, so rebinding only clears the dirty
 * flags.
 */
public class MessageReactionBindingImpl extends MessageReactionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots follow this order: image 1, reactionsContainer 2, then emojiLike 3, emojiLaugh 4,
    // emojiMuscle 5, emojiFire 6, emojiHeart 7 and emojiUnlike 8.
    sViewsWithIds.put(R.id.image, 1);
    sViewsWithIds.put(R.id.reactionsContainer, 2);
    sViewsWithIds.put(R.id.emojiLike, 3);
    sViewsWithIds.put(R.id.emojiLaugh, 4);
    sViewsWithIds.put(R.id.emojiMuscle, 5);
    sViewsWithIds.put(R.id.emojiFire, 6);
    sViewsWithIds.put(R.id.emojiHeart, 7);
    sViewsWithIds.put(R.id.emojiUnlike, 8);
  }

  private long mDirtyFlags = -1L;

  public MessageReactionBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 slots hold the root in slot 0 plus the eight ids in slots 1 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private MessageReactionBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view,
      @NonNull Object[] bindings) {
    // The parent wants its views alphabetically by field name, so the slots are reordered. For
    // example, emojiFire is taken from slot 6 and emojiLaugh from slot 4, while image (slot 1) and
    // reactionsContainer (slot 2) come last.
    super(bindingComponent, view, 0
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Associates this binding with the root view for later lookups.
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

  /**
   * Only clears the flag, since the layout has no expressions to apply.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Reports every variable id as handled, while holding no variables.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
