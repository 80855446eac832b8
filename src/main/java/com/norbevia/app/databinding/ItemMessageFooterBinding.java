/*
 * Exposes the date TextView of item_message_footer and offers static factories that inflate that
 * layout or wrap an already inflated root. Factories without a component argument forward
 * DataBindingUtil's default component to the deprecated ones, which alone hand
 * R.layout.item_message_footer to ViewDataBinding. The protected constructor sets date once.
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
 * Holds the views of the item_message_footer layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ItemMessageFooterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView date;

  /**
   * The subclass passes 0 observable fields.
   */
  protected ItemMessageFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.TextView date) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
  }

  @NonNull
  public static ItemMessageFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false with a non-null root only takes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageFooterBinding>inflateInternal(inflater, R.layout.item_message_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view comes back detached and without parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageFooterBinding>inflateInternal(inflater, R.layout.item_message_footer, null, false, component);
  }

  /**
   * The view must be item_message_footer's root view.
   */
  public static ItemMessageFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMessageFooterBinding)bind(component, view, R.layout.item_message_footer);
  }
}
