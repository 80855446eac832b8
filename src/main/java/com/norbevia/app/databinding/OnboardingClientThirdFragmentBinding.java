/*
 * Exposes the included notification layout of onboarding_client_third_fragment as a nested binding
 * and offers static factories that inflate the layout or bind an existing view of it. Every
 * factory ends in a base ViewDataBinding call with this layout's id. The short overloads supply
 * DataBindingUtil's default component and, where omitted, a null root that is not attached. The
 * subclass hands the nested binding to the constructor, which stores it once in the final field.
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
 * Holds the views of the onboarding_client_third_fragment layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class OnboardingClientThirdFragmentBinding extends ViewDataBinding {
  /**
   * A nested binding for the included notification item rather than a plain view, so its views are
   * reached through it and its binding passes follow this binding.
   */
  @NonNull
  public final com.norbevia.app.databinding.NotificationItemBinding notificationContainer;

  /**
   * Stores the nested binding handed in by the subclass; _localFieldCount is passed on to the base
   * class unchanged.
   */
  protected OnboardingClientThirdFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      com.norbevia.app.databinding.NotificationItemBinding notificationContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationContainer = notificationContainer;
  }

  @NonNull
  public static OnboardingClientThirdFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the new view is also added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnboardingClientThirdFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OnboardingClientThirdFragmentBinding>inflateInternal(inflater, R.layout.onboarding_client_third_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OnboardingClientThirdFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The resulting view has no parent, because the delegate passes a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnboardingClientThirdFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OnboardingClientThirdFragmentBinding>inflateInternal(inflater, R.layout.onboarding_client_third_fragment, null, false, component);
  }

  public static OnboardingClientThirdFragmentBinding bind(@NonNull View view) {
    // Binds a view already inflated from onboarding_client_third_fragment, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnboardingClientThirdFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (OnboardingClientThirdFragmentBinding)bind(component, view, R.layout.onboarding_client_third_fragment);
  }
}
