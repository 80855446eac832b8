/*
 * Exposes the label, subtitle and divider views of list_disclosure_subtitle_item as typed fields
 * and supplies static factories for that layout. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.list_disclosure_subtitle_item, and the bind
 * overloads end in ViewDataBinding.bind with the same id. Overloads without a component first
 * fetch DataBindingUtil.getDefaultComponent(). A subclass must call the constructor with views in
 * the declared parameter order, since the fields are final and assigned only there.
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
 * Holds the views of the list_disclosure_subtitle_item layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ListDisclosureSubtitleItemBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View itemDivider;

  @NonNull
  public final android.widget.TextView itemLabel;

  @NonNull
  public final android.widget.TextView itemSubtitle;

  /**
   * The parameter order is divider, label, subtitle, and the subclass must pass its mapped slots
   * in exactly this order.
   */
  protected ListDisclosureSubtitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.view.View itemDivider, android.widget.TextView itemLabel, android.widget.TextView itemSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDivider = itemDivider;
    this.itemLabel = itemLabel;
    this.itemSubtitle = itemSubtitle;
  }

  @NonNull
  public static ListDisclosureSubtitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, so both inflate paths load the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListDisclosureSubtitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListDisclosureSubtitleItemBinding>inflateInternal(inflater, R.layout.list_disclosure_subtitle_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListDisclosureSubtitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListDisclosureSubtitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ListDisclosureSubtitleItemBinding>inflateInternal(inflater, R.layout.list_disclosure_subtitle_item, null, false, component);
  }

  public static ListDisclosureSubtitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListDisclosureSubtitleItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListDisclosureSubtitleItemBinding)bind(component, view, R.layout.list_disclosure_subtitle_item);
  }
}
