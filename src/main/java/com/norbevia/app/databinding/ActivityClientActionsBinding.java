/*
 * Creates bindings for the activity_client_actions layout, either by inflating it or by attaching
 * to a view already inflated from it. It exposes no view fields, so callers can reach the layout
 * only through getRoot(). Each overload without a component passes
 * DataBindingUtil.getDefaultComponent(), and every path ends in inflateInternal or the inherited
 * bind with R.layout.activity_client_actions.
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
 * Holds the views of the activity_client_actions layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ActivityClientActionsBinding extends ViewDataBinding {
  /**
   * Takes only the component, root and observed-field count, because the class declares no view
   * fields.
   */
  protected ActivityClientActionsBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root is used only for
   * layout parameters.
   */
  @NonNull
  public static ActivityClientActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClientActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClientActionsBinding>inflateInternal(inflater, R.layout.activity_client_actions, root, attachToRoot, component);
  }

  /**
   * Same as inflating with a null parent and attachToRoot false, so the returned view is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityClientActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClientActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityClientActionsBinding>inflateInternal(inflater, R.layout.activity_client_actions, null, false, component);
  }

  /**
   * Casts the result of the inherited bind to this type, so the view should come from
   * activity_client_actions.
   */
  public static ActivityClientActionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClientActionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityClientActionsBinding)bind(component, view, R.layout.activity_client_actions);
  }
}
