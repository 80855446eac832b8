/*
 * Exposes the RecyclerView of the onboarding_client_fourth_fragment layout and offers static
 * factories that inflate the layout or bind an existing view of it. Each factory ends in a base
 * ViewDataBinding call with this layout's id, and the short overloads supply DataBindingUtil's
 * default component and, if omitted, a null root that is not attached. The subclass passes the
 * list view into the constructor, which stores it once in the final field.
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
 * Holds the views of the onboarding_client_fourth_fragment layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class OnboardingClientFourthFragmentBinding extends ViewDataBinding {
  /**
   * The layout's list view, exposed for callers; no adapter or items are set on it in this
   * binding.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView apps;

  /**
   * Stores the list view handed in by the subclass; _localFieldCount is passed on to the base
   * class unchanged.
   */
  protected OnboardingClientFourthFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      androidx.recyclerview.widget.RecyclerView apps) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apps = apps;
  }

  @NonNull
  public static OnboardingClientFourthFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the new view is also added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnboardingClientFourthFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OnboardingClientFourthFragmentBinding>inflateInternal(inflater, R.layout.onboarding_client_fourth_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OnboardingClientFourthFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The resulting view has no parent, because the delegate passes a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnboardingClientFourthFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OnboardingClientFourthFragmentBinding>inflateInternal(inflater, R.layout.onboarding_client_fourth_fragment, null, false, component);
  }

  public static OnboardingClientFourthFragmentBinding bind(@NonNull View view) {
    // Binds a view already inflated from onboarding_client_fourth_fragment, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnboardingClientFourthFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (OnboardingClientFourthFragmentBinding)bind(component, view, R.layout.onboarding_client_fourth_fragment);
  }
}
