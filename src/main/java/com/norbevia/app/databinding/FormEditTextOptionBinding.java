/*
 * Exposes the single EditText of the form_edit_text_option layout and offers static factories that
 * either inflate that layout or wrap a view already inflated from it. Each inflate overload ends
 * in ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in
 * ViewDataBinding.bind. Both fall back to DataBindingUtil's default component when none is passed.
 * The final cast succeeds only when the layout resolves to a subclass of this type, such as
 * FormEditTextOptionBindingImpl.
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

import com.norbevia.app.R;

public abstract class FormEditTextOptionBinding extends ViewDataBinding {

    @NonNull

    public final EditText inputResetCode;

    /**
     * The EditText arrives already located, so a subclass must find it before calling this
     * constructor. _localFieldCount is the number of observed fields the base class tracks.
     */
    protected FormEditTextOptionBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull EditText inputResetCode
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputResetCode = inputResetCode;
    }

    /**
     * When attachToRoot is true the inflated tree is added to root. When it is false, root only
     * supplies layout parameters.
     */
    public static com.norbevia.app.databinding.FormEditTextOptionBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.norbevia.app.databinding.FormEditTextOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (com.norbevia.app.databinding.FormEditTextOptionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.form_edit_text_option, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.norbevia.app.databinding.FormEditTextOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.norbevia.app.databinding.FormEditTextOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing a null parent with attachToRoot false returns a detached view, and the root's
        // XML layout parameters are not applied.
        return (com.norbevia.app.databinding.FormEditTextOptionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.form_edit_text_option, null, false, bindingComponent);
    }
    public static com.norbevia.app.databinding.FormEditTextOptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.norbevia.app.databinding.FormEditTextOptionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the base class which binding class to create for the given view.
        return (com.norbevia.app.databinding.FormEditTextOptionBinding)bind(bindingComponent, view, R.layout.form_edit_text_option);
    }

}
