/*
 * Exposes the views of the bottom_bar_navigation layout: two LinearLayout containers named next
 * and preview, their text views, and an image view. Static inflate and bind methods either create
 * the layout or attach to a view of it. Overloads without a component add the default one from
 * DataBindingUtil and forward to the overloads that pass the layout id to the data binding
 * library, which builds the concrete subclass and fills the five fields.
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
 * Holds the views of the bottom_bar_navigation layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class BottomBarNavigationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageComplete;

  @NonNull
  public final android.widget.LinearLayout next;

  @NonNull
  public final android.widget.TextView nextText;

  @NonNull
  public final android.widget.LinearLayout preview;

  @NonNull
  public final android.widget.TextView previewText;

  protected BottomBarNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.ImageView imageComplete, android.widget.LinearLayout next, android.widget.TextView nextText, android.widget.LinearLayout preview, android.widget.TextView previewText) {
    // The two LinearLayouts and the two TextViews share types, so the subclass must keep this
    // parameter order or next and preview would swap.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageComplete = imageComplete;
    this.next = next;
    this.nextText = nextText;
    this.preview = preview;
    this.previewText = previewText;
  }

  @NonNull
  public static BottomBarNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomBarNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomBarNavigationBinding>inflateInternal(inflater, R.layout.bottom_bar_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static BottomBarNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomBarNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the layout parameters declared on the layout's root are not
    // applied by any container.
    return ViewDataBinding.<BottomBarNavigationBinding>inflateInternal(inflater, R.layout.bottom_bar_navigation, null, false, component);
  }

  public static BottomBarNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomBarNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from bottom_bar_navigation.
    return (BottomBarNavigationBinding)bind(component, view, R.layout.bottom_bar_navigation);
  }
}
