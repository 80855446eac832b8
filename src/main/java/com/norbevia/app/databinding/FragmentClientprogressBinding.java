/*
 * Declares the fragment_clientprogress views, a FrameLayout named progressMainFragment and a
 * TopBarView, and the static entry points that create a binding for this layout. Every overload
 * without a component forwards with DataBindingUtil's default component. The deprecated overloads
 * then either inflate R.layout.fragment_clientprogress or bind a view tree that is already
 * inflated.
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
 * Holds the views of the fragment_clientprogress layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class FragmentClientprogressBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout progressMainFragment;

  @NonNull
  public final com.norbevia.app.presentation.front.view.TopBarView topBarView;

  /**
   * A subclass passes the two views it located by id. Because both fields are final, they stay
   * fixed for the life of the binding.
   */
  protected FragmentClientprogressBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.FrameLayout progressMainFragment, com.norbevia.app.presentation.front.view.TopBarView topBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressMainFragment = progressMainFragment;
    this.topBarView = topBarView;
  }

  @NonNull
  public static FragmentClientprogressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClientprogressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the result is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentClientprogressBinding>inflateInternal(inflater, R.layout.fragment_clientprogress, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClientprogressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClientprogressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root's layout_ attributes are not applied until the caller adds it
    // to a container.
    return ViewDataBinding.<FragmentClientprogressBinding>inflateInternal(inflater, R.layout.fragment_clientprogress, null, false, component);
  }

  public static FragmentClientprogressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClientprogressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding looked up from the layout id.
    return (FragmentClientprogressBinding)bind(component, view, R.layout.fragment_clientprogress);
  }
}
