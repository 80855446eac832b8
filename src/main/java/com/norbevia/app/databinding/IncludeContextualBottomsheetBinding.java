/*
 * Gives typed access to the ten named views of the include_contextual_bottomsheet layout. These
 * are a background view, a picker body, six text views for cancel, edit, pin, unpin, remove and
 * report, and two separator views. The class also offers static inflate and bind entry points,
 * which end in ViewDataBinding with R.layout.include_contextual_bottomsheet and fall back to
 * DataBindingUtil's default component. The fields are final and set once in the constructor, so a
 * binding stays tied to the view tree it was built from.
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
 * Holds the views of the include_contextual_bottomsheet layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class IncludeContextualBottomsheetBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final android.view.View contextualBottomSheetBackground;

  /**
   * The only LinearLayout among the fields.
   */
  @NonNull
  public final android.widget.LinearLayout contextualPickerBody;

  @NonNull
  public final android.widget.TextView contextualPickerCancel;

  @NonNull
  public final android.widget.TextView edit;

  @NonNull
  public final android.widget.TextView pinPost;

  @NonNull
  public final android.view.View pinPostSeparator;

  @NonNull
  public final android.widget.TextView remove;

  @NonNull
  public final android.widget.TextView report;

  @NonNull
  public final android.widget.TextView unpinPost;

  @NonNull
  public final android.view.View unpinPostSeparator;

  /**
   * Parameters match the field order. With six TextView and three View parameters, swapping two of
   * the same type would still compile but wire the wrong view.
   */
  protected IncludeContextualBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.view.View contextualBottomSheetBackground, android.widget.LinearLayout contextualPickerBody, android.widget.TextView contextualPickerCancel, android.widget.TextView edit, android.widget.TextView pinPost, android.view.View pinPostSeparator, android.widget.TextView remove, android.widget.TextView report, android.widget.TextView unpinPost, android.view.View unpinPostSeparator) {
    // The observed field count comes from the subclass and is handed to the base class before any
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.contextualBottomSheetBackground = contextualBottomSheetBackground;
    this.contextualPickerBody = contextualPickerBody;
    this.contextualPickerCancel = contextualPickerCancel;
    this.edit = edit;
    this.pinPost = pinPost;
    this.pinPostSeparator = pinPostSeparator;
    this.remove = remove;
    this.report = report;
    this.unpinPost = unpinPost;
    this.unpinPostSeparator = unpinPostSeparator;
  }

  @NonNull
  public static IncludeContextualBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, matching the deprecated four-argument overload called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeContextualBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeContextualBottomsheetBinding>inflateInternal(inflater, R.layout.include_contextual_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeContextualBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component fallback, for inflating without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeContextualBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root is detached and must be added by the caller.
    return ViewDataBinding.<IncludeContextualBottomsheetBinding>inflateInternal(inflater, R.layout.include_contextual_bottomsheet, null, false, component);
  }

  public static IncludeContextualBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeContextualBottomsheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view inflated elsewhere; the cast assumes the binding created for this layout id is
    // of this type.
    return (IncludeContextualBottomsheetBinding)bind(component, view, R.layout.include_contextual_bottomsheet);
  }
}
