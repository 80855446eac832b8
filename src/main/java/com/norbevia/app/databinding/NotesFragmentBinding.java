/*
 * Declares the typed references of the notes_fragment layout and the static factories that build
 * its binding. The layout is a coordinator container holding a top bar, a toolbar, a list, a
 * floating action button and an included contextual bottom sheet. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.notes_fragment, and the bind overloads cast the
 * framework's bind result. The overloads that take no component use
 * DataBindingUtil.getDefaultComponent(). The included sheet is exposed as its own
 * IncludeContextualBottomsheetBinding rather than as a view, so callers reach its views through
 * that object.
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
 * Holds the views of the notes_fragment layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class NotesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton addActions;

  /**
   * The layout's root, so the subclass fills this field from slot 0.
   */
  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout container;

  /**
   * This is a nested binding, not a view. The subclass registers it as contained, so its
   * invalidation, pending state and rebinds follow this binding.
   */
  @NonNull
  public final com.norbevia.app.databinding.IncludeContextualBottomsheetBinding contextualBottomSheet;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final com.norbevia.app.presentation.front.view.CustomToolbarView toolbarView;

  @NonNull
  public final com.norbevia.app.presentation.front.view.TopBarView topBarView;

  /**
   * Each view argument is stored unchanged in its final field, and the count of observed local
   * fields goes to ViewDataBinding.
   */
  protected NotesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      com.google.android.material.floatingactionbutton.FloatingActionButton addActions, androidx.coordinatorlayout.widget.CoordinatorLayout container, com.norbevia.app.databinding.IncludeContextualBottomsheetBinding contextualBottomSheet, androidx.recyclerview.widget.RecyclerView recycler, com.norbevia.app.presentation.front.view.CustomToolbarView toolbarView, com.norbevia.app.presentation.front.view.TopBarView topBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addActions = addActions;
    this.container = container;
    this.contextualBottomSheet = contextualBottomSheet;
    this.recycler = recycler;
    this.toolbarView = toolbarView;
    this.topBarView = topBarView;
  }

  @NonNull
  public static NotesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotesFragmentBinding>inflateInternal(inflater, R.layout.notes_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NotesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the root element's layout parameters are not applied until the view
    // is attached somewhere.
    return ViewDataBinding.<NotesFragmentBinding>inflateInternal(inflater, R.layout.notes_fragment, null, false, component);
  }

  public static NotesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (NotesFragmentBinding)bind(component, view, R.layout.notes_fragment);
  }
}
