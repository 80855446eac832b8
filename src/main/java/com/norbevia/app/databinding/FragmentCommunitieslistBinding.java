/*
 * Gives typed access to the six views of the communities list layout and provides static factories
 * that either inflate that layout or wrap a view already inflated from it. Every overload without
 * a component argument fetches DataBindingUtil.getDefaultComponent() and forwards to its
 * component-taking twin, which hands R.layout.fragment_communitieslist to the base class. The
 * final view fields are filled once, through the protected constructor, by
 * FragmentCommunitieslistBindingImpl, which takes them from the inflated hierarchy.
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
 * Holds the views of the fragment_communitieslist layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class FragmentCommunitieslistBinding extends ViewDataBinding {
  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout container;

  /**
   * This is a nested binding for the included bottom sheet layout, not a view, so the bottom
   * sheet's own views are reached through its fields.
   */
  @NonNull
  public final com.norbevia.app.databinding.IncludeContextualBottomsheetBinding contextualBottomSheet;

  @NonNull
  public final android.widget.TextView emptyCommunityPlaceholder;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer;

  @NonNull
  public final com.norbevia.app.presentation.front.view.CustomToolbarView toolbar;

  /**
   * _localFieldCount tells the base class how many observed slots to track;
   * FragmentCommunitieslistBindingImpl passes 1, for the included bottom sheet.
   */
  protected FragmentCommunitieslistBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      androidx.coordinatorlayout.widget.CoordinatorLayout container, com.norbevia.app.databinding.IncludeContextualBottomsheetBinding contextualBottomSheet, android.widget.TextView emptyCommunityPlaceholder, androidx.recyclerview.widget.RecyclerView recycler, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer, com.norbevia.app.presentation.front.view.CustomToolbarView toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.contextualBottomSheet = contextualBottomSheet;
    this.emptyCommunityPlaceholder = emptyCommunityPlaceholder;
    this.recycler = recycler;
    this.swipeContainer = swipeContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentCommunitieslistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommunitieslistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated hierarchy is added to root; with false, root only
    // supplies layout parameters, and a null root leaves the view without a parent.
    return ViewDataBinding.<FragmentCommunitieslistBinding>inflateInternal(inflater, R.layout.fragment_communitieslist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommunitieslistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommunitieslistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<FragmentCommunitieslistBinding>inflateInternal(inflater, R.layout.fragment_communitieslist, null, false, component);
  }

  public static FragmentCommunitieslistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunitieslistBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the fragment_communitieslist layout id, so the view passed in must be
    // the root of that layout.
    return (FragmentCommunitieslistBinding)bind(component, view, R.layout.fragment_communitieslist);
  }
}
