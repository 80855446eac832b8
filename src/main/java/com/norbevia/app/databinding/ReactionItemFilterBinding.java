/*
 * Holds the title and amount text views of the reaction_item_filter layout as final fields. Static
 * inflate and bind methods either create the layout or wrap a view that already shows it. Each
 * overload without a component forwards to a deprecated one, passing DataBindingUtil's default
 * component. ViewDataBinding then resolves the concrete binding for the layout id.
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
 * Holds the views of the reaction_item_filter layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ReactionItemFilterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView amount;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Subclasses pass the two text views found in the inflated layout; the root is kept by the
   * superclass only.
   */
  protected ReactionItemFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.TextView amount, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.title = title;
  }

  @NonNull
  public static ReactionItemFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReactionItemFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only supplies layout params and the
    // view stays unattached.
    return ViewDataBinding.<ReactionItemFilterBinding>inflateInternal(inflater, R.layout.reaction_item_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ReactionItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReactionItemFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the new view is returned detached and gets no parent layout params.
    return ViewDataBinding.<ReactionItemFilterBinding>inflateInternal(inflater, R.layout.reaction_item_filter, null, false, component);
  }

  public static ReactionItemFilterBinding bind(@NonNull View view) {
    // Wraps a view already inflated from reaction_item_filter, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReactionItemFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from reaction_item_filter.
    return (ReactionItemFilterBinding)bind(component, view, R.layout.reaction_item_filter);
  }
}
