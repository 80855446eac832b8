/*
 * Gives typed access to twelve views of the community_comment_container layout and to the binding
 * of a layout included in it. It also offers static factories that inflate the layout or wrap an
 * existing view. Every field is final and is set only by the constructor, so the references stay
 * fixed for the binding's life. The overloads without a component pass DataBindingUtil's default
 * component to their deprecated twins. Those twins give R.layout.community_comment_container to
 * ViewDataBinding, so the library selects the concrete binding class.
 */
package com.norbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norbevia.app.R;
import com.norbevia.app.presentation.front.view.UploadProgressContainerView;
import com.linkedin.android.spyglass.ui.MentionsEditText;

public abstract class CommunityCommentContainerBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonGif;

  @NonNull
  public final ImageView buttonPhoto;

  @NonNull
  public final ImageView buttonSend;

  @NonNull
  public final ConstraintLayout clGifParent;

  @NonNull
  public final ConstraintLayout containerForm;

  /**
   * MentionsEditText comes from the spyglass library, not from the platform widgets.
   */
  @NonNull
  public final MentionsEditText inputMessage;

  @NonNull
  public final FrameLayout inputMessageParent;

  @NonNull
  public final RecyclerView mentionsRecycler;

  /**
   * This is a binding, not a view: it wraps the included item_community_post_resource layout. The
   * subclass forwards invalidation, pending checks, the lifecycle owner and execution to it.
   */
  @NonNull
  public final ItemCommunityPostResourceBinding resourcePreview;

  @NonNull
  public final RecyclerView rvGif;

  @NonNull
  public final View separator;

  @NonNull
  public final UploadProgressContainerView uploadProgressContainer;

  @NonNull
  public final TextView userToReply;

  /**
   * Arguments follow the alphabetical order of the fields, not the layout order. The subclass
   * picks each one out of its own slot in the mapped array, so each argument's position must stay
   * matched to its field.
   */
  protected CommunityCommentContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView buttonGif, ImageView buttonPhoto, ImageView buttonSend,
      ConstraintLayout clGifParent, ConstraintLayout containerForm, MentionsEditText inputMessage,
      FrameLayout inputMessageParent, RecyclerView mentionsRecycler,
      ItemCommunityPostResourceBinding resourcePreview, RecyclerView rvGif, View separator,
      UploadProgressContainerView uploadProgressContainer, TextView userToReply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonGif = buttonGif;
    this.buttonPhoto = buttonPhoto;
    this.buttonSend = buttonSend;
    this.clGifParent = clGifParent;
    this.containerForm = containerForm;
    this.inputMessage = inputMessage;
    this.inputMessageParent = inputMessageParent;
    this.mentionsRecycler = mentionsRecycler;
    this.resourcePreview = resourcePreview;
    this.rvGif = rvGif;
    this.separator = separator;
    this.uploadProgressContainer = uploadProgressContainer;
    this.userToReply = userToReply;
  }

  @NonNull
  public static CommunityCommentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityCommentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id and component to inflateInternal; root and attachToRoot have their
    // usual LayoutInflater meaning.
    return ViewDataBinding.<CommunityCommentContainerBinding>inflateInternal(inflater, R.layout.community_comment_container, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityCommentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityCommentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and leaves the tree detached, so the caller must attach it.
    return ViewDataBinding.<CommunityCommentContainerBinding>inflateInternal(inflater, R.layout.community_comment_container, null, false, component);
  }

  public static CommunityCommentContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityCommentContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library pick the binding class that wraps this view.
    return (CommunityCommentContainerBinding)bind(component, view, R.layout.community_comment_container);
  }
}
