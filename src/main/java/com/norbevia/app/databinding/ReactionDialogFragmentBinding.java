/*
 * Exposes the two views of the reaction_dialog_fragment layout as final fields. Static entry
 * points either inflate the layout or wrap a view already inflated from it. Each overload without
 * a component forwards to a deprecated one, passing DataBindingUtil's default component. Those
 * deprecated overloads call into ViewDataBinding, which creates the concrete binding.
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
 * Holds the views of the reaction_dialog_fragment layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ReactionDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final com.norbevia.app.presentation.front.view.MessageReactionView reaction;

  @NonNull
  public final android.widget.FrameLayout reactionContainer;

  /**
   * Only subclasses call this constructor, and they pass views already found in the layout:
   * reaction comes from the id map and reactionContainer is the root.
   */
  protected ReactionDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      com.norbevia.app.presentation.front.view.MessageReactionView reaction, android.widget.FrameLayout reactionContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reaction = reaction;
    this.reactionContainer = reactionContainer;
  }

  @NonNull
  public static ReactionDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is the one set on DataBindingUtil and stays null unless the app sets
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReactionDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root still supplies layout params, but the
    // new view is not added to it.
    return ViewDataBinding.<ReactionDialogFragmentBinding>inflateInternal(inflater, R.layout.reaction_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ReactionDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReactionDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the new view is left detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ReactionDialogFragmentBinding>inflateInternal(inflater, R.layout.reaction_dialog_fragment, null, false, component);
  }

  public static ReactionDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReactionDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from reaction_dialog_fragment.
    return (ReactionDialogFragmentBinding)bind(component, view, R.layout.reaction_dialog_fragment);
  }
}
