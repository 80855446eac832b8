/*
 * Holds the web view and toolbar of the custom web view layout as typed fields and provides static
 * factories to inflate that layout or bind to an existing root. Overloads without a component look
 * up DataBindingUtil.getDefaultComponent() and delegate to the overloads that pass
 * R.layout.fragment_custom_web_view to the base class.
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
 * Holds the views of the fragment_custom_web_view layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class FragmentCustomWebViewBinding extends ViewDataBinding {
  @NonNull
  public final android.webkit.WebView termsAndConditionsWebView;

  @NonNull
  public final com.norbevia.app.presentation.front.view.CustomToolbarView toolbarView;

  /**
   * FragmentCustomWebViewBindingImpl calls this with 0 local fields and the two views cast from
   * its slot array.
   */
  protected FragmentCustomWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.webkit.WebView termsAndConditionsWebView, com.norbevia.app.presentation.front.view.CustomToolbarView toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.termsAndConditionsWebView = termsAndConditionsWebView;
    this.toolbarView = toolbarView;
  }

  @NonNull
  public static FragmentCustomWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Delegates to ViewDataBinding.inflateInternal, which inflates the layout and returns its
    // binding, attaching the result to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentCustomWebViewBinding>inflateInternal(inflater, R.layout.fragment_custom_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent; the caller attaches the returned root view.
    return ViewDataBinding.<FragmentCustomWebViewBinding>inflateInternal(inflater, R.layout.fragment_custom_web_view, null, false, component);
  }

  public static FragmentCustomWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by fragment_custom_web_view, and its result is cast to this type.
    return (FragmentCustomWebViewBinding)bind(component, view, R.layout.fragment_custom_web_view);
  }
}
