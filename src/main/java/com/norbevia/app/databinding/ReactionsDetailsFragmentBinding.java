/*
 * Exposes the title text and the two lists of the reactions_details_fragment layout, filters and
 * reactions, as final fields. The static inflate methods create the layout, and bind wraps a view
 * already inflated from it. Each component-free overload adds DataBindingUtil's default component
 * and forwards to a deprecated overload. The deprecated overloads call into ViewDataBinding, which
 * creates the concrete binding.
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
 * Holds the views of the reactions_details_fragment layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ReactionsDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView filters;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView reactions;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Subclasses pass the three views found in the inflated layout, in the order filters, reactions,
   * title.
   */
  protected ReactionsDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      androidx.recyclerview.widget.RecyclerView filters, androidx.recyclerview.widget.RecyclerView reactions, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filters = filters;
    this.reactions = reactions;
    this.title = title;
  }

  @NonNull
  public static ReactionsDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReactionsDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root; if it is false, root only
    // contributes layout params.
    return ViewDataBinding.<ReactionsDetailsFragmentBinding>inflateInternal(inflater, R.layout.reactions_details_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ReactionsDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReactionsDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, no layout params are taken from one and the view comes back detached.
    return ViewDataBinding.<ReactionsDetailsFragmentBinding>inflateInternal(inflater, R.layout.reactions_details_fragment, null, false, component);
  }

  public static ReactionsDetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReactionsDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from reactions_details_fragment.
    return (ReactionsDetailsFragmentBinding)bind(component, view, R.layout.reactions_details_fragment);
  }
}
