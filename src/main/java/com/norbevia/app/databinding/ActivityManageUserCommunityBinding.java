/*
 * Exposes the activity_manage_user_community layout's search input, RecyclerView and an ImageView
 * named toolbarBack as final fields. The static factories inflate or bind through ViewDataBinding
 * with R.layout.activity_manage_user_community, and the shorter overloads use DataBindingUtil's
 * default component. The concrete subclass resolves the three views and hands them to the
 * protected constructor.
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
 * Holds the views of the activity_manage_user_community layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ActivityManageUserCommunityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText inputSearch;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  /**
   * This is a plain ImageView held directly, not an included binding, so there is no nested
   * binding to forward calls to.
   */
  @NonNull
  public final android.widget.ImageView toolbarBack;

  /**
   * The three views arrive in declaration order and are stored once, so a subclass must pass them
   * in exactly this order.
   */
  protected ActivityManageUserCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.EditText inputSearch, androidx.recyclerview.widget.RecyclerView recycler, android.widget.ImageView toolbarBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputSearch = inputSearch;
    this.recycler = recycler;
    this.toolbarBack = toolbarBack;
  }

  /**
   * Fills in the default component. The attachToRoot flag decides whether the inflated tree joins
   * root.
   */
  @NonNull
  public static ActivityManageUserCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityManageUserCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityManageUserCommunityBinding>inflateInternal(inflater, R.layout.activity_manage_user_community, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManageUserCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityManageUserCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent, so the returned root must be added by the caller.
    return ViewDataBinding.<ActivityManageUserCommunityBinding>inflateInternal(inflater, R.layout.activity_manage_user_community, null, false, component);
  }

  public static ActivityManageUserCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManageUserCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from this layout.
    return (ActivityManageUserCommunityBinding)bind(component, view, R.layout.activity_manage_user_community);
  }
}
