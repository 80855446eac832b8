/*
 * Offers static factories that inflate the onboarding_coach_first_fragment layout or bind an
 * existing view of it. All of them route to base ViewDataBinding calls with this layout's id. No
 * view fields are exposed, so callers get only the binding and its root view, and the short
 * overloads fill in DataBindingUtil's default component.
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
 * Holds the views of the onboarding_coach_first_fragment layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class OnboardingCoachFirstFragmentBinding extends ViewDataBinding {
  /**
   * Takes no views because none are exposed; only the base class arguments are passed on.
   */
  protected OnboardingCoachFirstFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static OnboardingCoachFirstFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the new view is also added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnboardingCoachFirstFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OnboardingCoachFirstFragmentBinding>inflateInternal(inflater, R.layout.onboarding_coach_first_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OnboardingCoachFirstFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The resulting view has no parent, because the delegate passes a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnboardingCoachFirstFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OnboardingCoachFirstFragmentBinding>inflateInternal(inflater, R.layout.onboarding_coach_first_fragment, null, false, component);
  }

  public static OnboardingCoachFirstFragmentBinding bind(@NonNull View view) {
    // Binds a view already inflated from onboarding_coach_first_fragment, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnboardingCoachFirstFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (OnboardingCoachFirstFragmentBinding)bind(component, view, R.layout.onboarding_coach_first_fragment);
  }
}
