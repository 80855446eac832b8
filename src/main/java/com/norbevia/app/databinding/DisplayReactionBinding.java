/*
 * Declares typed references to the seven TextViews of the display_reaction layout and the static
 * entry points that produce a binding for it. Each overload without a component argument forwards
 * to its deprecated twin with DataBindingUtil's default component. That twin either calls
 * inflateInternal with R.layout.display_reaction or, for bind, wraps a view tree that is already
 * inflated. The fields are final and set once, by a subclass constructor that has already located
 * every view.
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
 * Holds the views of the display_reaction layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class DisplayReactionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView counter;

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
   * Takes views the subclass has already looked up. Because the fields are final, a binding keeps
   * the same seven TextViews for its whole life. _localFieldCount tells the parent how many
   * observable fields to track.
   */
  protected DisplayReactionBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.TextView counter, android.widget.TextView emojiFire, android.widget.TextView emojiHeart, android.widget.TextView emojiLaugh, android.widget.TextView emojiLike, android.widget.TextView emojiMuscle, android.widget.TextView emojiUnlike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.counter = counter;
    this.emojiFire = emojiFire;
    this.emojiHeart = emojiHeart;
    this.emojiLaugh = emojiLaugh;
    this.emojiLike = emojiLike;
    this.emojiMuscle = emojiMuscle;
    this.emojiUnlike = emojiUnlike;
  }

  @NonNull
  public static DisplayReactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DisplayReactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new views are added to root. With false, root only supplies
    // layout parameters, and a null root leaves the views unattached.
    return ViewDataBinding.<DisplayReactionBinding>inflateInternal(inflater, R.layout.display_reaction, root, attachToRoot, component);
  }

  @NonNull
  public static DisplayReactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DisplayReactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DisplayReactionBinding>inflateInternal(inflater, R.layout.display_reaction, null, false, component);
  }

  public static DisplayReactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DisplayReactionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that the base bind looks up from the layout id.
    return (DisplayReactionBinding)bind(component, view, R.layout.display_reaction);
  }
}
