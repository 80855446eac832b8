/*
 * Exposes the avatar image and the companyName text view of the avatar_header layout as final
 * fields, with static methods that inflate the layout or bind to an existing view of it. Overloads
 * without a component add the default component from DataBindingUtil and forward. The rest pass
 * the layout id to the data binding library, which creates the concrete subclass that fills both
 * fields.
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
 * Holds the views of the avatar_header layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class AvatarHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView avatar;

  @NonNull
  public final android.widget.TextView companyName;

  protected AvatarHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.ImageView avatar, android.widget.TextView companyName) {
    // The view references are stored after the base constructor and stay fixed for the binding's
    // lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.companyName = companyName;
  }

  @NonNull
  public static AvatarHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AvatarHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AvatarHeaderBinding>inflateInternal(inflater, R.layout.avatar_header, root, attachToRoot, component);
  }

  @NonNull
  public static AvatarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AvatarHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AvatarHeaderBinding>inflateInternal(inflater, R.layout.avatar_header, null, false, component);
  }

  public static AvatarHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AvatarHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands an existing view to the library, which returns the binding for it; the cast relies on
    // the avatar_header layout id.
    return (AvatarHeaderBinding)bind(component, view, R.layout.avatar_header);
  }
}
