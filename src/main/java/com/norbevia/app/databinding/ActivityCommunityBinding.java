/*
 * Gives typed access to the activity_community layout's ten id-bearing parts. These are eight
 * views, among them a swipe-refresh container, a recycler, two buttons and two of the app's custom
 * views. The other two are binding objects for the contextualBottomSheet and imagePicker parts.
 * Instances come either from inflating the layout or from attaching to a view already inflated
 * from it. Overloads without a component forward DataBindingUtil.getDefaultComponent(), and every
 * path ends in inflateInternal or the inherited bind with R.layout.activity_community.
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
 * Holds the views of the activity_community layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ActivityCommunityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button addPost;

  @NonNull
  public final android.widget.LinearLayout addPostPlaceholder;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout container;

  /**
   * A binding object rather than a view, so callers reach its views through its own fields and not
   * through this class.
   */
  @NonNull
  public final com.norbevia.app.databinding.IncludeContextualBottomsheetBinding contextualBottomSheet;

  /**
   * Typed as the app's GifListView, so the view with this id must be of that class.
   */
  @NonNull
  public final com.norbevia.app.presentation.front.view.GifListView gifListView;

  /**
   * Also a binding object rather than a view; its views are reached through its own fields.
   */
  @NonNull
  public final com.norbevia.app.databinding.IncludeImagepickerBinding imagePicker;

  @NonNull
  public final android.widget.Button newPostButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer;

  @NonNull
  public final com.norbevia.app.presentation.front.view.CustomToolbarView toolbarView;

  /**
   * Parameters follow the alphabetical order of the fields. The two binding-typed arguments are
   * passed as binding objects, not as views.
   */
  protected ActivityCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.Button addPost, android.widget.LinearLayout addPostPlaceholder, androidx.coordinatorlayout.widget.CoordinatorLayout container, com.norbevia.app.databinding.IncludeContextualBottomsheetBinding contextualBottomSheet, com.norbevia.app.presentation.front.view.GifListView gifListView, com.norbevia.app.databinding.IncludeImagepickerBinding imagePicker, android.widget.Button newPostButton, androidx.recyclerview.widget.RecyclerView recycler, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer, com.norbevia.app.presentation.front.view.CustomToolbarView toolbarView) {
    // _localFieldCount sizes ViewDataBinding's list of observed fields before any field here is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.addPost = addPost;
    this.addPostPlaceholder = addPostPlaceholder;
    this.container = container;
    this.contextualBottomSheet = contextualBottomSheet;
    this.gifListView = gifListView;
    this.imagePicker = imagePicker;
    this.newPostButton = newPostButton;
    this.recycler = recycler;
    this.swipeContainer = swipeContainer;
    this.toolbarView = toolbarView;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommunityBinding>inflateInternal(inflater, R.layout.activity_community, root, attachToRoot, component);
  }

  /**
   * Delegates with a null parent and attachToRoot false, so the returned root is not attached and
   * its root-level layout parameters are not resolved against a parent.
   */
  @NonNull
  public static ActivityCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommunityBinding>inflateInternal(inflater, R.layout.activity_community, null, false, component);
  }

  /**
   * Uses the default component and casts the inherited bind's result to this type, so the view
   * should come from activity_community.
   */
  public static ActivityCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCommunityBinding)bind(component, view, R.layout.activity_community);
  }
}
