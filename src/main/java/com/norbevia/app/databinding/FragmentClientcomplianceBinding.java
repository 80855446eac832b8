/*
 * Gives typed access to six views of the fragment_clientcompliance layout: a ConstraintLayout
 * toolbar with an ImageView, a search EditText, a TabLayout, a divider and a RecyclerView. Static
 * factories inflate the layout through ViewDataBinding.inflateInternal or wrap an existing view
 * through ViewDataBinding.bind. The overloads without a component supply DataBindingUtil's default
 * one. Callers reach the views through public final fields, which a subclass fills once in the
 * constructor.
 */
package com.norbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norbevia.app.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentClientcomplianceBinding extends ViewDataBinding {

    @NonNull

    public final View divider;
    @NonNull
    public final EditText inputSearch;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final ConstraintLayout toolbar;
    @NonNull
    public final ImageView toolbarProfile;

    /**
     * Subclasses must pass the views in this exact order: divider, inputSearch, recycler, tabs,
     * toolbar, toolbarProfile. Nothing checks it beyond the declared types.
     */
    protected FragmentClientcomplianceBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull View divider
        , @NonNull EditText inputSearch
        , @NonNull RecyclerView recycler
        , @NonNull TabLayout tabs
        , @NonNull ConstraintLayout toolbar
        , @NonNull ImageView toolbarProfile
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.inputSearch = inputSearch;
        this.recycler = recycler;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.toolbarProfile = toolbarProfile;
    }

    /**
     * Delegates with the default component. attachToRoot decides whether root receives the
     * inflated tree or only supplies layout parameters.
     */
    public static com.norbevia.app.databinding.FragmentClientcomplianceBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.norbevia.app.databinding.FragmentClientcomplianceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (com.norbevia.app.databinding.FragmentClientcomplianceBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_clientcompliance, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.norbevia.app.databinding.FragmentClientcomplianceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.norbevia.app.databinding.FragmentClientcomplianceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // itself.
        return (com.norbevia.app.databinding.FragmentClientcomplianceBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_clientcompliance, null, false, bindingComponent);
    }
    public static com.norbevia.app.databinding.FragmentClientcomplianceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.norbevia.app.databinding.FragmentClientcomplianceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view should come from fragment_clientcompliance, since that layout id guides the
        // base class in choosing the binding class.
        return (com.norbevia.app.databinding.FragmentClientcomplianceBinding)bind(bindingComponent, view, R.layout.fragment_clientcompliance);
    }

}
