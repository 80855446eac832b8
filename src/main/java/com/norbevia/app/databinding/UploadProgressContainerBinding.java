/*
 * Exposes the views of upload_progress_container as final, non-null fields: two Buttons, two
 * TextViews, a LinearLayout, two ConstraintLayouts, and four plain Views that have no type more
 * specific than View. Instances come from the static inflate and bind methods, which all pass
 * R.layout.upload_progress_container to the ViewDataBinding helpers. The overloads without a
 * component use DataBindingUtil.getDefaultComponent() and call the deprecated forms.
 */
package com.norbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbevia.app.R;

public abstract class UploadProgressContainerBinding extends ViewDataBinding {
  /**
   * barEmpty and barFilled are typed only as View, so code that resizes or recolors them goes
   * through View methods and layout parameters.
   */
  @NonNull
  public final View barEmpty;

  @NonNull
  public final View barFilled;

  @NonNull
  public final Button cancel;

  /**
   * container and uploadProgressContainer are separate ConstraintLayout fields; this class does
   * not say how they nest, so the layout file decides which of them is the root.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView counter;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final LinearLayout progressBarContainer;

  @NonNull
  public final Button retry;

  @NonNull
  public final TextView sendingContent;

  @NonNull
  public final ConstraintLayout uploadProgressContainer;

  /**
   * Stores the eleven views a subclass has already found; the parameter order is the field order,
   * and swapping two same-typed arguments, such as the two Buttons, would not be caught at compile
   * time.
   */
  protected UploadProgressContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View barEmpty, View barFilled, Button cancel, ConstraintLayout container,
      TextView counter, View divider, View dividerBottom, LinearLayout progressBarContainer,
      Button retry, TextView sendingContent, ConstraintLayout uploadProgressContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barEmpty = barEmpty;
    this.barFilled = barFilled;
    this.cancel = cancel;
    this.container = container;
    this.counter = counter;
    this.divider = divider;
    this.dividerBottom = dividerBottom;
    this.progressBarContainer = progressBarContainer;
    this.retry = retry;
    this.sendingContent = sendingContent;
    this.uploadProgressContainer = uploadProgressContainer;
  }

  @NonNull
  public static UploadProgressContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root receives the layout only when attachToRoot is true; otherwise it only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UploadProgressContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Does the actual inflation; a null component is allowed.
    return ViewDataBinding.<UploadProgressContainerBinding>inflateInternal(inflater, R.layout.upload_progress_container, root, attachToRoot, component);
  }

  @NonNull
  public static UploadProgressContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UploadProgressContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and the caller is responsible for
    // adding it.
    return ViewDataBinding.<UploadProgressContainerBinding>inflateInternal(inflater, R.layout.upload_progress_container, null, false, component);
  }

  public static UploadProgressContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UploadProgressContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolved through the upload_progress_container layout id and cast to this type, so view
    // should be the top view of that layout.
    return (UploadProgressContainerBinding)bind(component, view, R.layout.upload_progress_container);
  }
}
