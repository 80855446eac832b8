/*
 * Exposes the title, description and list views of the fragment_form_question layout as typed
 * fields, and offers static factories that inflate the layout or bind an existing root to it.
 * Overloads without a component parameter pass DataBindingUtil.getDefaultComponent() to their
 * twins, which give R.layout.fragment_form_question to the base class.
 * FragmentFormQuestionBindingImpl sets the fields through the protected constructor.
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
 * Holds the views of the fragment_form_question layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class FragmentFormQuestionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView questionDescription;

  @NonNull
  public final android.widget.TextView questionTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  /**
   * Arguments arrive in field order, description before title, whatever their slot order in the
   * implementation.
   */
  protected FragmentFormQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.TextView questionDescription, android.widget.TextView questionTitle, androidx.recyclerview.widget.RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.questionDescription = questionDescription;
    this.questionTitle = questionTitle;
    this.recycler = recycler;
  }

  @NonNull
  public static FragmentFormQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFormQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one call; attachToRoot controls whether root gets the new hierarchy.
    return ViewDataBinding.<FragmentFormQuestionBinding>inflateInternal(inflater, R.layout.fragment_form_question, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFormQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFormQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent root.
    return ViewDataBinding.<FragmentFormQuestionBinding>inflateInternal(inflater, R.layout.fragment_form_question, null, false, component);
  }

  public static FragmentFormQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFormQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout's id and casts the result.
    return (FragmentFormQuestionBinding)bind(component, view, R.layout.fragment_form_question);
  }
}
