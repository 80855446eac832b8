/*
 * Exposes the compliance and title TextViews of item_progress_program_header, plus static
 * factories for inflating the layout or binding to an already inflated view. The two-argument and
 * three-argument inflate overloads, like the one-argument bind, supply the library's default
 * component. They delegate to the @Deprecated overloads, which call ViewDataBinding with
 * R.layout.item_progress_program_header. The constructor passes the root and field count up first,
 * then keeps the two views.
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
 * Holds the views of the item_progress_program_header layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ItemProgressProgramHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView compliance;

  @NonNull
  public final android.widget.TextView title;

  /**
   * compliance precedes title here, so the subclass must pass its slots in that order. Both are
   * TextViews, so a swap would compile unnoticed.
   */
  protected ItemProgressProgramHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.TextView compliance, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compliance = compliance;
    this.title = title;
  }

  @NonNull
  public static ItemProgressProgramHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only for layout parameters,
   * and a null root gives none.
   */
  @Deprecated
  @NonNull
  public static ItemProgressProgramHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProgressProgramHeaderBinding>inflateInternal(inflater, R.layout.item_progress_program_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProgressProgramHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProgressProgramHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemProgressProgramHeaderBinding>inflateInternal(inflater, R.layout.item_progress_program_header, null, false, component);
  }

  public static ItemProgressProgramHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProgressProgramHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding the library finds for view under this layout id is returned as a general
    // ViewDataBinding and cast here.
    return (ItemProgressProgramHeaderBinding)bind(component, view, R.layout.item_progress_program_header);
  }
}
