/*
 * Holds the list container and the low and high label views of the form_scale_item_option layout.
 * It also offers static factories that inflate that layout or wrap a view already inflated from
 * it. Inflate overloads end in ViewDataBinding.inflateInternal and bind overloads in
 * ViewDataBinding.bind, each using DataBindingUtil's default component when none is given. The
 * three view fields are final, so they stay fixed for the binding's lifetime.
 */
package com.norbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbevia.app.R;

public abstract class FormScaleItemOptionBinding extends ViewDataBinding {

    @NonNull
    public final TextView highLabel;
    @NonNull
    public final LinearLayout list;
    @NonNull
    public final TextView lowerLabel;

    /**
     * The argument order is highLabel, list, lowerLabel, and subclasses must pass the views in
     * that order. FormScaleItemOptionBindingImpl does this by picking slots 3, 1 and 2.
     */
    protected FormScaleItemOptionBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull TextView highLabel
        , @NonNull LinearLayout list
        , @NonNull TextView lowerLabel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.highLabel = highLabel;
        this.list = list;
        this.lowerLabel = lowerLabel;
    }

    /**
     * When attachToRoot is true the inflated tree joins root. When it is false, root only lends
     * layout parameters.
     */
    public static com.norbevia.app.databinding.FormScaleItemOptionBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.norbevia.app.databinding.FormScaleItemOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (com.norbevia.app.databinding.FormScaleItemOptionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.form_scale_item_option, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.norbevia.app.databinding.FormScaleItemOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.norbevia.app.databinding.FormScaleItemOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the result is detached and the root's XML layout parameters are dropped.
        return (com.norbevia.app.databinding.FormScaleItemOptionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.form_scale_item_option, null, false, bindingComponent);
    }
    public static com.norbevia.app.databinding.FormScaleItemOptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.norbevia.app.databinding.FormScaleItemOptionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets the base class choose the binding class for the view.
        return (com.norbevia.app.databinding.FormScaleItemOptionBinding)bind(bindingComponent, view, R.layout.form_scale_item_option);
    }

}
