/*
 * Gives typed access to seventeen views of the community_comment_item layout and to a
 * UrlPreviewBinding for a layout included in it. It also offers static factories that inflate the
 * layout or wrap an existing view. All fields are final and assigned only in the constructor, so
 * they stay fixed for the binding's life. The overloads without a component pass DataBindingUtil's
 * default component to their deprecated twins. Those twins give R.layout.community_comment_item to
 * ViewDataBinding, which chooses the concrete binding class from that id.
 */
package com.norbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbevia.app.R;
import com.synnapps.carouselview.CarouselView;

public abstract class CommunityCommentItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountOfLikes;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final CardView cardView;

  /**
   * CarouselView comes from the synnapps carouselview library.
   */
  @NonNull
  public final CarouselView commentCarrousel;

  @NonNull
  public final View commentDivider;

  /**
   * This view holds the included layout whose binding is previewOnComment, and the subclass resets
   * its tag alongside the root's.
   */
  @NonNull
  public final ConstraintLayout commentsContentContainer;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView likeComment;

  @NonNull
  public final ImageView likeIndicator;

  @NonNull
  public final ConstraintLayout likesContainer;

  /**
   * The layout's root view, which comes from mapped slot 0; the subclass keeps no separate root
   * field.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView options;

  @NonNull
  public final ConstraintLayout postBackground;

  @NonNull
  public final ImageView postImage;

  /**
   * This is a binding, not a view; the subclass forwards invalidation, pending checks, the
   * lifecycle owner and execution to it.
   */
  @NonNull
  public final UrlPreviewBinding previewOnComment;

  @NonNull
  public final TextView replyComment;

  /**
   * Arguments follow alphabetical field order, not layout order. The subclass passes each one from
   * its own slot; for example, amountOfLikes comes first here but from slot 14. Positions must
   * therefore stay aligned with fields.
   */
  protected CommunityCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountOfLikes, ImageView avatar, CardView cardView, CarouselView commentCarrousel,
      View commentDivider, ConstraintLayout commentsContentContainer, TextView content,
      TextView date, TextView likeComment, ImageView likeIndicator, ConstraintLayout likesContainer,
      ConstraintLayout mainLayout, TextView name, ImageView options,
      ConstraintLayout postBackground, ImageView postImage, UrlPreviewBinding previewOnComment,
      TextView replyComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountOfLikes = amountOfLikes;
    this.avatar = avatar;
    this.cardView = cardView;
    this.commentCarrousel = commentCarrousel;
    this.commentDivider = commentDivider;
    this.commentsContentContainer = commentsContentContainer;
    this.content = content;
    this.date = date;
    this.likeComment = likeComment;
    this.likeIndicator = likeIndicator;
    this.likesContainer = likesContainer;
    this.mainLayout = mainLayout;
    this.name = name;
    this.options = options;
    this.postBackground = postBackground;
    this.postImage = postImage;
    this.previewOnComment = previewOnComment;
    this.replyComment = replyComment;
  }

  @NonNull
  public static CommunityCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommunityCommentItemBinding>inflateInternal(inflater, R.layout.community_comment_item, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and leaves the tree detached, so the caller must add it to a
    // parent.
    return ViewDataBinding.<CommunityCommentItemBinding>inflateInternal(inflater, R.layout.community_comment_item, null, false, component);
  }

  public static CommunityCommentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityCommentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the binding class that wraps the view.
    return (CommunityCommentItemBinding)bind(component, view, R.layout.community_comment_item);
  }
}
