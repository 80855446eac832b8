/*
 * Base binding for the activity_addcommunity layout, holding final references to eight of its
 * views, among them an EditText, a Button, a ProgressBar and a CustomToolbarView. Static inflate
 * and bind factories produce instances. The plain overloads supply DataBindingUtil's default
 * component and forward to the deprecated Object-component ones. Those call
 * ViewDataBinding.inflateInternal or bind with the layout id and cast the result.
 */
package com.norbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbevia.app.R;
import com.norbevia.app.presentation.front.view.CustomToolbarView;

public abstract class ActivityAddcommunityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout changeCover;

  @NonNull
  public final EditText communityName;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final LinearLayout placeholder;

  @NonNull
  public final Button submit;

  @NonNull
  public final ProgressBar submitIndicator;

  @NonNull
  public final CustomToolbarView toolbarView;

  /**
   * The subclass supplies each view from its mapped slot array. Each field is assigned once and
   * never changed here.
   */
  protected ActivityAddcommunityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout changeCover, EditText communityName,
      CoordinatorLayout container, ImageView coverImage, LinearLayout placeholder, Button submit,
      ProgressBar submitIndicator, CustomToolbarView toolbarView) {
    // _localFieldCount is forwarded unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.changeCover = changeCover;
    this.communityName = communityName;
    this.container = container;
    this.coverImage = coverImage;
    this.placeholder = placeholder;
    this.submit = submit;
    this.submitIndicator = submitIndicator;
    this.toolbarView = toolbarView;
  }

  @NonNull
  public static ActivityAddcommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. The four-argument overload takes the component as a
    // plain Object, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAddcommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddcommunityBinding>inflateInternal(inflater, R.layout.activity_addcommunity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddcommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAddcommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without layout parameters from a
    // parent.
    return ViewDataBinding.<ActivityAddcommunityBinding>inflateInternal(inflater, R.layout.activity_addcommunity, null, false, component);
  }

  /**
   * For a view already inflated from activity_addcommunity; the default component is filled in.
   */
  public static ActivityAddcommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityAddcommunityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding produced for this layout id is an
    // ActivityAddcommunityBinding.
    return (ActivityAddcommunityBinding)bind(component, view, R.layout.activity_addcommunity);
  }
}
