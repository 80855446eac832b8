/*
 * Configures a toolbar with a title, a back button, an action shown as an icon or a remote avatar,
 * an optional secondary button, and styling by type. If configure runs before the view is
 * initialized, it stores its arguments in a ToolbarModel and returns. onCreated later passes that
 * model back to configure. The click listeners call lateinit callbacks, so each callback must be
 * assigned before its button is tapped.
 */
package com.norbevia.app.presentation.front.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import com.norbevia.app.R
import com.norbevia.app.databinding.ModernToolbarBinding
import com.norbevia.app.presentation.front.base.BaseView
import com.squareup.picasso.Picasso

class CustomToolbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseView<ModernToolbarBinding>(context, attrs, defStyleAttr) {
    override val layoutId = R.layout.modern_toolbar

    /**
     * Set in onCreated, so it can't be read before that.
     */
    lateinit var secondary: ImageView
    lateinit var onBack: () -> Unit
    lateinit var onAction: () -> Unit
    lateinit var onSecondary: () -> Unit

    var model: ToolbarModel? = null

    override fun onCreated() {
        // Re-runs the configure call that was stored before the view was initialized.
        model?.let {
            configure(
                it.type,
                it.title,
                it.onBack,
                it.onAction,
                it.actionIcon,
                it.isDividerVisible,
                it.onSecondary,
                it.onSecondaryIcon,
                it.actionIconImageUrl
            )
        }
        secondary = viewBinding.secondary
        // This listener is always set, so onBack must be assigned even when the back button is
        // hidden.
        viewBinding.back.setOnClickListener {
            onBack.invoke()
        }
        // Replaces the listener set in configure with one that reads the onAction field.
        model?.onAction?.let {
            viewBinding.action.setOnClickListener {
                onAction.invoke()
            }
        }
        model?.onSecondary?.let {
            viewBinding.secondary.setOnClickListener {
                onSecondary.invoke()
            }
        }

    }

    fun updateIcon(icon: Int) {
        viewBinding.action.setImageResource(icon)
    }

    /**
     * Every call overwrites the title, callbacks and visibilities. Hidden back or action buttons
     * are not shown again by later calls, except where the icon branch below makes the action
     * visible.
     */
    fun configure(
        type: ToolbarType,
        title: String,
        onBack: (() -> Unit)? = null,
        onAction: (() -> Unit)? = null,
        actionIcon: Int? = 0,
        isDividerVisible: Boolean = true,
        onSecondary: (() -> Unit)? = null,
        secondaryIcon: Int? = 0,
        actionIconImageUrl: String? = null
    ) {
        // Not inflated yet: keep the settings and apply them in onCreated
        if (!isViewInitialized()) {
            model = ToolbarModel(
                type,
                title,
                onBack,
                onAction,
                actionIcon,
                isDividerVisible,
                onSecondary,
                secondaryIcon,
                actionIconImageUrl
            )
            return
        }

        viewBinding.title.text = title

        // A null onBack only hides the button. It keeps any callback set earlier.
        if (onBack != null) {
            this.onBack = onBack
        } else {
            viewBinding.back.visibility = View.GONE
        }

        if (onAction != null) {
            this.onAction = onAction
            viewBinding.action.setOnClickListener {
                onAction.invoke()
            }
            viewBinding.circularImageIcon.setOnClickListener {
                onAction.invoke()
            }
        } else {
            viewBinding.action.visibility = View.GONE
        }

        // actionIcon defaults to 0, not null, so this branch runs unless null is passed, and the
        // default calls setImageResource(0). The image URL is used only when actionIcon is null.
        actionIcon?.let {
            viewBinding.action.visibility = View.VISIBLE
            viewBinding.circularImageIcon.visibility = View.GONE
            viewBinding.action.setImageResource(it)
        } ?: run {
            if (actionIconImageUrl != null && actionIconImageUrl.isNotEmpty()) {
                viewBinding.circularImageIcon.visibility = View.VISIBLE
                // The URL is loaded into the avatar inside circularImageIcon.
                Picasso.get().load(actionIconImageUrl).into(viewBinding.avatar)
            } else {
                viewBinding.circularImageIcon.visibility = View.GONE
                viewBinding.action.visibility = View.GONE
            }
        }

        if (onSecondary != null) {
            viewBinding.secondary.visibility = View.VISIBLE

            // A null secondaryIcon keeps the image the view already has.
            secondaryIcon?.let {
                viewBinding.secondary.setImageResource(it)
            }

            this.onSecondary = onSecondary
        } else {
            viewBinding.secondary.visibility = View.GONE
        }

        // Header changes only the back image. Compact also restyles and centers the title and
        // applies isDividerVisible, which no other type reads. Other types keep their current
        // styling.
        when (type) {

            ToolbarType.Header -> {
                viewBinding.back.setImageResource(R.drawable.icon_arrow_back_ios)
            }

            ToolbarType.Compact -> {
                viewBinding.back.setImageResource(R.drawable.icon_back)
                viewBinding.title.setTextAppearance(R.style.TextAppearance_AppCompat_Widget_ActionBar_Title)
                viewBinding.title.textAlignment = View.TEXT_ALIGNMENT_CENTER
                viewBinding.divider.visibility =
                    if (isDividerVisible) View.VISIBLE else View.GONE
            }

            else -> {}
        }
    }

    /**
     * Nothing to release.
     */
    override fun onDestroying() {
    }
}
