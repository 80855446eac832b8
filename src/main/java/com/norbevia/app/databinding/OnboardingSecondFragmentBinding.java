/*
 * Entry point for the onboarding_second_fragment layout, which exposes no child views as fields,
 * only the root kept by the base class. The static methods either inflate the layout or wrap an
 * existing root. Each ends in a base-class call that receives the layout id and returns the
 * concrete binding as this type.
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
 * Holds the views of the onboarding_second_fragment layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class OnboardingSecondFragmentBinding extends ViewDataBinding {
  /**
   * Only forwards to the base class; there are no view parameters because no child of this layout
   * is bound by id.
   */
  protected OnboardingSecondFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static OnboardingSecondFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes root and attachToRoot straight to the base inflater together with the
   * onboarding_second_fragment layout id.
   */
  @Deprecated
  @NonNull
  public static OnboardingSecondFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OnboardingSecondFragmentBinding>inflateInternal(inflater, R.layout.onboarding_second_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OnboardingSecondFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnboardingSecondFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree is not attached to any container.
    return ViewDataBinding.<OnboardingSecondFragmentBinding>inflateInternal(inflater, R.layout.onboarding_second_fragment, null, false, component);
  }

  /**
   * Uses the default component; the view must be a root inflated from onboarding_second_fragment
   * for the cast in the overload to hold.
   */
  public static OnboardingSecondFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnboardingSecondFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (OnboardingSecondFragmentBinding)bind(component, view, R.layout.onboarding_second_fragment);
  }
}
