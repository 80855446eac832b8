/*
 * Holds three views of the progress_item_streaks layout, two text views and one image view, plus
 * static methods that produce the binding by inflating the layout or wrapping an existing root.
 * Whatever the route, the base class creates the concrete subclass from the layout id, and that
 * subclass fills the three final fields once through the protected constructor.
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
 * Holds the views of the progress_item_streaks layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ProgressItemStreaksBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView daysInARow;

  @NonNull
  public final android.widget.ImageView shareStreaks;

  @NonNull
  public final android.widget.TextView title;

  /**
   * The parameter order is daysInARow, shareStreaks, title, and the subclass passes mapped slots
   * 2, 3 and 1 in that order. Two of the parameters are TextViews, so swapping them would still
   * compile but bind the wrong views.
   */
  protected ProgressItemStreaksBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.TextView daysInARow, android.widget.ImageView shareStreaks, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.daysInARow = daysInARow;
    this.shareStreaks = shareStreaks;
    this.title = title;
  }

  @NonNull
  public static ProgressItemStreaksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProgressItemStreaksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Combines the caller's parent and attach flag with the progress_item_streaks layout id.
    return ViewDataBinding.<ProgressItemStreaksBinding>inflateInternal(inflater, R.layout.progress_item_streaks, root, attachToRoot, component);
  }

  @NonNull
  public static ProgressItemStreaksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProgressItemStreaksBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ProgressItemStreaksBinding>inflateInternal(inflater, R.layout.progress_item_streaks, null, false, component);
  }

  /**
   * The view must be the root of an inflated progress_item_streaks for the cast in the overload to
   * hold.
   */
  public static ProgressItemStreaksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressItemStreaksBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProgressItemStreaksBinding)bind(component, view, R.layout.progress_item_streaks);
  }
}
