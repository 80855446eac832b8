/*
 * Holds typed references to the letter label, its separator view and the items container of the
 * item_client_grouped_letter layout. Inflate overloads pass that layout id to
 * ViewDataBinding.inflateInternal, and bind overloads pass it to the base bind lookup. The
 * concrete binding class is chosen by the data-binding runtime, and the result is cast back to
 * this type. Overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class ItemClientGroupedLetterBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout items;
    @NonNull
    public final TextView letter;
    @NonNull
    public final View letterSeparator;

    /**
     * letterSeparator is typed as plain View, so only View methods are available on it; items is
     * the LinearLayout that holds the child rows.
     */
    protected ItemClientGroupedLetterBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout items, TextView letter, View letterSeparator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.items = items;
        this.letter = letter;
        this.letterSeparator = letterSeparator;
    }

    @NonNull
    public static ItemClientGroupedLetterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot true adds the result to root, false
        // only uses root for inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemClientGroupedLetterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast works because this layout id maps to a subclass of this type.
        return (ItemClientGroupedLetterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_client_grouped_letter, root, attachToRoot, component);
    }

    @NonNull
    public static ItemClientGroupedLetterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemClientGroupedLetterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must add the returned root to a hierarchy itself.
        return (ItemClientGroupedLetterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_client_grouped_letter, null, false, component);
    }

    public static ItemClientGroupedLetterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemClientGroupedLetterBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses the view tree as it already exists; it finds children by id instead of inflating
        // anything.
        return (ItemClientGroupedLetterBinding) bind(component, view, R.layout.item_client_grouped_letter);
    }
}
