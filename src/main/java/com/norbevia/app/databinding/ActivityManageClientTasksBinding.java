/*
 * Exposes the views of activity_manage_client_tasks as final fields. These are a "content not
 * available" label, a SimplifiedDatesView, a search input, a RecyclerView, a start-date
 * LinearLayout and a CustomToolbarView. Static inflate and bind factories pass the layout id to
 * ViewDataBinding, and the overloads without a component fill in DataBindingUtil's default one. A
 * concrete subclass resolves each view and passes it to the protected constructor.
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
 * Holds the views of the activity_manage_client_tasks layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ActivityManageClientTasksBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView contentNotAvailable;

  /**
   * This is one of the app's own view classes, so the layout must declare exactly this type at
   * cvDatesView, or the subclass's cast fails at construction.
   */
  @NonNull
  public final com.norbevia.app.presentation.front.view.SimplifiedDatesView cvDatesView;

  @NonNull
  public final android.widget.EditText inputSearch;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final android.widget.LinearLayout startDateSelection;

  /**
   * This is also an app view class rather than an included binding, so the outer binding does not
   * forward rebinding or lifecycle calls to it.
   */
  @NonNull
  public final com.norbevia.app.presentation.front.view.CustomToolbarView toolbarView;

  /**
   * Parameters are bound by position. Keep this order in step with the subclass's argument list
   * when views are added or removed.
   */
  protected ActivityManageClientTasksBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.TextView contentNotAvailable, com.norbevia.app.presentation.front.view.SimplifiedDatesView cvDatesView, android.widget.EditText inputSearch, androidx.recyclerview.widget.RecyclerView recycler, android.widget.LinearLayout startDateSelection, com.norbevia.app.presentation.front.view.CustomToolbarView toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentNotAvailable = contentNotAvailable;
    this.cvDatesView = cvDatesView;
    this.inputSearch = inputSearch;
    this.recycler = recycler;
    this.startDateSelection = startDateSelection;
    this.toolbarView = toolbarView;
  }

  /**
   * Delegates with the default component. When attachToRoot is false, the caller must attach the
   * returned root.
   */
  @NonNull
  public static ActivityManageClientTasksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityManageClientTasksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityManageClientTasksBinding>inflateInternal(inflater, R.layout.activity_manage_client_tasks, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManageClientTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityManageClientTasksBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent without attaching, so no parent layout parameters are applied.
    return ViewDataBinding.<ActivityManageClientTasksBinding>inflateInternal(inflater, R.layout.activity_manage_client_tasks, null, false, component);
  }

  public static ActivityManageClientTasksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManageClientTasksBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_manage_client_tasks.
    return (ActivityManageClientTasksBinding)bind(component, view, R.layout.activity_manage_client_tasks);
  }
}
