/*
 * Exposes the item_community_post_resource views (a card, an image, a remove icon and a preview
 * row) as final fields that are set once and never reassigned. The inflate overloads create the
 * layout through ViewDataBinding.inflateInternal. The bind overloads attach to a root that is
 * already inflated. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated twin that takes one.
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
 * Holds the views of the item_community_post_resource layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ItemCommunityPostResourceBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cardView;

  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final android.widget.ImageView removeItem;

  @NonNull
  public final android.widget.LinearLayout resourcePreview;

  protected ItemCommunityPostResourceBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      androidx.cardview.widget.CardView cardView, android.widget.ImageView image, android.widget.ImageView removeItem, android.widget.LinearLayout resourcePreview) {
    // _localFieldCount tells the base class how many observable fields it watches; this
    // constructor only stores the references it is given and looks nothing up.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.image = image;
    this.removeItem = removeItem;
    this.resourcePreview = resourcePreview;
  }

  @NonNull
  public static ItemCommunityPostResourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommunityPostResourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_community_post_resource and returns the binding
    // created for its root.
    return ViewDataBinding.<ItemCommunityPostResourceBinding>inflateInternal(inflater, R.layout.item_community_post_resource, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommunityPostResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommunityPostResourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes have nothing to resolve against until a
    // container adds the view.
    return ViewDataBinding.<ItemCommunityPostResourceBinding>inflateInternal(inflater, R.layout.item_community_post_resource, null, false, component);
  }

  public static ItemCommunityPostResourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommunityPostResourceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_community_post_resource layout; the result is
    // cast to this type.
    return (ItemCommunityPostResourceBinding)bind(component, view, R.layout.item_community_post_resource);
  }
}
