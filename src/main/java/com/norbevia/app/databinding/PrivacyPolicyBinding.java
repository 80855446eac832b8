/*
 * Gives typed access to the one text view in the privacy_policy layout, with static factories that
 * inflate the layout or bind an existing root. Each factory goes through the base class with the
 * layout id, and the concrete subclass then passes the mapped text view to the protected
 * constructor.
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
 * Holds the views of the privacy_policy layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class PrivacyPolicyBinding extends ViewDataBinding {
  /**
   * Final and assigned once; the subclass casts the mapped view to TextView before passing it in.
   */
  @NonNull
  public final android.widget.TextView content;

  protected PrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  @NonNull
  public static PrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PrivacyPolicyBinding>inflateInternal(inflater, R.layout.privacy_policy, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment, so the caller must add the binding's root view to a container
   * itself.
   */
  @NonNull
  public static PrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PrivacyPolicyBinding>inflateInternal(inflater, R.layout.privacy_policy, null, false, component);
  }

  public static PrivacyPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the component passes straight through to the base bind together with the
   * privacy_policy layout id.
   */
  @Deprecated
  public static PrivacyPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    return (PrivacyPolicyBinding)bind(component, view, R.layout.privacy_policy);
  }
}
