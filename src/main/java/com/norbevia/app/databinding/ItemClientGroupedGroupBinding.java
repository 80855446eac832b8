/*
 * Holds typed references to the four views of the item_client_grouped_group layout: an expandable
 * container, a header frame, an icon and a name label. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. Both bind overloads go through the
 * base-class bind lookup for the same id, so callers get whichever concrete subclass the
 * data-binding runtime maps to this layout. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() before delegating.
 */
package com.norbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbevia.app.R;
import com.github.aakira.expandablelayout.ExpandableLinearLayout;

public abstract class ItemClientGroupedGroupBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor and is final, so it keeps pointing at
     * the same child view for the life of the binding.
     */
    @NonNull
    public final ExpandableLinearLayout expandableItems;
    @NonNull
    public final FrameLayout header;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView name;

    /**
     * _localFieldCount tells the base class how many observed fields to track; the concrete
     * subclass in this document passes 0.
     */
    protected ItemClientGroupedGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, ExpandableLinearLayout expandableItems, FrameLayout header, ImageView icon, TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expandableItems = expandableItems;
        this.header = header;
        this.icon = icon;
        this.name = name;
    }

    @NonNull
    public static ItemClientGroupedGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; either way the returned
        // binding wraps the newly inflated layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemClientGroupedGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemClientGroupedGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_client_grouped_group, root, attachToRoot, component);
    }

    @NonNull
    public static ItemClientGroupedGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemClientGroupedGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the new view is detached and gets no
        // layout params from a parent.
        return (ItemClientGroupedGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_client_grouped_group, null, false, component);
    }

    public static ItemClientGroupedGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemClientGroupedGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from item_client_grouped_group; the layout id passed here
        // tells the runtime which binding class to build.
        return (ItemClientGroupedGroupBinding) bind(component, view, R.layout.item_client_grouped_group);
    }
}
