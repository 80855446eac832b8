/*
 * Exposes the fragment_you layout as two nested bindings, a nav_header and a menu_body, rather
 * than as plain views. It also provides the static inflate and bind entry points for the layout.
 * Each overload resolves to ViewDataBinding with R.layout.fragment_you, defaulting the component
 * through DataBindingUtil. The subclass builds the nested bindings and passes them to the
 * constructor, which stores them in final fields.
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
 * Holds the views of the fragment_you layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class FragmentYouBinding extends ViewDataBinding {
  /**
   * Callers reach the header's views through this nested binding, not through fields on this
   * class.
   */
  @NonNull
  public final com.norbevia.app.databinding.NavHeaderBinding header;

  @NonNull
  public final com.norbevia.app.databinding.MenuBodyBinding menu;

  protected FragmentYouBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      com.norbevia.app.databinding.NavHeaderBinding header, com.norbevia.app.databinding.MenuBodyBinding menu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.menu = menu;
  }

  @NonNull
  public static FragmentYouBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Three-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentYouBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentYouBinding>inflateInternal(inflater, R.layout.fragment_you, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentYouBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component fallback, for inflating without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentYouBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: a null parent and no attaching, so the caller adds the root.
    return ViewDataBinding.<FragmentYouBinding>inflateInternal(inflater, R.layout.fragment_you, null, false, component);
  }

  public static FragmentYouBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYouBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from fragment_you.
    return (FragmentYouBinding)bind(component, view, R.layout.fragment_you);
  }
}
