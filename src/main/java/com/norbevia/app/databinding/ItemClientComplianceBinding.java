/*
 * Declares the client compliance row binding, with final references to an ImageView and two
 * TextViews. Static factories inflate R.layout.item_client_compliance or bind a view already
 * inflated from it. The protected constructor only stores the views it receives. The
 * component-free factories supply DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads.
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
 * Holds the views of the item_client_compliance layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ItemClientComplianceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView avatar;

  @NonNull
  public final android.widget.TextView compliance;

  @NonNull
  public final android.widget.TextView name;

  /**
   * compliance and name are both TextViews, so a caller that passes them in the wrong order still
   * compiles and fills each field with the other's view.
   */
  protected ItemClientComplianceBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.ImageView avatar, android.widget.TextView compliance, android.widget.TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.compliance = compliance;
    this.name = name;
  }

  /**
   * Attaches to root only when attachToRoot is true; a non-null root still gives layout params.
   */
  @NonNull
  public static ItemClientComplianceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClientComplianceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClientComplianceBinding>inflateInternal(inflater, R.layout.item_client_compliance, root, attachToRoot, component);
  }

  /**
   * Inflates without any parent, so the root view gets no parent layout params.
   */
  @NonNull
  public static ItemClientComplianceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClientComplianceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemClientComplianceBinding>inflateInternal(inflater, R.layout.item_client_compliance, null, false, component);
  }

  /**
   * Uses the default component to wrap an existing item_client_compliance view.
   */
  public static ItemClientComplianceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClientComplianceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemClientComplianceBinding)bind(component, view, R.layout.item_client_compliance);
  }
}
