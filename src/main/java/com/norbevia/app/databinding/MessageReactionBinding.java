/*
 * Gives typed access to the views of the message_reaction layout: an ImageView, a LinearLayout
 * container and six emoji TextViews. It builds a binding either by inflating the layout or by
 * wrapping an existing view. Overloads without a component argument use DataBindingUtil's default
 * component and forward to the overload that takes one, which passes R.layout.message_reaction to
 * ViewDataBinding. The protected constructor only stores the views it receives.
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
 * Holds the views of the message_reaction layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class MessageReactionBinding extends ViewDataBinding {
  /**
   * The six emoji fields share the type TextView, so a mix-up in the subclass's argument order
   * would compile and would silently put the wrong view in a field.
   */
  @NonNull
  public final android.widget.TextView emojiFire;

  @NonNull
  public final android.widget.TextView emojiHeart;

  @NonNull
  public final android.widget.TextView emojiLaugh;

  @NonNull
  public final android.widget.TextView emojiLike;

  @NonNull
  public final android.widget.TextView emojiMuscle;

  @NonNull
  public final android.widget.TextView emojiUnlike;

  /**
   * The only ImageView in the binding.
   */
  @NonNull
  public final android.widget.ImageView image;

  /**
   * Typed as LinearLayout, so the view with this id must be one, or the subclass's cast fails.
   */
  @NonNull
  public final android.widget.LinearLayout reactionsContainer;

  /**
   * Parameters follow the fields in alphabetical order, not layout order; the subclass must pass
   * the views in exactly this order.
   */
  protected MessageReactionBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.TextView emojiFire, android.widget.TextView emojiHeart, android.widget.TextView emojiLaugh, android.widget.TextView emojiLike, android.widget.TextView emojiMuscle, android.widget.TextView emojiUnlike, android.widget.ImageView image, android.widget.LinearLayout reactionsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emojiFire = emojiFire;
    this.emojiHeart = emojiHeart;
    this.emojiLaugh = emojiLaugh;
    this.emojiLike = emojiLike;
    this.emojiMuscle = emojiMuscle;
    this.emojiUnlike = emojiUnlike;
    this.image = image;
    this.reactionsContainer = reactionsContainer;
  }

  /**
   * When attachToRoot is false, the parent only provides layout parameters and the caller attaches
   * the returned root itself.
   */
  @NonNull
  public static MessageReactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageReactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageReactionBinding>inflateInternal(inflater, R.layout.message_reaction, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static MessageReactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageReactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MessageReactionBinding>inflateInternal(inflater, R.layout.message_reaction, null, false, component);
  }

  /**
   * Wraps an already inflated message_reaction view tree without creating new views.
   */
  public static MessageReactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageReactionBinding bind(@NonNull View view, @Nullable Object component) {
    return (MessageReactionBinding)bind(component, view, R.layout.message_reaction);
  }
}
