/*
 * Exposes six views of the item_message_other_audio layout as typed final fields: a container,
 * play and stop image views, a seek bar, a duration label and a reaction view. Static factories
 * inflate that layout or wrap an existing view. Overloads without a component forward with
 * DataBindingUtil's default component to twins, which pass R.layout.item_message_other_audio to
 * ViewDataBinding to create the binding.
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
 * Holds the views of the item_message_other_audio layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ItemMessageOtherAudioBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final android.widget.TextView duration;

  @NonNull
  public final android.widget.ImageView playButton;

  /**
   * A SeekBar, so besides showing progress it accepts user drags; the field name does not reflect
   * that.
   */
  @NonNull
  public final android.widget.SeekBar progressBar;

  @NonNull
  public final com.norbevia.app.presentation.front.view.DisplayReactionView reaction;

  @NonNull
  public final android.widget.ImageView stopButton;

  /**
   * Takes the views in field name order; the subclass maps its slots onto this order.
   */
  protected ItemMessageOtherAudioBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.LinearLayout container, android.widget.TextView duration, android.widget.ImageView playButton, android.widget.SeekBar progressBar, com.norbevia.app.presentation.front.view.DisplayReactionView reaction, android.widget.ImageView stopButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.duration = duration;
    this.playButton = playButton;
    this.progressBar = progressBar;
    this.reaction = reaction;
    this.stopButton = stopButton;
  }

  @NonNull
  public static ItemMessageOtherAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageOtherAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The deprecated overload carrying an explicit component; the others funnel into it or into
    // its two-argument sibling.
    return ViewDataBinding.<ItemMessageOtherAudioBinding>inflateInternal(inflater, R.layout.item_message_other_audio, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageOtherAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageOtherAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the view is inflated detached, with no parent layout params.
    return ViewDataBinding.<ItemMessageOtherAudioBinding>inflateInternal(inflater, R.layout.item_message_other_audio, null, false, component);
  }

  public static ItemMessageOtherAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageOtherAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the view against R.layout.item_message_other_audio and casts the result to this
    // type.
    return (ItemMessageOtherAudioBinding)bind(component, view, R.layout.item_message_other_audio);
  }
}
