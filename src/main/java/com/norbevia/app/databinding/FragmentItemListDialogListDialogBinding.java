/*
 * Gives typed access to the item-list dialog layout's RecyclerView, ProgressBar and LinearLayout,
 * and offers static ways to inflate that layout or wrap a view already built from it. Overloads
 * without a component argument fill in DataBindingUtil's default component and call the overload
 * that takes one. That overload passes the fragment_item_list_dialog_list_dialog layout id to
 * ViewDataBinding, which returns the concrete subclass.
 */
package com.norbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norbevia.app.R;

public abstract class FragmentItemListDialogListDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout progressContainer;

  /**
   * Only subclasses call this, passing views already found in the inflated tree; each is stored as
   * given. _localFieldCount goes to the base class, which uses it to size its table of observed
   * fields.
   */
  protected FragmentItemListDialogListDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list, ProgressBar progress,
      LinearLayout progressContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.progress = progress;
    this.progressContainer = progressContainer;
  }

  @NonNull
  public static FragmentItemListDialogListDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Routes through the component overload below, so the result has no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentItemListDialogListDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentItemListDialogListDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentItemListDialogListDialogBinding>inflateInternal(inflater, R.layout.fragment_item_list_dialog_list_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentItemListDialogListDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns a tree that is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<FragmentItemListDialogListDialogBinding>inflateInternal(inflater, R.layout.fragment_item_list_dialog_list_dialog, null, false, component);
  }

  public static FragmentItemListDialogListDialogBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentItemListDialogListDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base class result and holds only for a view inflated from this layout.
    return (FragmentItemListDialogListDialogBinding)bind(component, view, R.layout.fragment_item_list_dialog_list_dialog);
  }
}
