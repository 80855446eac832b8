/*
 * Typed access to the item_message_other_text layout, exposing the reaction and text views as
 * final fields filled once by the constructor. Callers inflate a new tree or bind an existing view
 * through the static methods; the component-free ones pass DataBindingUtil.getDefaultComponent()
 * on to the deprecated overloads, which name R.layout.item_message_other_text.
 */
package com.norbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbevia.app.R;
import com.norbevia.app.presentation.front.view.DisplayReactionView;

public abstract class ItemMessageOtherTextBinding extends ViewDataBinding {
  @NonNull
  public final DisplayReactionView reaction;

  @NonNull
  public final TextView text;

  protected ItemMessageOtherTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DisplayReactionView reaction, TextView text) {
    // Views arrive already found by the concrete subclass, in this parameter order, which is not
    // the order of their slots in the mapped array.
    super(_bindingComponent, _root, _localFieldCount);
    this.reaction = reaction;
    this.text = text;
  }

  @NonNull
  public static ItemMessageOtherTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageOtherTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageOtherTextBinding>inflateInternal(inflater, R.layout.item_message_other_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageOtherTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageOtherTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false yields a detached root with no layout
    // parameters from a container.
    return ViewDataBinding.<ItemMessageOtherTextBinding>inflateInternal(inflater, R.layout.item_message_other_text, null, false, component);
  }

  public static ItemMessageOtherTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageOtherTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding the library builds or finds for this layout id, cast to this type.
    return (ItemMessageOtherTextBinding)bind(component, view, R.layout.item_message_other_text);
  }
}
