/*
 * Exposes the text input, publish button and toolbar of the add_note layout, with static methods
 * that inflate that layout or bind to a view already inflated from it. Overloads without a
 * component fetch the default one and delegate. The component-taking overloads hand the add_note
 * layout id to the data binding library, which instantiates the concrete subclass and passes the
 * three views to this constructor.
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
 * Holds the views of the add_note layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class AddNoteBinding extends ViewDataBinding {
  /**
   * The binding holds only the view; it neither stores nor observes the entered text.
   */
  @NonNull
  public final android.widget.EditText postText;

  @NonNull
  public final android.widget.Button publish;

  @NonNull
  public final com.norbevia.app.presentation.front.view.CustomToolbarView toolbarView;

  protected AddNoteBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.EditText postText, android.widget.Button publish, com.norbevia.app.presentation.front.view.CustomToolbarView toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.postText = postText;
    this.publish = publish;
    this.toolbarView = toolbarView;
  }

  @NonNull
  public static AddNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the inflated tree is added to root; with a null root nothing
    // is added.
    return ViewDataBinding.<AddNoteBinding>inflateInternal(inflater, R.layout.add_note, root, attachToRoot, component);
  }

  @NonNull
  public static AddNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AddNoteBinding>inflateInternal(inflater, R.layout.add_note, null, false, component);
  }

  public static AddNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddNoteBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddNoteBinding)bind(component, view, R.layout.add_note);
  }
}
