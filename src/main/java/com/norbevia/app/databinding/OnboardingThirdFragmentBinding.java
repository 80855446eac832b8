/*
 * Exposes one image view from the onboarding_third_fragment layout, plus static ways to obtain the
 * binding: inflating the layout with or without a parent, or wrapping an already inflated root.
 * Every route passes the layout id to a base-class method that creates the concrete subclass. That
 * subclass calls the protected constructor, so actionsGif is assigned exactly once.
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
 * Holds the views of the onboarding_third_fragment layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class OnboardingThirdFragmentBinding extends ViewDataBinding {
  /**
   * Final and set only in the constructor, so the same view instance is returned for the binding's
   * whole lifetime.
   */
  @NonNull
  public final android.widget.ImageView actionsGif;

  protected OnboardingThirdFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.ImageView actionsGif) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionsGif = actionsGif;
  }

  /**
   * Uses DataBindingUtil's default component. When attachToRoot is false, the parent only informs
   * the layout parameters.
   */
  @NonNull
  public static OnboardingThirdFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnboardingThirdFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OnboardingThirdFragmentBinding>inflateInternal(inflater, R.layout.onboarding_third_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OnboardingThirdFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnboardingThirdFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false keep the inflated tree detached; the caller adds it to a container
    // later.
    return ViewDataBinding.<OnboardingThirdFragmentBinding>inflateInternal(inflater, R.layout.onboarding_third_fragment, null, false, component);
  }

  /**
   * The view must come from onboarding_third_fragment; the overload casts the base-class result to
   * this class.
   */
  public static OnboardingThirdFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnboardingThirdFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (OnboardingThirdFragmentBinding)bind(component, view, R.layout.onboarding_third_fragment);
  }
}
