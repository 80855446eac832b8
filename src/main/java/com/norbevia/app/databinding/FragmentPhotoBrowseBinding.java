/*
 * Exposes the ScrollGalleryView of fragment_photo_browse as a typed final field named viewer, and
 * provides static factories that inflate the layout or bind an existing view. Each short overload
 * adds DataBindingUtil's default component and defers to its component-taking form. That form
 * calls the library with R.layout.fragment_photo_browse. Inflate creates a new view tree; bind
 * wraps one already on screen.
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
 * Holds the views of the fragment_photo_browse layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class FragmentPhotoBrowseBinding extends ViewDataBinding {
  @NonNull
  public final com.veinhorn.scrollgalleryview.ScrollGalleryView viewer;

  /**
   * Takes the gallery view resolved by the subclass; _localFieldCount passes unchanged to
   * ViewDataBinding.
   */
  protected FragmentPhotoBrowseBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      com.veinhorn.scrollgalleryview.ScrollGalleryView viewer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewer = viewer;
  }

  @NonNull
  public static FragmentPhotoBrowseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root gives layout params, and it is the parent only if attachToRoot is true; a null root is
    // allowed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhotoBrowseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhotoBrowseBinding>inflateInternal(inflater, R.layout.fragment_photo_browse, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhotoBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhotoBrowseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller places the returned root view itself.
    return ViewDataBinding.<FragmentPhotoBrowseBinding>inflateInternal(inflater, R.layout.fragment_photo_browse, null, false, component);
  }

  public static FragmentPhotoBrowseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhotoBrowseBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the library yielding this layout's binding type for view.
    return (FragmentPhotoBrowseBinding)bind(component, view, R.layout.fragment_photo_browse);
  }
}
