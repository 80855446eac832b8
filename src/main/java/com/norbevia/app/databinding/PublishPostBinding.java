/*
 * Exposes thirteen parts of the publish_post layout as final fields: standard widgets, several
 * app-specific view types, and the binding of an included layout. Callers obtain it by inflating
 * publish_post or by binding an existing root. The base class resolves the layout id to the
 * concrete subclass, whose constructor fills every field once. Because the fields never change
 * after construction, code holding this binding can keep the references without checking for
 * replacement.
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
 * Holds the views of the publish_post layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class PublishPostBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView addGif;

  @NonNull
  public final android.widget.ImageView addMorePhoto;

  @NonNull
  public final android.widget.ImageView avatar;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  @NonNull
  public final com.norbevia.app.presentation.front.view.GifListView gifListView;

  /**
   * Unlike the other fields, this holds a nested binding rather than a view; the included layout's
   * own views are reached through it.
   */
  @NonNull
  public final com.norbevia.app.databinding.IncludeImagepickerBinding imagePicker;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final com.linkedin.android.spyglass.ui.RichEditorView postText;

  @NonNull
  public final android.widget.Button publish;

  @NonNull
  public final android.widget.FrameLayout publishFrame;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final com.norbevia.app.presentation.front.view.CustomToolbarView toolbarView;

  @NonNull
  public final com.norbevia.app.presentation.front.view.UploadProgressContainerView uploadProgressContainer;

  /**
   * Thirteen parameters are assigned one to one in declaration order. Several share a type, such
   * as addMorePhoto and avatar (both ImageView) and addGif and name (both TextView), so the
   * subclass must pass them in exactly this order.
   */
  protected PublishPostBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.TextView addGif, android.widget.ImageView addMorePhoto, android.widget.ImageView avatar, androidx.constraintlayout.widget.ConstraintLayout container, com.norbevia.app.presentation.front.view.GifListView gifListView, com.norbevia.app.databinding.IncludeImagepickerBinding imagePicker, android.widget.TextView name, com.linkedin.android.spyglass.ui.RichEditorView postText, android.widget.Button publish, android.widget.FrameLayout publishFrame, androidx.recyclerview.widget.RecyclerView recycler, com.norbevia.app.presentation.front.view.CustomToolbarView toolbarView, com.norbevia.app.presentation.front.view.UploadProgressContainerView uploadProgressContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addGif = addGif;
    this.addMorePhoto = addMorePhoto;
    this.avatar = avatar;
    this.container = container;
    this.gifListView = gifListView;
    this.imagePicker = imagePicker;
    this.name = name;
    this.postText = postText;
    this.publish = publish;
    this.publishFrame = publishFrame;
    this.recycler = recycler;
    this.toolbarView = toolbarView;
    this.uploadProgressContainer = uploadProgressContainer;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the inflated tree.
   */
  @NonNull
  public static PublishPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PublishPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PublishPostBinding>inflateInternal(inflater, R.layout.publish_post, root, attachToRoot, component);
  }

  @NonNull
  public static PublishPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; inflates publish_post with no parent, unattached, using the given
   * component.
   */
  @Deprecated
  @NonNull
  public static PublishPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PublishPostBinding>inflateInternal(inflater, R.layout.publish_post, null, false, component);
  }

  public static PublishPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view is the root of an inflated publish_post.
   */
  @Deprecated
  public static PublishPostBinding bind(@NonNull View view, @Nullable Object component) {
    return (PublishPostBinding)bind(component, view, R.layout.publish_post);
  }
}
