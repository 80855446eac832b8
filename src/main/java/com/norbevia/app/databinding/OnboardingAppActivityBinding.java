/*
 * Gives typed access to the views of the onboarding_app_activity layout, plus static factories
 * that either inflate that layout or attach to a view already inflated from it. Every inflate and
 * bind overload ends in a base ViewDataBinding call keyed by R.layout.onboarding_app_activity, so
 * the object returned is whatever the base class builds for that layout id. The shorter overloads
 * fill in DataBindingUtil's default component and, where no parent is given, a null root with no
 * attachment. A subclass must pass the views to the constructor in the declared parameter order,
 * because each final field is set exactly once there.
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
 * Holds the views of the onboarding_app_activity layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class OnboardingAppActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView close;

  @NonNull
  public final android.widget.ImageView companyLogo;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout container;

  @NonNull
  public final android.widget.FrameLayout containerFragment;

  /**
   * A nested binding for the included image picker layout rather than a plain view, so the
   * picker's own views are reached through it and its binding passes are driven by the enclosing
   * binding.
   */
  @NonNull
  public final com.norbevia.app.databinding.IncludeImagepickerBinding imagePicker;

  @NonNull
  public final android.widget.Button mainActionButton;

  @NonNull
  public final android.widget.TextView mainTitle;

  @NonNull
  public final android.widget.LinearLayout secondaryAction;

  @NonNull
  public final android.widget.TextView secondaryActionLabel;

  /**
   * Stores the views handed in by the subclass; _localFieldCount goes straight to the base class
   * as the number of observed fields it tracks for this binding.
   */
  protected OnboardingAppActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.ImageView close, android.widget.ImageView companyLogo, androidx.coordinatorlayout.widget.CoordinatorLayout container, android.widget.FrameLayout containerFragment, com.norbevia.app.databinding.IncludeImagepickerBinding imagePicker, android.widget.Button mainActionButton, android.widget.TextView mainTitle, android.widget.LinearLayout secondaryAction, android.widget.TextView secondaryActionLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.companyLogo = companyLogo;
    this.container = container;
    this.containerFragment = containerFragment;
    this.imagePicker = imagePicker;
    this.mainActionButton = mainActionButton;
    this.mainTitle = mainTitle;
    this.secondaryAction = secondaryAction;
    this.secondaryActionLabel = secondaryActionLabel;
  }

  @NonNull
  public static OnboardingAppActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the new view is also added to root; otherwise root only supplies
    // layout parameters for it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnboardingAppActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Takes an explicit binding component; the three-argument overload passes DataBindingUtil's
    // default one instead.
    return ViewDataBinding.<OnboardingAppActivityBinding>inflateInternal(inflater, R.layout.onboarding_app_activity, root, attachToRoot, component);
  }

  @NonNull
  public static OnboardingAppActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned view has no parent, because the delegate passes a null root and false for
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnboardingAppActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OnboardingAppActivityBinding>inflateInternal(inflater, R.layout.onboarding_app_activity, null, false, component);
  }

  public static OnboardingAppActivityBinding bind(@NonNull View view) {
    // Attaches this binding type to a view already inflated from onboarding_app_activity, using
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnboardingAppActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class result to this type; the layout id tells the base class which layout
    // the view came from.
    return (OnboardingAppActivityBinding)bind(component, view, R.layout.onboarding_app_activity);
  }
}
