/*
 * Gives typed access to the views of the exercise group list layout: a list, a toolbar and two
 * navigation areas, each with a text view. Every inflate and bind overload ends in a
 * ViewDataBinding call with R.layout.activity_exercisegrouplist, which builds the concrete
 * subclass. That subclass passes the mapped views through the protected constructor into the final
 * fields. Overloads without a component argument use DataBindingUtil's default component; those
 * taking an Object component are deprecated.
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
 * Holds the views of the activity_exercisegrouplist layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ActivityExercisegrouplistBinding extends ViewDataBinding {
  /**
   * ImageView in slot 6, placed after next in slot 5 and before nextText in slot 7.
   */
  @NonNull
  public final android.widget.ImageView imageComplete;

  /**
   * LinearLayout mapped from slot 5; nextText in slot 7 is a separate field.
   */
  @NonNull
  public final android.widget.LinearLayout next;

  @NonNull
  public final android.widget.TextView nextText;

  /**
   * LinearLayout in slot 3, with previewText in slot 4.
   */
  @NonNull
  public final android.widget.LinearLayout preview;

  @NonNull
  public final android.widget.TextView previewText;

  /**
   * Mapped from slot 2; callers supply its adapter.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  /**
   * Custom toolbar view from slot 1.
   */
  @NonNull
  public final com.norbevia.app.presentation.front.view.CustomToolbarView toolbarView;

  /**
   * The subclass passes 0 for _localFieldCount; arguments arrive sorted by field name, not by
   * slot.
   */
  protected ActivityExercisegrouplistBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.ImageView imageComplete, android.widget.LinearLayout next, android.widget.TextView nextText, android.widget.LinearLayout preview, android.widget.TextView previewText, androidx.recyclerview.widget.RecyclerView recycler, com.norbevia.app.presentation.front.view.CustomToolbarView toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageComplete = imageComplete;
    this.next = next;
    this.nextText = nextText;
    this.preview = preview;
    this.previewText = previewText;
    this.recycler = recycler;
    this.toolbarView = toolbarView;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ActivityExercisegrouplistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExercisegrouplistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete subclass that inflateInternal returns.
    return ViewDataBinding.<ActivityExercisegrouplistBinding>inflateInternal(inflater, R.layout.activity_exercisegrouplist, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the root view.
   */
  @NonNull
  public static ActivityExercisegrouplistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExercisegrouplistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityExercisegrouplistBinding>inflateInternal(inflater, R.layout.activity_exercisegrouplist, null, false, component);
  }

  /**
   * Wraps an existing view inflated from this layout.
   */
  public static ActivityExercisegrouplistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExercisegrouplistBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general result; valid because the layout id fixes the class.
    return (ActivityExercisegrouplistBinding)bind(component, view, R.layout.activity_exercisegrouplist);
  }
}
