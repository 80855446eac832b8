/*
 * Gives typed access to the thirteen named views of the fragment_tasklist layout, plus the static
 * inflate and bind entry points for that layout. One of those entries, header, is an included
 * avatar header exposed as its own binding rather than as a view. Every overload ends in
 * ViewDataBinding with R.layout.fragment_tasklist, using DataBindingUtil's default component when
 * none is passed. The subclass casts the mapped views and passes them to the constructor, which
 * stores each in a final field, so a binding stays tied to the tree it was built from.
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
 * Holds the views of the fragment_tasklist layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class FragmentTasklistBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout addActionLayout;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton addActions;

  @NonNull
  public final android.widget.LinearLayout addFormsLayout;

  @NonNull
  public final android.widget.LinearLayout addLessonLayout;

  @NonNull
  public final android.widget.LinearLayout addWorkoutLayout;

  @NonNull
  public final android.widget.LinearLayout assignProgramLayout;

  @NonNull
  public final com.norbevia.app.presentation.front.view.CustomToolbarView clientToolBar;

  @NonNull
  public final com.norbevia.app.presentation.front.view.SimplifiedDatesView dates;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final android.view.View fabLayer;

  /**
   * Holds a nested binding rather than a view, so callers reach the included layout's views
   * through it.
   */
  @NonNull
  public final com.norbevia.app.databinding.AvatarHeaderBinding header;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer;

  @NonNull
  public final com.norbevia.app.presentation.front.view.TopBarView topBarView;

  /**
   * Parameters come in the same order as the fields. A subclass must pass its casts in exactly
   * this order, because the five LinearLayout parameters could be swapped without a compile error
   * and would wire the wrong views.
   */
  protected FragmentTasklistBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.LinearLayout addActionLayout, com.google.android.material.floatingactionbutton.FloatingActionButton addActions, android.widget.LinearLayout addFormsLayout, android.widget.LinearLayout addLessonLayout, android.widget.LinearLayout addWorkoutLayout, android.widget.LinearLayout assignProgramLayout, com.norbevia.app.presentation.front.view.CustomToolbarView clientToolBar, com.norbevia.app.presentation.front.view.SimplifiedDatesView dates, android.view.View fabLayer, com.norbevia.app.databinding.AvatarHeaderBinding header, androidx.recyclerview.widget.RecyclerView recycler, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer, com.norbevia.app.presentation.front.view.TopBarView topBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addActionLayout = addActionLayout;
    this.addActions = addActions;
    this.addFormsLayout = addFormsLayout;
    this.addLessonLayout = addLessonLayout;
    this.addWorkoutLayout = addWorkoutLayout;
    this.assignProgramLayout = assignProgramLayout;
    this.clientToolBar = clientToolBar;
    this.dates = dates;
    this.fabLayer = fabLayer;
    this.header = header;
    this.recycler = recycler;
    this.swipeContainer = swipeContainer;
    this.topBarView = topBarView;
  }

  @NonNull
  public static FragmentTasklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, matching the deprecated four-argument overload called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTasklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTasklistBinding>inflateInternal(inflater, R.layout.fragment_tasklist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTasklistBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component fallback, for inflating without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTasklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root comes back detached and no parent is used to
    // build its layout params.
    return ViewDataBinding.<FragmentTasklistBinding>inflateInternal(inflater, R.layout.fragment_tasklist, null, false, component);
  }

  public static FragmentTasklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTasklistBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view inflated elsewhere; the cast assumes the tree came from fragment_tasklist.
    return (FragmentTasklistBinding)bind(component, view, R.layout.fragment_tasklist);
  }
}
