/*
 * Exposes the views of user_item_mention as final, non-null fields: the avatar and checked
 * ImageViews, a CardView named containerAvatar, and the name TextView. The static inflate
 * overloads pass R.layout.user_item_mention to ViewDataBinding.inflateInternal, and bind attaches
 * to a view that already exists. Each overload without a component supplies
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated counterpart.
 */
package com.norbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbevia.app.R;

public abstract class UserItemMentionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView checked;

  /**
   * Typed as a CardView, so card methods are available on it without a cast.
   */
  @NonNull
  public final CardView containerAvatar;

  @NonNull
  public final TextView name;

  /**
   * The views are found by a subclass before this runs and are only stored here; the parameter
   * order matches the field order, and the two ImageView parameters could be swapped without a
   * compile error.
   */
  protected UserItemMentionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, ImageView checked, CardView containerAvatar, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.checked = checked;
    this.containerAvatar = containerAvatar;
    this.name = name;
  }

  @NonNull
  public static UserItemMentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserItemMentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserItemMentionBinding>inflateInternal(inflater, R.layout.user_item_mention, root, attachToRoot, component);
  }

  @NonNull
  public static UserItemMentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserItemMentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller decides where the root view goes.
    return ViewDataBinding.<UserItemMentionBinding>inflateInternal(inflater, R.layout.user_item_mention, null, false, component);
  }

  public static UserItemMentionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserItemMentionBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by the user_item_mention layout id and casts it, so view should be the
    // top view of that layout.
    return (UserItemMentionBinding)bind(component, view, R.layout.user_item_mention);
  }
}
