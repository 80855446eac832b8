/*
 * Gives the resource-list screen a typed holder for its empty TextView, recycler and toolbar,
 * along with static ways to create it. Each inflate overload ends in inflateInternal with
 * activity_resourcelist, and bind wraps a view already inflated from that layout. Overloads
 * without a component use DataBindingUtil's default, and the overloads that take a component are
 * deprecated.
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
 * Holds the views of the activity_resourcelist layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ActivityResourcelistBinding extends ViewDataBinding {
  /**
   * The three view fields are final and are filled in by the subclass from the mapped slots.
   */
  @NonNull
  public final android.widget.TextView empty;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final com.norbevia.app.presentation.front.view.CustomToolbarView toolbarView;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the subclass passes
   * 0.
   */
  protected ActivityResourcelistBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.TextView empty, androidx.recyclerview.widget.RecyclerView recycler, com.norbevia.app.presentation.front.view.CustomToolbarView toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.recycler = recycler;
    this.toolbarView = toolbarView;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root or root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityResourcelistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResourcelistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResourcelistBinding>inflateInternal(inflater, R.layout.activity_resourcelist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResourcelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated route that lets a caller pass its own component; it inflates with no parent.
   */
  @Deprecated
  @NonNull
  public static ActivityResourcelistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityResourcelistBinding>inflateInternal(inflater, R.layout.activity_resourcelist, null, false, component);
  }

  public static ActivityResourcelistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResourcelistBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityResourcelistBinding)bind(component, view, R.layout.activity_resourcelist);
  }
}
