/*
 * Gives typed access to the views of the workout-completion layout. The static inflate overloads
 * and bind methods all end in a ViewDataBinding call with R.layout.activity_complete, which builds
 * the concrete subclass. That subclass passes the mapped views through the protected constructor
 * into the final fields. Overloads without a component argument use DataBindingUtil's default
 * component; the Object-component ones are deprecated.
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
 * Holds the views of the activity_complete layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ActivityCompleteBinding extends ViewDataBinding {
  /**
   * The two buttons and the text views are set once in the constructor and never reassigned.
   */
  @NonNull
  public final android.widget.Button buttonSend;

  @NonNull
  public final android.widget.Button completeWorkout;

  @NonNull
  public final android.widget.TextView headerTitle;

  @NonNull
  public final android.widget.EditText inputMessage;

  /**
   * Container the subclass maps to slot 3, separate from the root layout.
   */
  @NonNull
  public final android.widget.LinearLayout mainLayout;

  /**
   * The subclass passes 0 for _localFieldCount, since this layout observes no fields.
   */
  protected ActivityCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.Button buttonSend, android.widget.Button completeWorkout, android.widget.TextView headerTitle, android.widget.EditText inputMessage, android.widget.LinearLayout mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSend = buttonSend;
    this.completeWorkout = completeWorkout;
    this.headerTitle = headerTitle;
    this.inputMessage = inputMessage;
    this.mainLayout = mainLayout;
  }

  /**
   * attachToRoot true adds the tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ActivityCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the concrete subclass, which is why the result can be returned as this
    // type.
    return ViewDataBinding.<ActivityCompleteBinding>inflateInternal(inflater, R.layout.activity_complete, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is not attached anywhere.
   */
  @NonNull
  public static ActivityCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCompleteBinding>inflateInternal(inflater, R.layout.activity_complete, null, false, component);
  }

  /**
   * Wraps an existing view inflated from this layout.
   */
  public static ActivityCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast from the general ViewDataBinding that the base bind returns.
    return (ActivityCompleteBinding)bind(component, view, R.layout.activity_complete);
  }
}
