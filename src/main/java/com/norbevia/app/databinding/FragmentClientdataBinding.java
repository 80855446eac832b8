/*
 * Exposes three views of the fragment_clientdata layout: a CustomToolbarView, a TopBarView and a
 * FrameLayout named containerFragment. Static factories inflate that layout via
 * ViewDataBinding.inflateInternal or wrap an already inflated view via ViewDataBinding.bind. When
 * no component is given they fall back to DataBindingUtil's default one. The views are public
 * final fields set once by a subclass constructor.
 */
package com.norbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbevia.app.R;
import com.norbevia.app.presentation.front.view.CustomToolbarView;
import com.norbevia.app.presentation.front.view.TopBarView;

public abstract class FragmentClientdataBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout containerFragment;
    @NonNull
    public final CustomToolbarView toolbarView;
    @NonNull
    public final TopBarView topBarView;

    /**
     * Views arrive as containerFragment, toolbarView, topBarView. FragmentClientdataBindingImpl
     * supplies them from slots 3, 1 and 2.
     */
    protected FragmentClientdataBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull FrameLayout containerFragment
        , @NonNull CustomToolbarView toolbarView
        , @NonNull TopBarView topBarView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerFragment = containerFragment;
        this.toolbarView = toolbarView;
        this.topBarView = topBarView;
    }

    /**
     * attachToRoot true adds the tree to root. false only uses root for layout parameters.
     */
    public static com.norbevia.app.databinding.FragmentClientdataBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.norbevia.app.databinding.FragmentClientdataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if the layout resolves to a subclass of this type.
        return (com.norbevia.app.databinding.FragmentClientdataBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_clientdata, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.norbevia.app.databinding.FragmentClientdataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.norbevia.app.databinding.FragmentClientdataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and no attachment, the returned root is detached.
        return (com.norbevia.app.databinding.FragmentClientdataBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_clientdata, null, false, bindingComponent);
    }
    public static com.norbevia.app.databinding.FragmentClientdataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.norbevia.app.databinding.FragmentClientdataBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets the base class pick which binding to build for the view.
        return (com.norbevia.app.databinding.FragmentClientdataBinding)bind(bindingComponent, view, R.layout.fragment_clientdata);
    }

}
