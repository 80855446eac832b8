/*
 * Holds typed references to the seven views of the item_community_entry layout: an image with a
 * placeholder, a notice label, a title and subtitle inside a LinearLayout, and a more button.
 * Inflate overloads pass that layout id to ViewDataBinding.inflateInternal, and bind overloads go
 * through the base bind lookup. Either way the runtime builds the concrete subclass and the result
 * is cast to this type. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.norbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbevia.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemCommunityEntryBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView communityImage;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final ImageView more;
    @NonNull
    public final TextView newPostsAvailable;
    @NonNull
    public final ImageView placeholder;
    @NonNull
    public final TextView subTitle;
    @NonNull
    public final TextView title;

    /**
     * The constructor takes views in alphabetical order of field name, which differs from the
     * order of their slots in the concrete subclass, so callers must match arguments by position.
     */
    protected ItemCommunityEntryBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView communityImage, LinearLayout linearLayout, ImageView more, TextView newPostsAvailable, ImageView placeholder, TextView subTitle, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.communityImage = communityImage;
        this.linearLayout = linearLayout;
        this.more = more;
        this.newPostsAvailable = newPostsAvailable;
        this.placeholder = placeholder;
        this.subTitle = subTitle;
        this.title = title;
    }

    @NonNull
    public static ItemCommunityEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; root may be null only when attachToRoot is false,
        // since otherwise there is nothing to attach to.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCommunityEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal builds the concrete binding for item_community_entry, and that class
        // extends this one, so the cast holds.
        return (ItemCommunityEntryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_community_entry, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCommunityEntryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCommunityEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Produces a detached view tree with no parent layout params applied.
        return (ItemCommunityEntryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_community_entry, null, false, component);
    }

    public static ItemCommunityEntryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCommunityEntryBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds a binding over an existing view tree without inflating, using the layout id to
        // choose the binding class.
        return (ItemCommunityEntryBinding) bind(component, view, R.layout.item_community_entry);
    }
}
