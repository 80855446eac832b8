/*
 * Exposes the views of the weekly_progress_activity layout as typed fields and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. The
 * overloads without a component argument pass DataBindingUtil's default component to the overloads
 * that take one. Those overloads hand R.layout.weekly_progress_activity to ViewDataBinding, which
 * builds the concrete subclass and gives it the located views through the protected constructor.
 */
package com.norbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbevia.app.R;
import com.norbevia.app.presentation.front.view.CustomToolbarView;

public abstract class WeeklyProgressActivityBinding extends ViewDataBinding {
  @NonNull
  public final BottomBarNavigationBinding bottomBar;

  @NonNull
  public final TextView currentPageLabel;

  @NonNull
  public final CustomToolbarView toolbar;

  @NonNull
  public final FrameLayout youContainerFragment;

  /**
   * _localFieldCount sets how many observable slots ViewDataBinding reserves; the subclass passes
   * 1, which holds bottomBar.
   */
  protected WeeklyProgressActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomBarNavigationBinding bottomBar, TextView currentPageLabel, CustomToolbarView toolbar,
      FrameLayout youContainerFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.currentPageLabel = currentPageLabel;
    this.toolbar = toolbar;
    this.youContainerFragment = youContainerFragment;
  }

  @NonNull
  public static WeeklyProgressActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeeklyProgressActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is only used for attachment when attachToRoot is true; with a null root the view is
    // inflated detached.
    return ViewDataBinding.<WeeklyProgressActivityBinding>inflateInternal(inflater, R.layout.weekly_progress_activity, root, attachToRoot, component);
  }

  @NonNull
  public static WeeklyProgressActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeeklyProgressActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<WeeklyProgressActivityBinding>inflateInternal(inflater, R.layout.weekly_progress_activity, null, false, component);
  }

  @NonNull
  public static WeeklyProgressActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeeklyProgressActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a weekly_progress_activity layout, or the cast of the result
    // fails.
    return (WeeklyProgressActivityBinding)bind(component, view, R.layout.weekly_progress_activity);
  }
}
