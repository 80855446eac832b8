/*
 * Exposes the community_post_item layout as 21 final references: 20 views and one nested binding
 * for the included url_preview layout. All of them are assigned once through the constructor,
 * which the subclass calls in the same argument order as its parameter list. The static inflate
 * and bind overloads without a component argument forward to the ones that pass
 * DataBindingUtil.getDefaultComponent(). Those delegate to ViewDataBinding with
 * R.layout.community_post_item, which returns the concrete subclass.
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
 * Holds the views of the community_post_item layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class CommunityPostItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView avatar;

  /**
   * Comes from the com.synnapps carouselview library; nothing in this class sets its pages or its
   * page count.
   */
  @NonNull
  public final com.synnapps.carouselview.CarouselView carousel;

  /**
   * The app's own indicator view, declared in the presentation.front.view package and placed next
   * to the carousel.
   */
  @NonNull
  public final com.norbevia.app.presentation.front.view.CarouselIndicatorView carouselIndicator;

  @NonNull
  public final android.widget.TextView comment;

  @NonNull
  public final android.widget.LinearLayout commentContainer;

  @NonNull
  public final android.widget.TextView commentsCount;

  @NonNull
  public final android.widget.TextView content;

  /**
   * In the subclass this occupies slot 1, which is also the parent under which the url_preview
   * include is registered.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentContainer;

  @NonNull
  public final android.widget.TextView date;

  @NonNull
  public final android.widget.TextView like;

  @NonNull
  public final android.widget.LinearLayout likeContainer;

  @NonNull
  public final android.widget.TextView likeCount;

  @NonNull
  public final android.widget.ImageView likeIcon;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.ImageView options;

  @NonNull
  public final android.widget.ImageView postImage;

  /**
   * A binding rather than a view. Its child views are reached through its own fields, and its root
   * through getRoot().
   */
  @NonNull
  public final com.norbevia.app.databinding.UrlPreviewBinding preview;

  @NonNull
  public final android.widget.TextView previousComments;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final android.view.View separator;

  /**
   * Also plain View; the subclass reads it from slot 19.
   */
  @NonNull
  public final android.view.View thinSeparator;

  /**
   * Plain View as well; the subclass reads it from slot 4, right after postImage.
   */
  @NonNull
  public final android.view.View topSeparator;

  /**
   * The parameters run alphabetically by field name, not in slot order. The subclass must keep
   * this exact order, because several parameters share a type and a swap would still compile.
   */
  protected CommunityPostItemBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.ImageView avatar, com.synnapps.carouselview.CarouselView carousel, com.norbevia.app.presentation.front.view.CarouselIndicatorView carouselIndicator, android.widget.TextView comment, android.widget.LinearLayout commentContainer, android.widget.TextView commentsCount, android.widget.TextView content, androidx.constraintlayout.widget.ConstraintLayout contentContainer, android.widget.TextView date, android.widget.TextView like, android.widget.LinearLayout likeContainer, android.widget.TextView likeCount, android.widget.ImageView likeIcon, android.widget.TextView name, android.widget.ImageView options, android.widget.ImageView postImage, com.norbevia.app.databinding.UrlPreviewBinding preview, android.widget.TextView previousComments, android.view.View separator, android.view.View thinSeparator, android.view.View topSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.carousel = carousel;
    this.carouselIndicator = carouselIndicator;
    this.comment = comment;
    this.commentContainer = commentContainer;
    this.commentsCount = commentsCount;
    this.content = content;
    this.contentContainer = contentContainer;
    this.date = date;
    this.like = like;
    this.likeContainer = likeContainer;
    this.likeCount = likeCount;
    this.likeIcon = likeIcon;
    this.name = name;
    this.options = options;
    this.postImage = postImage;
    this.preview = preview;
    this.previousComments = previousComments;
    this.separator = separator;
    this.thinSeparator = thinSeparator;
    this.topSeparator = topSeparator;
  }

  @NonNull
  public static CommunityPostItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the tree is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunityPostItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommunityPostItemBinding>inflateInternal(inflater, R.layout.community_post_item, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityPostItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunityPostItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null parent and no parent layout parameters.
    return ViewDataBinding.<CommunityPostItemBinding>inflateInternal(inflater, R.layout.community_post_item, null, false, component);
  }

  public static CommunityPostItemBinding bind(@NonNull View view) {
    // The view must be the root of an inflated community_post_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityPostItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to a subclass of this type.
    return (CommunityPostItemBinding)bind(component, view, R.layout.community_post_item);
  }
}
