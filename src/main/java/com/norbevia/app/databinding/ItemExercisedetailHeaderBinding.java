/*
 * Exposes the five views of the item_exercisedetail_header layout as final fields, which the
 * protected constructor fills once. It also offers static factories that inflate the layout or
 * wrap a root that is already inflated. Each factory without a component argument passes
 * DataBindingUtil's default component to its deprecated twin, and only those twins name the layout
 * id.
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
 * Holds the views of the item_exercisedetail_header layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ItemExercisedetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageButton expandCollapse;

  @NonNull
  public final android.widget.TextView expandTextView;

  @NonNull
  public final android.widget.TextView expandableText;

  @NonNull
  public final android.widget.TextView headerTitle;

  @NonNull
  public final android.widget.TextView more;

  /**
   * Views arrive by position, and four of them are TextView. Swapping expandTextView,
   * expandableText, headerTitle or more here would compile and run, but the fields would point at
   * the wrong views.
   */
  protected ItemExercisedetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.ImageButton expandCollapse, android.widget.TextView expandTextView, android.widget.TextView expandableText, android.widget.TextView headerTitle, android.widget.TextView more) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandCollapse = expandCollapse;
    this.expandTextView = expandTextView;
    this.expandableText = expandableText;
    this.headerTitle = headerTitle;
    this.more = more;
  }

  @NonNull
  public static ItemExercisedetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the parent only supplies layout parameters;
    // with true, the inflated tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExercisedetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExercisedetailHeaderBinding>inflateInternal(inflater, R.layout.item_exercisedetail_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExercisedetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root has no layout parameters until something attaches
    // it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExercisedetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemExercisedetailHeaderBinding>inflateInternal(inflater, R.layout.item_exercisedetail_header, null, false, component);
  }

  /**
   * The view must be the root of an item_exercisedetail_header layout, not a child inside it.
   */
  public static ItemExercisedetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExercisedetailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemExercisedetailHeaderBinding)bind(component, view, R.layout.item_exercisedetail_header);
  }
}
