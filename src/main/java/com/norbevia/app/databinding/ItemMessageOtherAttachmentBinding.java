/*
 * Exposes three views of the item_message_other_attachment layout, name, reaction and text, as
 * typed final fields, with static factories to inflate that layout or wrap an existing view.
 * Overloads without a component use DataBindingUtil's default component and forward to twins.
 * Those twins hand R.layout.item_message_other_attachment to ViewDataBinding, which creates the
 * matching binding.
 */
package com.norbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbevia.app.R;

/**
 * Holds the views of the item_message_other_attachment layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ItemMessageOtherAttachmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final com.norbevia.app.presentation.front.view.DisplayReactionView reaction;

  /**
   * A LinearLayout, not a text view, despite the field name.
   */
  @NonNull
  public final android.widget.LinearLayout text;

  /**
   * Parameters follow field name order rather than the order of ids in the slot map the subclass
   * reads.
   */
  protected ItemMessageOtherAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.TextView name, com.norbevia.app.presentation.front.view.DisplayReactionView reaction, android.widget.LinearLayout text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.reaction = reaction;
    this.text = text;
  }

  @NonNull
  public static ItemMessageOtherAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageOtherAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Annotated deprecated, so callers are steered to the overload without a component.
    return ViewDataBinding.<ItemMessageOtherAttachmentBinding>inflateInternal(inflater, R.layout.item_message_other_attachment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageOtherAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageOtherAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so no parent layout params apply.
    return ViewDataBinding.<ItemMessageOtherAttachmentBinding>inflateInternal(inflater, R.layout.item_message_other_attachment, null, false, component);
  }

  public static ItemMessageOtherAttachmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageOtherAttachmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the view up against R.layout.item_message_other_attachment and narrows the result to
    // this type.
    return (ItemMessageOtherAttachmentBinding)bind(component, view, R.layout.item_message_other_attachment);
  }
}
