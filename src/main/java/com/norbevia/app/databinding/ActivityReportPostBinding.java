/*
 * Exposes the message TextView, the postText EditText, the report Button and the toolbarBack
 * ImageView of activity_report_post as final fields. Static factories inflate the layout or bind
 * an existing view to it. Overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to the deprecated ones. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_report_post.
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
 * Holds the views of the activity_report_post layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ActivityReportPostBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView message;

  /**
   * An EditText, so this is the one input field among the four views.
   */
  @NonNull
  public final android.widget.EditText postText;

  @NonNull
  public final android.widget.Button report;

  @NonNull
  public final android.widget.ImageView toolbarBack;

  /**
   * The four views arrive in name order rather than slot order, for example message from slot 2
   * before toolbarBack from slot 1.
   */
  protected ActivityReportPostBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.TextView message, android.widget.EditText postText, android.widget.Button report, android.widget.ImageView toolbarBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.postText = postText;
    this.report = report;
    this.toolbarBack = toolbarBack;
  }

  @NonNull
  public static ActivityReportPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; root and attachToRoot follow the usual LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReportPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_report_post and returns the binding for its root, cast to this
    // abstract type.
    return ViewDataBinding.<ActivityReportPostBinding>inflateInternal(inflater, R.layout.activity_report_post, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReportPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root.
    return ViewDataBinding.<ActivityReportPostBinding>inflateInternal(inflater, R.layout.activity_report_post, null, false, component);
  }

  public static ActivityReportPostBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportPostBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReportPostBinding)bind(component, view, R.layout.activity_report_post);
  }
}
