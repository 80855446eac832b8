/*
 * Gives typed access to the metric list layout's two views, a CustomDropdownListView called filter
 * and a RecyclerView called recycler. Static methods inflate that layout or wrap a view already
 * built from it. Overloads without a component use DataBindingUtil's default component, and every
 * path ends in ViewDataBinding with the fragment_metriclist layout id.
 */
package com.norbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norbevia.app.R;
import com.norbevia.app.presentation.front.view.CustomDropdownListView;

public abstract class FragmentMetriclistBinding extends ViewDataBinding {
  @NonNull
  public final CustomDropdownListView filter;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Only subclasses call this; the two views come already found in the inflated tree and are
   * stored as given.
   */
  protected FragmentMetriclistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomDropdownListView filter, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filter = filter;
    this.recycler = recycler;
  }

  public static FragmentMetriclistBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component; the result comes back detached from any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMetriclistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMetriclistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMetriclistBinding>inflateInternal(inflater, R.layout.fragment_metriclist, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMetriclistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with false gives a detached tree with no parent layout parameters.
    return ViewDataBinding.<FragmentMetriclistBinding>inflateInternal(inflater, R.layout.fragment_metriclist, null, false, component);
  }

  public static FragmentMetriclistBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMetriclistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_metriclist.
    return (FragmentMetriclistBinding)bind(component, view, R.layout.fragment_metriclist);
  }
}
