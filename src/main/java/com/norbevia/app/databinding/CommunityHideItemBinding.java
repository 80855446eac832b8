/*
 * Provides inflate and bind entry points for the community_hide_item layout, whose binding exposes
 * no view fields; only the root is reachable, through getRoot(). Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those hand
 * R.layout.community_hide_item to ViewDataBinding, which returns the concrete subclass for that
 * layout.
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
 * Holds the views of the community_hide_item layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class CommunityHideItemBinding extends ViewDataBinding {
  /**
   * Takes no view parameters because the subclass maps no child ids. Its bindings array holds only
   * the root.
   */
  protected CommunityHideItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CommunityHideItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunityHideItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommunityHideItemBinding>inflateInternal(inflater, R.layout.community_hide_item, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityHideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunityHideItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null parent and no parent layout parameters.
    return ViewDataBinding.<CommunityHideItemBinding>inflateInternal(inflater, R.layout.community_hide_item, null, false, component);
  }

  public static CommunityHideItemBinding bind(@NonNull View view) {
    // The view must be the root of an inflated community_hide_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityHideItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to a subclass of this type.
    return (CommunityHideItemBinding)bind(component, view, R.layout.community_hide_item);
  }
}
