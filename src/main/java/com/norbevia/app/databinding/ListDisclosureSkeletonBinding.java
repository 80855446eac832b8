/*
 * Exposes the two skeleton bar containers of list_disclosure_skeleton as typed fields and offers
 * static inflate and bind entry points for that layout id. Each short overload fetches
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload that takes an
 * explicit component. Those overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.list_disclosure_skeleton. The fields are set once in the protected constructor, so
 * only a subclass can fill them.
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
 * Holds the views of the list_disclosure_skeleton layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ListDisclosureSkeletonBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout skeletonBar1;

  @NonNull
  public final android.widget.FrameLayout skeletonBar2;

  protected ListDisclosureSkeletonBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.FrameLayout skeletonBar1, android.widget.FrameLayout skeletonBar2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.skeletonBar1 = skeletonBar1;
    this.skeletonBar2 = skeletonBar2;
  }

  @NonNull
  public static ListDisclosureSkeletonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app's default component, so this call behaves the same as the four-argument
    // overload given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListDisclosureSkeletonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListDisclosureSkeletonBinding>inflateInternal(inflater, R.layout.list_disclosure_skeleton, root, attachToRoot, component);
  }

  @NonNull
  public static ListDisclosureSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListDisclosureSkeletonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the root view detached, without layout params
    // from any parent.
    return ViewDataBinding.<ListDisclosureSkeletonBinding>inflateInternal(inflater, R.layout.list_disclosure_skeleton, null, false, component);
  }

  public static ListDisclosureSkeletonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListDisclosureSkeletonBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's untyped result to this type; the view passed in is expected to be the
    // root of list_disclosure_skeleton.
    return (ListDisclosureSkeletonBinding)bind(component, view, R.layout.list_disclosure_skeleton);
  }
}
