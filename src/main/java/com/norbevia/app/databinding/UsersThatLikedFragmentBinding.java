/*
 * Exposes the likesCount TextView and the users RecyclerView of users_that_liked_fragment,
 * together with static ways to get the binding. Inflating goes through inflateInternal with this
 * layout's id, and binding an existing view goes through the inherited bind for the same id.
 * Callers that omit the component argument get the DataBindingUtil default, so that setting
 * decides which component each binding built here receives.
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
 * Holds the views of the users_that_liked_fragment layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class UsersThatLikedFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView likesCount;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView users;

  /**
   * Both views arrive already found by the subclass and are stored once. Because the fields are
   * final, a binding always refers to the tree it was built from.
   */
  protected UsersThatLikedFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.TextView likesCount, androidx.recyclerview.widget.RecyclerView users) {
    super(_bindingComponent, _root, _localFieldCount);
    this.likesCount = likesCount;
    this.users = users;
  }

  /**
   * In a fragment's view creation, passing the container with attachToRoot false lets the root
   * take the container's layout parameters without being added to it.
   */
  @NonNull
  public static UsersThatLikedFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UsersThatLikedFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UsersThatLikedFragmentBinding>inflateInternal(inflater, R.layout.users_that_liked_fragment, root, attachToRoot, component);
  }

  /**
   * Builds a detached tree with no parent. The caller must attach its root before it is shown.
   */
  @NonNull
  public static UsersThatLikedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UsersThatLikedFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UsersThatLikedFragmentBinding>inflateInternal(inflater, R.layout.users_that_liked_fragment, null, false, component);
  }

  public static UsersThatLikedFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the inherited result to this type, which relies on the view having been inflated from
   * users_that_liked_fragment.
   */
  @Deprecated
  public static UsersThatLikedFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (UsersThatLikedFragmentBinding)bind(component, view, R.layout.users_that_liked_fragment);
  }
}
