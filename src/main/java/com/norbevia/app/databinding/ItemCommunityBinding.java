/*
 * Binds the item_community layout, whose root is a SwipeRevealLayout, without data-binding
 * variables. inflate creates the view tree and hands it to bind, which looks up each required
 * child by id in a fixed order and builds the binding only when all are present. The root serves
 * both as the value of getRoot and as the container field. A missing child stops the chain and
 * raises a NullPointerException naming the id that was not found.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.norbevia.app.R;

/**
 * Each field below is final and non-null once construction succeeds, because bind returns an
 * instance only after every lookup returns a view.
 */
public final class ItemCommunityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout buttonDelete;
    @NonNull
    public final LinearLayout buttonEdit;
    @NonNull
    public final ImageView buttonFollowupIcon;
    @NonNull
    public final TextView buttonFollowupText;
    @NonNull
    public final ImageView communityIcon;
    /**
     * Refers to the same object as rootView; bind passes the root cast to SwipeRevealLayout for
     * both.
     */
    @NonNull
    public final SwipeRevealLayout container;
    @NonNull
    public final CardView containerAvatar;
    @NonNull
    public final ConstraintLayout containerItem;
    @NonNull
    public final TextView creationDate;
    @NonNull
    public final TextView members;
    @NonNull
    public final TextView name;
    @NonNull
    public final ImageView next;
    /**
     * Private, so callers reach the root only through getRoot.
     */
    @NonNull
    private final SwipeRevealLayout rootView;

    /**
     * Private so that only bind, after checking every child, can build an instance.
     */
    private ItemCommunityBinding(@NonNull SwipeRevealLayout rootView, @NonNull LinearLayout buttonDelete, @NonNull LinearLayout buttonEdit, @NonNull ImageView buttonFollowupIcon, @NonNull TextView buttonFollowupText, @NonNull ImageView communityIcon, @NonNull SwipeRevealLayout container, @NonNull CardView containerAvatar, @NonNull ConstraintLayout containerItem, @NonNull TextView creationDate, @NonNull TextView members, @NonNull TextView name, @NonNull ImageView next) {
        this.rootView = rootView;
        this.buttonDelete = buttonDelete;
        this.buttonEdit = buttonEdit;
        this.buttonFollowupIcon = buttonFollowupIcon;
        this.buttonFollowupText = buttonFollowupText;
        this.communityIcon = communityIcon;
        this.container = container;
        this.containerAvatar = containerAvatar;
        this.containerItem = containerItem;
        this.creationDate = creationDate;
        this.members = members;
        this.name = name;
        this.next = next;
    }

    @Override
    @NonNull
    public SwipeRevealLayout getRoot() {
        // Returns the SwipeRevealLayout type instead of View, so callers need no cast to use the
        // swipe container.
        return this.rootView;
    }

    @NonNull
    public static ItemCommunityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller decides where the returned root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but attach false lets the parent supply layout params, while the
        // view is added by hand below only when requested.
        View root = inflater.inflate(R.layout.item_community, parent, false);
        if (attachToParent) {
            // parent is dereferenced only when attachToParent is true, so that flag needs a
            // non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommunityBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so the exception below can name the
        // first child that was missing.
        int id = R.id.buttonDelete;
        LinearLayout buttonDelete = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.buttonDelete);
        if (buttonDelete != null) {
            id = R.id.buttonEdit;
            LinearLayout buttonEdit = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.buttonEdit);
            if (buttonEdit != null) {
                id = R.id.buttonFollowupIcon;
                ImageView buttonFollowupIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.buttonFollowupIcon);
                if (buttonFollowupIcon != null) {
                    id = R.id.buttonFollowupText;
                    TextView buttonFollowupText = (TextView) ViewBindings.findChildViewById(rootView, R.id.buttonFollowupText);
                    if (buttonFollowupText != null) {
                        id = R.id.communityIcon;
                        ImageView communityIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.communityIcon);
                        if (communityIcon != null) {
                            // No lookup is needed for the container because it is the root itself;
                            // a root that is not a SwipeRevealLayout fails this cast.
                            SwipeRevealLayout container = (SwipeRevealLayout) rootView;
                            id = R.id.containerAvatar;
                            CardView containerAvatar = (CardView) ViewBindings.findChildViewById(rootView, R.id.containerAvatar);
                            if (containerAvatar != null) {
                                id = R.id.containerItem;
                                ConstraintLayout containerItem = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.containerItem);
                                if (containerItem != null) {
                                    id = R.id.creationDate;
                                    TextView creationDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.creationDate);
                                    if (creationDate != null) {
                                        id = R.id.members;
                                        TextView members = (TextView) ViewBindings.findChildViewById(rootView, R.id.members);
                                        if (members != null) {
                                            id = R.id.name;
                                            TextView name = (TextView) ViewBindings.findChildViewById(rootView, R.id.name);
                                            if (name != null) {
                                                id = R.id.next;
                                                ImageView next = (ImageView) ViewBindings.findChildViewById(rootView, R.id.next);
                                                if (next != null) {
                                                    // container is passed twice, once as rootView and
                                                    // once as the container field.
                                                    return new ItemCommunityBinding(container, buttonDelete, buttonEdit, buttonFollowupIcon, buttonFollowupText, communityIcon, container, containerAvatar, containerItem, creationDate, members, name, next);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; for example, if buttonEdit is absent, id still
        // equals R.id.buttonEdit and the message carries that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
