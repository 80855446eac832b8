/*
 * Exposes the community_post_section_label layout's label text and indicator image as final fields
 * set once in the constructor. The static inflate and bind overloads without a component argument
 * forward to the deprecated overloads with DataBindingUtil.getDefaultComponent(). Those pass
 * R.layout.community_post_section_label to ViewDataBinding, which returns the concrete subclass.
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
 * Holds the views of the community_post_section_label layout; the concrete subclass supplies them from the layout's id map.
 */
public abstract class CommunityPostSectionLabelBinding extends ViewDataBinding {
  /**
   * An ImageView that the subclass reads from slot 2, after the label.
   */
  @NonNull
  public final android.widget.ImageView collapsableIndicator;

  /**
   * A TextView that the subclass reads from slot 1.
   */
  @NonNull
  public final android.widget.TextView sectionLabel;

  /**
   * Parameters follow field-name order, with the indicator before the label, while slot order is
   * the reverse. The subclass passes them in this order.
   */
  protected CommunityPostSectionLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      android.widget.ImageView collapsableIndicator, android.widget.TextView sectionLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsableIndicator = collapsableIndicator;
    this.sectionLabel = sectionLabel;
  }

  @NonNull
  public static CommunityPostSectionLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the tree is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunityPostSectionLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommunityPostSectionLabelBinding>inflateInternal(inflater, R.layout.community_post_section_label, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityPostSectionLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunityPostSectionLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null parent and no parent layout parameters.
    return ViewDataBinding.<CommunityPostSectionLabelBinding>inflateInternal(inflater, R.layout.community_post_section_label, null, false, component);
  }

  public static CommunityPostSectionLabelBinding bind(@NonNull View view) {
    // The view must be the root of an inflated community_post_section_label.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityPostSectionLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to a subclass of this type.
    return (CommunityPostSectionLabelBinding)bind(component, view, R.layout.community_post_section_label);
  }
}
