/*
 * Exposes four views of fragment_form_start as typed final fields, and lets callers get them
 * either by inflating the layout or by attaching to a view that already holds it. Each shorter
 * overload passes DataBindingUtil's default component to its component-taking form. Both inflate
 * and bind end in library calls keyed by R.layout.fragment_form_start, so every factory is tied to
 * this one layout. Use inflate when the view still has to be created and bind when it already
 * exists.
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
 * Holds the views of the fragment_form_start layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class FragmentFormStartBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView progressDescription;

  @NonNull
  public final android.widget.TextView questionsCount;

  @NonNull
  public final android.widget.Button start;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Stores views the subclass has already resolved. _localFieldCount goes unchanged to
   * ViewDataBinding as the number of observed fields.
   */
  protected FragmentFormStartBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.TextView progressDescription, android.widget.TextView questionsCount, android.widget.Button start, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressDescription = progressDescription;
    this.questionsCount = questionsCount;
    this.start = start;
    this.title = title;
  }

  @NonNull
  public static FragmentFormStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout params, and it becomes the parent only when attachToRoot is true. A
    // null root inflates the layout without a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFormStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFormStartBinding>inflateInternal(inflater, R.layout.fragment_form_start, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFormStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFormStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with no attachment, so the returned root view sits in no container.
    return ViewDataBinding.<FragmentFormStartBinding>inflateInternal(inflater, R.layout.fragment_form_start, null, false, component);
  }

  public static FragmentFormStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFormStartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning this layout's binding for a view inflated from
    // fragment_form_start.
    return (FragmentFormStartBinding)bind(component, view, R.layout.fragment_form_start);
  }
}
