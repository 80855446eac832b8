/*
 * Exposes the search field, tab strip, list and toolbar of the conversation list layout as typed
 * final fields, and offers static factories to inflate that layout or wrap an existing root view.
 * Overloads without a component fill in DataBindingUtil.getDefaultComponent() before delegating.
 * The fields are assigned only in the protected constructor, which
 * FragmentConversationlistBindingImpl calls.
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
 * Holds the views of the fragment_conversationlist layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class FragmentConversationlistBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText inputSearch;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabs;

  @NonNull
  public final com.norbevia.app.presentation.front.view.CustomToolbarView toolbarView;

  /**
   * FragmentConversationlistBindingImpl passes 0 as _localFieldCount, because this layout observes
   * nothing.
   */
  protected FragmentConversationlistBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.EditText inputSearch, androidx.recyclerview.widget.RecyclerView recycler, com.google.android.material.tabs.TabLayout tabs, com.norbevia.app.presentation.front.view.CustomToolbarView toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputSearch = inputSearch;
    this.recycler = recycler;
    this.tabs = tabs;
    this.toolbarView = toolbarView;
  }

  @NonNull
  public static FragmentConversationlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConversationlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null; when attachToRoot is true, the new hierarchy is added to root before the
    // binding is returned.
    return ViewDataBinding.<FragmentConversationlistBinding>inflateInternal(inflater, R.layout.fragment_conversationlist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConversationlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConversationlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This matches inflating with a null root and attachToRoot false, so the returned view has no
    // parent.
    return ViewDataBinding.<FragmentConversationlistBinding>inflateInternal(inflater, R.layout.fragment_conversationlist, null, false, component);
  }

  public static FragmentConversationlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConversationlistBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view that is the root of fragment_conversationlist and casts the
    // base result to this type.
    return (FragmentConversationlistBinding)bind(component, view, R.layout.fragment_conversationlist);
  }
}
