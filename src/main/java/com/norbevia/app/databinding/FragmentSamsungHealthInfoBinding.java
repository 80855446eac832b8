/*
 * Exposes the two buttons of the fragment_samsung_health_info layout, plus static entry points
 * that build a binding for it. A binding can come from inflating the layout or from attaching to a
 * view tree that is already inflated. Every inflate and bind overload ends in ViewDataBinding with
 * the layout's resource id, using DataBindingUtil's default component when none is given. The
 * concrete subclass supplies the views to the constructor, which stores them in final fields.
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
 * Holds the views of the fragment_samsung_health_info layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class FragmentSamsungHealthInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button healthPlatform;

  @NonNull
  public final android.widget.Button samsungHealth;

  protected FragmentSamsungHealthInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.Button healthPlatform, android.widget.Button samsungHealth) {
    // The base class receives the observed field count chosen by the subclass before the two
    // buttons are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.healthPlatform = healthPlatform;
    this.samsungHealth = samsungHealth;
  }

  @NonNull
  public static FragmentSamsungHealthInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so this behaves like the deprecated four-argument overload
    // called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSamsungHealthInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSamsungHealthInfoBinding>inflateInternal(inflater, R.layout.fragment_samsung_health_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSamsungHealthInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSamsungHealthInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and the caller must add it
    // to a hierarchy itself.
    return ViewDataBinding.<FragmentSamsungHealthInfoBinding>inflateInternal(inflater, R.layout.fragment_samsung_health_info, null, false, component);
  }

  public static FragmentSamsungHealthInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSamsungHealthInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from this layout; the cast assumes the binding created for
    // this layout id is of this type.
    return (FragmentSamsungHealthInfoBinding)bind(component, view, R.layout.fragment_samsung_health_info);
  }
}
