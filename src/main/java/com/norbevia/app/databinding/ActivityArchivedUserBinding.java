/*
 * Declares typed views for the archived user layout (an avatar, a card, a title and two buttons)
 * plus static ways to inflate that layout or bind an existing view. Each path passes the fixed
 * layout id to the data binding library, which builds the concrete subclass and fills the final
 * fields once through the protected constructor.
 */
package com.norbevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbevia.app.R;

public abstract class ActivityArchivedUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final Button backToLogin;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final Button switchAccounts;

  @NonNull
  public final TextView title;

  /**
   * The subclass passes views already found in the tree; this constructor only stores them and
   * hands the local field count to the superclass.
   */
  protected ActivityArchivedUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, Button backToLogin, CardView cardView, Button switchAccounts,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.backToLogin = backToLogin;
    this.cardView = cardView;
    this.switchAccounts = switchAccounts;
    this.title = title;
  }

  @NonNull
  public static ActivityArchivedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArchivedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityArchivedUserBinding>inflateInternal(inflater, R.layout.activity_archived_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityArchivedUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated overload with the default component, giving a view with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArchivedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityArchivedUserBinding>inflateInternal(inflater, R.layout.activity_archived_user, null, false, component);
  }

  public static ActivityArchivedUserBinding bind(@NonNull View view) {
    // The view must already be the root of the archived user layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArchivedUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's result is cast to this type.
    return (ActivityArchivedUserBinding)bind(component, view, R.layout.activity_archived_user);
  }
}
