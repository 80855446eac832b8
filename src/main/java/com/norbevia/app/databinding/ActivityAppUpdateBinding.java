/*
 * Declares the typed views of the app update layout: a close icon, a logo inside a card, an image,
 * two texts, an update button and a progress bar. Static inflate and bind methods all pass this
 * layout's id to the data binding library, which creates the concrete subclass and fills these
 * final fields once through the protected constructor.
 */
package com.norbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbevia.app.R;

public abstract class ActivityAppUpdateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView companyLogo;

  @NonNull
  public final CardView containerAvatar;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ProgressBar submitIndicator;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final Button updateApp;

  /**
   * Each argument is stored as given; the subclass supplies them from the tree it has already
   * scanned, along with the count of observed fields.
   */
  protected ActivityAppUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, ImageView companyLogo, CardView containerAvatar, ImageView imageView6,
      ProgressBar submitIndicator, TextView textView5, TextView textView6, Button updateApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.companyLogo = companyLogo;
    this.containerAvatar = containerAvatar;
    this.imageView6 = imageView6;
    this.submitIndicator = submitIndicator;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.updateApp = updateApp;
  }

  @NonNull
  public static ActivityAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one; attachToRoot decides whether
    // the inflated root is added to root or root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id is what ties this call to the app update layout.
    return ViewDataBinding.<ActivityAppUpdateBinding>inflateInternal(inflater, R.layout.activity_app_update, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAppUpdateBinding>inflateInternal(inflater, R.layout.activity_app_update, null, false, component);
  }

  public static ActivityAppUpdateBinding bind(@NonNull View view) {
    // Binds a view inflated elsewhere, which must be the root of the app update layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's result is cast to this type.
    return (ActivityAppUpdateBinding)bind(component, view, R.layout.activity_app_update);
  }
}
