/*
 * Declares the single RecyclerView of fragment_albumlist and the static ways to obtain a binding
 * for that layout. Each overload without a component forwards with DataBindingUtil's default
 * component. The deprecated forms then either inflate R.layout.fragment_albumlist or wrap a view
 * tree that already exists.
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
 * Holds the views of the fragment_albumlist layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class FragmentAlbumlistBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  /**
   * Called by a subclass once the recycler view has been found. The final field keeps the same
   * view for the binding's life.
   */
  protected FragmentAlbumlistBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      androidx.recyclerview.widget.RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static FragmentAlbumlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlbumlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentAlbumlistBinding>inflateInternal(inflater, R.layout.fragment_albumlist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlbumlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlbumlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes take effect only once the caller adds
    // it to a container.
    return ViewDataBinding.<FragmentAlbumlistBinding>inflateInternal(inflater, R.layout.fragment_albumlist, null, false, component);
  }

  public static FragmentAlbumlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlbumlistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding looked up for this layout id.
    return (FragmentAlbumlistBinding)bind(component, view, R.layout.fragment_albumlist);
  }
}
