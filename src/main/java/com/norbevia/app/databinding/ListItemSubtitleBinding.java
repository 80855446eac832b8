/*
 * Exposes the single subtitle text view of list_item_subtitle as a typed field, with static
 * factories that inflate or bind that layout id. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, each with
 * R.layout.list_item_subtitle. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Only a subclass constructor
 * can set the final field.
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
 * Holds the views of the list_item_subtitle layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ListItemSubtitleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView itemSubtitle;

  /**
   * Receives the one mapped view; the subclass supplies slot 1 here.
   */
  protected ListItemSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.TextView itemSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSubtitle = itemSubtitle;
  }

  @NonNull
  public static ListItemSubtitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSubtitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSubtitleBinding>inflateInternal(inflater, R.layout.list_item_subtitle, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSubtitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached.
    return ViewDataBinding.<ListItemSubtitleBinding>inflateInternal(inflater, R.layout.list_item_subtitle, null, false, component);
  }

  public static ListItemSubtitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSubtitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library result to this type; the view is expected to be the root of
    // list_item_subtitle.
    return (ListItemSubtitleBinding)bind(component, view, R.layout.list_item_subtitle);
  }
}
