/*
 * Wraps the fragment_form_finish layout, exposing its one id-tagged LinearLayout as a typed field,
 * and offers static factories to inflate the layout or bind an already inflated root. Overloads
 * without a component use DataBindingUtil.getDefaultComponent() and delegate to the overloads that
 * pass R.layout.fragment_form_finish to the base class.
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
 * Holds the views of the fragment_form_finish layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class FragmentFormFinishBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout homeContainer;

  /**
   * FragmentFormFinishBindingImpl passes 0 local fields and the view from slot 1.
   */
  protected FragmentFormFinishBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.LinearLayout homeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeContainer = homeContainer;
  }

  @NonNull
  public static FragmentFormFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFormFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the newly inflated layout; attachToRoot decides whether root
    // receives the new hierarchy.
    return ViewDataBinding.<FragmentFormFinishBinding>inflateInternal(inflater, R.layout.fragment_form_finish, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFormFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFormFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false mean the view is inflated detached from any parent.
    return ViewDataBinding.<FragmentFormFinishBinding>inflateInternal(inflater, R.layout.fragment_form_finish, null, false, component);
  }

  public static FragmentFormFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFormFinishBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base lookup, which is keyed by this layout's id.
    return (FragmentFormFinishBinding)bind(component, view, R.layout.fragment_form_finish);
  }
}
