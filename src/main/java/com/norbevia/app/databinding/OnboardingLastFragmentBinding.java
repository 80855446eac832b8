/*
 * Gives typed access to four views of the onboarding_last_fragment layout: an image, the frame
 * around it, a subtitle text and a button. Callers get an instance by inflating the layout through
 * one of the inflate methods or by wrapping an already inflated root with bind. Both routes pass
 * the layout id to the base class, which creates the concrete binding, and that binding fills the
 * final fields once through the protected constructor.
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
 * Holds the views of the onboarding_last_fragment layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class OnboardingLastFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView avatar;

  @NonNull
  public final android.widget.FrameLayout avatarContainer;

  @NonNull
  public final android.widget.TextView lastFragmentSubtitle;

  @NonNull
  public final android.widget.Button pickAvatar;

  /**
   * The base class records the component, the root and the number of observed local fields before
   * the views are assigned in parameter order; the subclass passes each view already cast to these
   * widget types.
   */
  protected OnboardingLastFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.ImageView avatar, android.widget.FrameLayout avatarContainer, android.widget.TextView lastFragmentSubtitle, android.widget.Button pickAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.avatarContainer = avatarContainer;
    this.lastFragmentSubtitle = lastFragmentSubtitle;
    this.pickAvatar = pickAvatar;
  }

  /**
   * Uses the app-wide default component. With attachToRoot true and a non-null root, the inflated
   * tree is added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static OnboardingLastFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnboardingLastFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OnboardingLastFragmentBinding>inflateInternal(inflater, R.layout.onboarding_last_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout parameters are not applied until the
   * caller adds the view to a container.
   */
  @NonNull
  public static OnboardingLastFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnboardingLastFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OnboardingLastFragmentBinding>inflateInternal(inflater, R.layout.onboarding_last_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from onboarding_last_fragment; the cast in the overload holds
   * only if that layout id resolves to this binding type.
   */
  public static OnboardingLastFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnboardingLastFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (OnboardingLastFragmentBinding)bind(component, view, R.layout.onboarding_last_fragment);
  }
}
