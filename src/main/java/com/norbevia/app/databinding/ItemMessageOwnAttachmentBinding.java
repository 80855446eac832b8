/*
 * Typed access to the item_message_own_attachment layout, exposing a TextView name, the reaction
 * view and a LinearLayout named text as final fields set once by the constructor. The static
 * inflate overloads build a new tree and bind wraps an existing one; the overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which all name
 * R.layout.item_message_own_attachment.
 */
package com.norbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbevia.app.R;
import com.norbevia.app.presentation.front.view.DisplayReactionView;

public abstract class ItemMessageOwnAttachmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final DisplayReactionView reaction;

  @NonNull
  public final LinearLayout text;

  protected ItemMessageOwnAttachmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView name, DisplayReactionView reaction, LinearLayout text) {
    // Receives views the concrete subclass already located; the field count goes to
    // ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.reaction = reaction;
    this.text = text;
  }

  @NonNull
  public static ItemMessageOwnAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageOwnAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the inflated root is returned detached, with root used only for
    // layout parameters.
    return ViewDataBinding.<ItemMessageOwnAttachmentBinding>inflateInternal(inflater, R.layout.item_message_own_attachment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageOwnAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageOwnAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMessageOwnAttachmentBinding>inflateInternal(inflater, R.layout.item_message_own_attachment, null, false, component);
  }

  public static ItemMessageOwnAttachmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageOwnAttachmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library resolves the binding for this layout id; the cast relies on the view coming from
    // that layout.
    return (ItemMessageOwnAttachmentBinding)bind(component, view, R.layout.item_message_own_attachment);
  }
}
