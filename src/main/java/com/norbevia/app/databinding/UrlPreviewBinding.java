/*
 * Gives typed access to the views of url_preview, which are three TextViews, two ImageViews and
 * the previewRoot ConstraintLayout, and supplies the static factories that create them. Every
 * inflate overload reaches ViewDataBinding.inflateInternal with R.layout.url_preview, and bind
 * attaches to a view that is already inflated. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated versions.
 */
package com.norbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbevia.app.R;

public abstract class UrlPreviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  /**
   * Held as a field like the child views, so callers can reach the layout's ConstraintLayout
   * without going through the base class.
   */
  @NonNull
  public final ConstraintLayout previewRoot;

  @NonNull
  public final TextView site;

  @NonNull
  public final ImageView smallIcon;

  @NonNull
  public final TextView title;

  /**
   * A subclass passes views it has already found; the parameter order is the field order, and it
   * differs from the order the views are numbered in the tree.
   */
  protected UrlPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, ImageView icon, ConstraintLayout previewRoot, TextView site,
      ImageView smallIcon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.icon = icon;
    this.previewRoot = previewRoot;
    this.site = site;
    this.smallIcon = smallIcon;
    this.title = title;
  }

  @NonNull
  public static UrlPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the layout is not added to root, and root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UrlPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UrlPreviewBinding>inflateInternal(inflater, R.layout.url_preview, root, attachToRoot, component);
  }

  @NonNull
  public static UrlPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UrlPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach the result.
    return ViewDataBinding.<UrlPreviewBinding>inflateInternal(inflater, R.layout.url_preview, null, false, component);
  }

  public static UrlPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UrlPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the url_preview layout id and casts it, so view should be the top
    // view of that layout.
    return (UrlPreviewBinding)bind(component, view, R.layout.url_preview);
  }
}
