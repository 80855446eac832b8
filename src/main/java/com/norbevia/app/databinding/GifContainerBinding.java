/*
 * Exposes the gif_container layout's parent ConstraintLayout and its RecyclerView. It also
 * provides the static entry points that either inflate the layout or bind an existing view tree to
 * it. All overloads reach ViewDataBinding with R.layout.gif_container, using DataBindingUtil's
 * default component when none is given.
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
 * Holds the views of the gif_container layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class GifContainerBinding extends ViewDataBinding {
  /**
   * Holds the layout's root view itself, which the subclass takes from slot 0 rather than from an
   * id.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clGifParent;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGif;

  protected GifContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      androidx.constraintlayout.widget.ConstraintLayout clGifParent, androidx.recyclerview.widget.RecyclerView rvGif) {
    // The base class gets the observed field count before both views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.clGifParent = clGifParent;
    this.rvGif = rvGif;
  }

  @NonNull
  public static GifContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, matching the deprecated overload called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GifContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GifContainerBinding>inflateInternal(inflater, R.layout.gif_container, root, attachToRoot, component);
  }

  @NonNull
  public static GifContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GifContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root is returned detached.
    return ViewDataBinding.<GifContainerBinding>inflateInternal(inflater, R.layout.gif_container, null, false, component);
  }

  public static GifContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GifContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from gif_container.
    return (GifContainerBinding)bind(component, view, R.layout.gif_container);
  }
}
