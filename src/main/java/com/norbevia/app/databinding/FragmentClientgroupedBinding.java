/*
 * Gives typed access to six views of the fragment_clientgrouped layout: a divider, a search
 * EditText, a RecyclerView, a SkeletonLayout, a TabLayout and a CustomToolbarView. Static
 * factories either inflate that layout through ViewDataBinding.inflateInternal or wrap an existing
 * view through ViewDataBinding.bind. Any overload lacking a component passes DataBindingUtil's
 * default one. Subclasses fill the public final view fields once, through the protected
 * constructor.
 */
package com.norbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norbevia.app.R;
import com.norbevia.app.presentation.front.view.CustomToolbarView;
import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentClientgroupedBinding extends ViewDataBinding {

    @NonNull

    public final View divider;
    @NonNull
    public final EditText inputSearch;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SkeletonLayout skeletonLayout;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final CustomToolbarView toolbarView;

    /**
     * Subclasses must supply views in this order: divider, inputSearch, recycler, skeletonLayout,
     * tabs, toolbarView. Only the declared types guard against a swap.
     */
    protected FragmentClientgroupedBinding(@Nullable Object _bindingComponent, @NonNull View _root,
                                           int _localFieldCount
        , @NonNull View divider
        , @NonNull EditText inputSearch,
                                           @NonNull RecyclerView recycler,
            @NonNull SkeletonLayout skeletonLayout,
                                           @NonNull TabLayout tabs, @NonNull CustomToolbarView toolbarView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.inputSearch = inputSearch;
        this.recycler = recycler;
        this.skeletonLayout=skeletonLayout;
        this.tabs = tabs;
        this.toolbarView=toolbarView;
    }

    /**
     * When attachToRoot is true the inflated tree is added to root. When it is false, root only
     * supplies layout parameters.
     */
    public static com.norbevia.app.databinding.FragmentClientgroupedBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static com.norbevia.app.databinding.FragmentClientgroupedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast succeeds only when fragment_clientgrouped resolves to a subclass of this type.
        return (com.norbevia.app.databinding.FragmentClientgroupedBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_clientgrouped, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static com.norbevia.app.databinding.FragmentClientgroupedBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and defers to the two-argument overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static com.norbevia.app.databinding.FragmentClientgroupedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and no attachment give a detached root whose XML layout parameters are not
        // applied.
        return (com.norbevia.app.databinding.FragmentClientgroupedBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_clientgrouped, null, false, bindingComponent);
    }

    public static com.norbevia.app.databinding.FragmentClientgroupedBinding bind(@NonNull View view) {
        // Passes DataBindingUtil's default component to the overload below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static com.norbevia.app.databinding.FragmentClientgroupedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets the base class decide which binding class to create for the view.
        return (com.norbevia.app.databinding.FragmentClientgroupedBinding) bind(bindingComponent, view, R.layout.fragment_clientgrouped);
    }

}
