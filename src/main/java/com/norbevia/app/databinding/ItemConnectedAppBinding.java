/*
 * Binds the item_connected_app layout, a LinearLayout root with one app_title TextView. inflate
 * creates the tree and passes it to bind, which looks up that single child and builds the binding
 * only if it exists. Otherwise bind throws a NullPointerException naming the missing id.
 */
package com.norbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbevia.app.R;

public final class ItemConnectedAppBinding implements ViewBinding {
    @NonNull
    public final TextView appTitle;
    @NonNull
    private final LinearLayout rootView;

    private ItemConnectedAppBinding(@NonNull LinearLayout rootView, @NonNull TextView appTitle) {
        this.rootView = rootView;
        this.appTitle = appTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemConnectedAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemConnectedAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses parent for layout params without attaching, then adds the root by hand only when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_connected_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemConnectedAppBinding bind(@NonNull View rootView) {
        // findChildViewById searches the root's descendants for app_title; a null result means the
        // layout lacks it.
        TextView appTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.app_title);
        if (appTitle != null) {
            return new ItemConnectedAppBinding((LinearLayout) rootView, appTitle);
        }
        // With one required child, the message always names app_title, resolved to its full
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.app_title)));
    }
}
