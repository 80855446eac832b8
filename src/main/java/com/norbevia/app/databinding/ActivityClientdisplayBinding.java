/*
 * Gives typed access to the twelve id-bearing views of the activity_clientdisplay layout. These
 * are two image views, four text views showing labels, three linear layouts, a constraint layout,
 * a button and a toolbar title. Instances come either from inflating the layout or from attaching
 * to a view already inflated from it. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent(), and every path ends in inflateInternal or the inherited
 * bind with R.layout.activity_clientdisplay.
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
 * Holds the views of the activity_clientdisplay layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ActivityClientdisplayBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView avatar;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clClientActions;

  @NonNull
  public final android.widget.TextView email;

  @NonNull
  public final android.widget.LinearLayout messages;

  @NonNull
  public final android.widget.LinearLayout metrics;

  @NonNull
  public final android.widget.Button nutrition;

  @NonNull
  public final android.widget.LinearLayout progress;

  @NonNull
  public final android.widget.ImageView toolbarBack;

  @NonNull
  public final android.widget.TextView toolbarTitle;

  @NonNull
  public final android.widget.TextView updateMessages;

  @NonNull
  public final android.widget.TextView updateMetrics;

  @NonNull
  public final android.widget.TextView updateProgress;

  /**
   * Parameters follow the alphabetical order of the fields, not their order in the layout. The
   * subclass fills each one from its slot in the id map; for example, avatar comes from slot 3 and
   * toolbarBack from slot 1.
   */
  protected ActivityClientdisplayBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.ImageView avatar, androidx.constraintlayout.widget.ConstraintLayout clClientActions, android.widget.TextView email, android.widget.LinearLayout messages, android.widget.LinearLayout metrics, android.widget.Button nutrition, android.widget.LinearLayout progress, android.widget.ImageView toolbarBack, android.widget.TextView toolbarTitle, android.widget.TextView updateMessages, android.widget.TextView updateMetrics, android.widget.TextView updateProgress) {
    // _localFieldCount lets ViewDataBinding size its list of observed fields; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.clClientActions = clClientActions;
    this.email = email;
    this.messages = messages;
    this.metrics = metrics;
    this.nutrition = nutrition;
    this.progress = progress;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
    this.updateMessages = updateMessages;
    this.updateMetrics = updateMetrics;
    this.updateProgress = updateProgress;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityClientdisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClientdisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is passed through unchanged, and null is allowed.
    return ViewDataBinding.<ActivityClientdisplayBinding>inflateInternal(inflater, R.layout.activity_clientdisplay, root, attachToRoot, component);
  }

  /**
   * Delegates with a null parent and attachToRoot false, so the returned root is detached and the
   * layout's root-level layout parameters are not resolved against a parent.
   */
  @NonNull
  public static ActivityClientdisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClientdisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityClientdisplayBinding>inflateInternal(inflater, R.layout.activity_clientdisplay, null, false, component);
  }

  /**
   * Uses the default component; the view should be the root of an activity_clientdisplay
   * inflation, because the result is cast to this type.
   */
  public static ActivityClientdisplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClientdisplayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityClientdisplayBinding)bind(component, view, R.layout.activity_clientdisplay);
  }
}
