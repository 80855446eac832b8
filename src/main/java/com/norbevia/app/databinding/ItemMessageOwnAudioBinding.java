/*
 * Typed access to the item_message_own_audio layout, exposing its container, duration label, play
 * and stop buttons, progress SeekBar and reaction view as final fields set once by the
 * constructor. The static inflate overloads build a new tree and bind wraps an existing one; the
 * overloads without a component supply DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads, so every path names R.layout.item_message_own_audio.
 */
package com.norbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbevia.app.R;
import com.norbevia.app.presentation.front.view.DisplayReactionView;

public abstract class ItemMessageOwnAudioBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final SeekBar progressBar;

  @NonNull
  public final DisplayReactionView reaction;

  @NonNull
  public final ImageView stopButton;

  protected ItemMessageOwnAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView duration, ImageView playButton, SeekBar progressBar,
      DisplayReactionView reaction, ImageView stopButton) {
    // Views arrive already located by the concrete subclass in alphabetical parameter order, which
    // differs from their slot order in its map.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.duration = duration;
    this.playButton = playButton;
    this.progressBar = progressBar;
    this.reaction = reaction;
    this.stopButton = stopButton;
  }

  @NonNull
  public static ItemMessageOwnAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageOwnAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the tree is not added to
    // it.
    return ViewDataBinding.<ItemMessageOwnAudioBinding>inflateInternal(inflater, R.layout.item_message_own_audio, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageOwnAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageOwnAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root without layout parameters from a container.
    return ViewDataBinding.<ItemMessageOwnAudioBinding>inflateInternal(inflater, R.layout.item_message_own_audio, null, false, component);
  }

  public static ItemMessageOwnAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageOwnAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from this layout.
    return (ItemMessageOwnAudioBinding)bind(component, view, R.layout.item_message_own_audio);
  }
}
