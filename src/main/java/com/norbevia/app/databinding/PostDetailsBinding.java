/*
 * Exposes the post_details layout through static inflate and bind methods and holds no child view
 * fields. Each method passes the layout id to the base class, which returns the concrete subclass
 * as this type.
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
 * Holds the views of the post_details layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class PostDetailsBinding extends ViewDataBinding {
  /**
   * Forwards unchanged to the base class; there are no views to store.
   */
  protected PostDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PostDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true and a non-null root, the inflated tree is added to root; otherwise it
   * stays detached.
   */
  @Deprecated
  @NonNull
  public static PostDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PostDetailsBinding>inflateInternal(inflater, R.layout.post_details, root, attachToRoot, component);
  }

  @NonNull
  public static PostDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PostDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so layout parameters from the root element are not applied.
    return ViewDataBinding.<PostDetailsBinding>inflateInternal(inflater, R.layout.post_details, null, false, component);
  }

  /**
   * Uses the default component; the view has to be a post_details root for the cast in the
   * overload to hold.
   */
  public static PostDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (PostDetailsBinding)bind(component, view, R.layout.post_details);
  }
}
