/*
 * Exposes the community_view_more_item layout's single replies label as a final field. The static
 * inflate and bind overloads without a component argument forward to the deprecated overloads
 * using DataBindingUtil.getDefaultComponent(). Those pass R.layout.community_view_more_item to
 * ViewDataBinding, which returns the concrete subclass for that layout.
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
 * Holds the views of the community_view_more_item layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class CommunityViewMoreItemBinding extends ViewDataBinding {
  /**
   * A TextView that the subclass reads from slot 1, the only id-tagged view.
   */
  @NonNull
  public final android.widget.TextView repliesLabel;

  /**
   * Assigned once here; the field is final, so replacing the view means creating a new binding.
   */
  protected CommunityViewMoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.TextView repliesLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.repliesLabel = repliesLabel;
  }

  @NonNull
  public static CommunityViewMoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the tree is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunityViewMoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommunityViewMoreItemBinding>inflateInternal(inflater, R.layout.community_view_more_item, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityViewMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunityViewMoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null parent and no parent layout parameters.
    return ViewDataBinding.<CommunityViewMoreItemBinding>inflateInternal(inflater, R.layout.community_view_more_item, null, false, component);
  }

  public static CommunityViewMoreItemBinding bind(@NonNull View view) {
    // The view must be the root of an inflated community_view_more_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityViewMoreItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to a subclass of this type.
    return (CommunityViewMoreItemBinding)bind(component, view, R.layout.community_view_more_item);
  }
}
