/*
 * Exposes the four included layouts of onboarding_client_second_fragment as nested bindings and
 * offers static factories that inflate the layout or bind an existing view of it. Two of the
 * fields share the ItemTaskLabelBinding type but are separate instances, one titling actions and
 * one titling lessons. Every factory ends in a base ViewDataBinding call with this layout's id.
 * The short overloads supply DataBindingUtil's default component and, where omitted, a null root
 * that is not attached.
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
 * Holds the views of the onboarding_client_second_fragment layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class OnboardingClientSecondFragmentBinding extends ViewDataBinding {
  /**
   * Nested binding for the included action item, so its views are reached through this field.
   */
  @NonNull
  public final com.norbevia.app.databinding.ActionItemBinding actionItem;

  @NonNull
  public final com.norbevia.app.databinding.ActionLessonItemBinding actionLessonsItem;

  /**
   * actionsTitle and lessonsTitle have the same binding type but come from different slots, so
   * changing one does not affect the other.
   */
  @NonNull
  public final com.norbevia.app.databinding.ItemTaskLabelBinding actionsTitle;

  @NonNull
  public final com.norbevia.app.databinding.ItemTaskLabelBinding lessonsTitle;

  /**
   * Stores the four nested bindings in the parameter order declared here, which differs from the
   * slot order the subclass maps them from.
   */
  protected OnboardingClientSecondFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      com.norbevia.app.databinding.ActionItemBinding actionItem, com.norbevia.app.databinding.ActionLessonItemBinding actionLessonsItem, com.norbevia.app.databinding.ItemTaskLabelBinding actionsTitle, com.norbevia.app.databinding.ItemTaskLabelBinding lessonsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionItem = actionItem;
    this.actionLessonsItem = actionLessonsItem;
    this.actionsTitle = actionsTitle;
    this.lessonsTitle = lessonsTitle;
  }

  @NonNull
  public static OnboardingClientSecondFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the new view is also added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnboardingClientSecondFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OnboardingClientSecondFragmentBinding>inflateInternal(inflater, R.layout.onboarding_client_second_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OnboardingClientSecondFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The resulting view has no parent, because the delegate passes a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnboardingClientSecondFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OnboardingClientSecondFragmentBinding>inflateInternal(inflater, R.layout.onboarding_client_second_fragment, null, false, component);
  }

  public static OnboardingClientSecondFragmentBinding bind(@NonNull View view) {
    // Binds a view already inflated from onboarding_client_second_fragment, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnboardingClientSecondFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (OnboardingClientSecondFragmentBinding)bind(component, view, R.layout.onboarding_client_second_fragment);
  }
}
