/*
 * Exposes the activity_mentions_reactions layout's views as final fields: an empty-list
 * placeholder, a RecyclerView, a SwipeRefreshLayout and a CustomToolbarView. The factories inflate
 * that layout or bind an existing view through ViewDataBinding, and the short overloads supply
 * DataBindingUtil's default component. A concrete subclass resolves each view and passes it to the
 * protected constructor, which stores it once.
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
 * Holds the views of the activity_mentions_reactions layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ActivityMentionsReactionsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView emptyListPlaceholder;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  /**
   * Typed as SwipeRefreshLayout, so the layout must declare that class at swipeContainer or the
   * subclass's cast fails.
   */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer;

  @NonNull
  public final com.norbevia.app.presentation.front.view.CustomToolbarView toolbarView;

  /**
   * Argument order must match the subclass's casts. The parameters all have different types, so a
   * mismatch shows up as a ClassCastException at construction.
   */
  protected ActivityMentionsReactionsBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.TextView emptyListPlaceholder, androidx.recyclerview.widget.RecyclerView recycler, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer, com.norbevia.app.presentation.front.view.CustomToolbarView toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyListPlaceholder = emptyListPlaceholder;
    this.recycler = recycler;
    this.swipeContainer = swipeContainer;
    this.toolbarView = toolbarView;
  }

  /**
   * Uses the default component. When attachToRoot is true, the inflated view is added under root.
   */
  @NonNull
  public static ActivityMentionsReactionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMentionsReactionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMentionsReactionsBinding>inflateInternal(inflater, R.layout.activity_mentions_reactions, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMentionsReactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMentionsReactionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the root view is returned unattached.
    return ViewDataBinding.<ActivityMentionsReactionsBinding>inflateInternal(inflater, R.layout.activity_mentions_reactions, null, false, component);
  }

  public static ActivityMentionsReactionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMentionsReactionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from activity_mentions_reactions.
    return (ActivityMentionsReactionsBinding)bind(component, view, R.layout.activity_mentions_reactions);
  }
}
