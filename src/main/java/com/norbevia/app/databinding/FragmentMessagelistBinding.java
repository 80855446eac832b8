/*
 * Gives typed access to the message list layout's views, including two RecyclerViews, an EditText,
 * a MessageReactionView and an UploadProgressContainerView. It also holds one bindable Boolean,
 * mButtonsCollapsed. Its setter is abstract, so the concrete subclass stores the value and also
 * marks it for the next binding pass. Overloads without a component use DataBindingUtil's default
 * component and call the overloads that name fragment_messagelist. ViewDataBinding then builds the
 * concrete subclass from that layout id.
 */
package com.norbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norbevia.app.R;
import com.norbevia.app.presentation.front.view.MessageReactionView;
import com.norbevia.app.presentation.front.view.UploadProgressContainerView;

public abstract class FragmentMessagelistBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout audioForm;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final ImageView buttonCollapse;

  @NonNull
  public final TextView buttonGif;

  @NonNull
  public final ImageView buttonMic;

  @NonNull
  public final ImageView buttonPause;

  @NonNull
  public final ImageView buttonPhoto;

  @NonNull
  public final ImageView buttonPlay;

  @NonNull
  public final ImageView buttonSend;

  @NonNull
  public final ImageView buttonSendA;

  @NonNull
  public final ImageView buttonStop;

  @NonNull
  public final ConstraintLayout clGifParent;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final ConstraintLayout containerForm;

  @NonNull
  public final FrameLayout containerRecycler;

  @NonNull
  public final EditText inputMessage;

  @NonNull
  public final FrameLayout inputMessageParent;

  @NonNull
  public final ImageView micLight;

  @NonNull
  public final ImageView pushWarningClose;

  @NonNull
  public final LinearLayout pushWarningContainer;

  @NonNull
  public final LinearLayout pushWarningSettings;

  @NonNull
  public final MessageReactionView reaction;

  @NonNull
  public final FrameLayout reactionContainer;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView rvGif;

  @NonNull
  public final TextView showTimer;

  @NonNull
  public final UploadProgressContainerView uploadProgressContainer;

  /**
   * May be null; the concrete class unboxes null as false, so null and false give the same
   * visibility.
   */
  @Bindable
  protected Boolean mButtonsCollapsed;

  /**
   * Fields take the parameters in order. A subclass must pass views in this exact order, because
   * eleven parameters are ImageViews, and swapping two of them would still compile but bind the
   * wrong view.
   */
  protected FragmentMessagelistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout audioForm, ImageView buttonClose,
      ImageView buttonCollapse, TextView buttonGif, ImageView buttonMic, ImageView buttonPause,
      ImageView buttonPhoto, ImageView buttonPlay, ImageView buttonSend, ImageView buttonSendA,
      ImageView buttonStop, ConstraintLayout clGifParent, CoordinatorLayout container,
      ConstraintLayout containerForm, FrameLayout containerRecycler, EditText inputMessage,
      FrameLayout inputMessageParent, ImageView micLight, ImageView pushWarningClose,
      LinearLayout pushWarningContainer, LinearLayout pushWarningSettings,
      MessageReactionView reaction, FrameLayout reactionContainer, RecyclerView recycler,
      RecyclerView rvGif, TextView showTimer, UploadProgressContainerView uploadProgressContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioForm = audioForm;
    this.buttonClose = buttonClose;
    this.buttonCollapse = buttonCollapse;
    this.buttonGif = buttonGif;
    this.buttonMic = buttonMic;
    this.buttonPause = buttonPause;
    this.buttonPhoto = buttonPhoto;
    this.buttonPlay = buttonPlay;
    this.buttonSend = buttonSend;
    this.buttonSendA = buttonSendA;
    this.buttonStop = buttonStop;
    this.clGifParent = clGifParent;
    this.container = container;
    this.containerForm = containerForm;
    this.containerRecycler = containerRecycler;
    this.inputMessage = inputMessage;
    this.inputMessageParent = inputMessageParent;
    this.micLight = micLight;
    this.pushWarningClose = pushWarningClose;
    this.pushWarningContainer = pushWarningContainer;
    this.pushWarningSettings = pushWarningSettings;
    this.reaction = reaction;
    this.reactionContainer = reactionContainer;
    this.recycler = recycler;
    this.rvGif = rvGif;
    this.showTimer = showTimer;
    this.uploadProgressContainer = uploadProgressContainer;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind, so the views change
   * only on the next binding pass and not at the moment of the call.
   */
  public abstract void setButtonsCollapsed(@Nullable Boolean buttonsCollapsed);

  @Nullable
  public Boolean getButtonsCollapsed() {
    // Returns the last value passed to the setter, or null before any call; it never reads the
    // views.
    return mButtonsCollapsed;
  }

  @NonNull
  public static FragmentMessagelistBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and leaves the result unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMessagelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the new tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessagelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessagelistBinding>inflateInternal(inflater, R.layout.fragment_messagelist, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMessagelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false give a detached tree with no parent layout parameters.
    return ViewDataBinding.<FragmentMessagelistBinding>inflateInternal(inflater, R.layout.fragment_messagelist, null, false, component);
  }

  public static FragmentMessagelistBinding bind(@NonNull View view) {
    // Uses the default component to wrap a view built elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessagelistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from fragment_messagelist.
    return (FragmentMessagelistBinding)bind(component, view, R.layout.fragment_messagelist);
  }
}
