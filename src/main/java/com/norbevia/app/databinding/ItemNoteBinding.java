/*
 * Exposes the eight views of the item_note layout (the container, avatar, name, date, pinned
 * marker, options icon, content and last update text) and offers static factories to inflate that
 * layout or bind an existing view. The public overloads fill in DataBindingUtil's default
 * component and delegate to deprecated overloads. Those hand R.layout.item_note to
 * ViewDataBinding.inflateInternal or bind and cast the result to this type.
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
 * Holds the views of the item_note layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class ItemNoteBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView avatar;

  @NonNull
  public final android.widget.TextView content;

  @NonNull
  public final android.widget.TextView date;

  @NonNull
  public final android.widget.LinearLayout itemNoteContainer;

  @NonNull
  public final android.widget.TextView lastUpdate;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.ImageView notePinned;

  @NonNull
  public final android.widget.ImageView options;

  /**
   * The view parameters are in alphabetical order of field name, from avatar to options, which
   * differs from their slot order in the layout map, so a subclass must line up each argument with
   * the right slot.
   */
  protected ItemNoteBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.ImageView avatar, android.widget.TextView content, android.widget.TextView date, android.widget.LinearLayout itemNoteContainer, android.widget.TextView lastUpdate, android.widget.TextView name, android.widget.ImageView notePinned, android.widget.ImageView options) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.content = content;
    this.date = date;
    this.itemNoteContainer = itemNoteContainer;
    this.lastUpdate = lastUpdate;
    this.name = name;
    this.notePinned = notePinned;
    this.options = options;
  }

  @NonNull
  public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged, so with attachToRoot true the inflated views
    // are added to root.
    return ViewDataBinding.<ItemNoteBinding>inflateInternal(inflater, R.layout.item_note, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent, so the caller must place the returned root itself.
    return ViewDataBinding.<ItemNoteBinding>inflateInternal(inflater, R.layout.item_note, null, false, component);
  }

  public static ItemNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNoteBinding)bind(component, view, R.layout.item_note);
  }
}
