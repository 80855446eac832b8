/*
 * Exposes the date text view of the item_message_header layout as a typed final field and offers
 * static factories that either inflate that layout or wrap an already inflated view. Each overload
 * without a component argument forwards to its twin with DataBindingUtil's default component. Each
 * twin passes R.layout.item_message_header to a ViewDataBinding helper, which creates the concrete
 * binding.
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
 * Holds the views of the item_message_header layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ItemMessageHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView date;

  /**
   * Keeps the view handed in by the subclass; the remaining arguments go unchanged to
   * ViewDataBinding.
   */
  protected ItemMessageHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.TextView date) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
  }

  @NonNull
  public static ItemMessageHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Routes through the component overload so both share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageHeaderBinding>inflateInternal(inflater, R.layout.item_message_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false means the root is never attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ItemMessageHeaderBinding>inflateInternal(inflater, R.layout.item_message_header, null, false, component);
  }

  public static ItemMessageHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMessageHeaderBinding)bind(component, view, R.layout.item_message_header);
  }
}
