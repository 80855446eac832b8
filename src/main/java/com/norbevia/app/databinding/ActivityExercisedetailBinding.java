/*
 * Gives typed access to the recycler, back image and web view of the exercise detail layout. Every
 * inflate and bind overload ends in a ViewDataBinding call with R.layout.activity_exercisedetail,
 * which builds the concrete subclass. That subclass passes the mapped views through the protected
 * constructor into the final fields. Overloads without a component argument use DataBindingUtil's
 * default component; those taking an Object component are deprecated.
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
 * Holds the views of the activity_exercisedetail layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ActivityExercisedetailBinding extends ViewDataBinding {
  /**
   * Mapped from slot 3; callers supply its adapter.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  /**
   * ImageView in slot 1, not part of a toolbar view class.
   */
  @NonNull
  public final android.widget.ImageView toolbarBack;

  /**
   * WebView in slot 2; what it loads is decided by the calling screen.
   */
  @NonNull
  public final android.webkit.WebView videoPlayer;

  /**
   * The subclass passes 0 for _localFieldCount, since nothing is observed.
   */
  protected ActivityExercisedetailBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      androidx.recyclerview.widget.RecyclerView recycler, android.widget.ImageView toolbarBack, android.webkit.WebView videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.toolbarBack = toolbarBack;
    this.videoPlayer = videoPlayer;
  }

  /**
   * attachToRoot true adds the tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ActivityExercisedetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExercisedetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExercisedetailBinding>inflateInternal(inflater, R.layout.activity_exercisedetail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is returned unattached.
   */
  @NonNull
  public static ActivityExercisedetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExercisedetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityExercisedetailBinding>inflateInternal(inflater, R.layout.activity_exercisedetail, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating again.
   */
  public static ActivityExercisedetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExercisedetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast is valid because the layout id selects this class's subclass.
    return (ActivityExercisedetailBinding)bind(component, view, R.layout.activity_exercisedetail);
  }
}
