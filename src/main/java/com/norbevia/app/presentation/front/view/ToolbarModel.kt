package com.norbevia.app.presentation.front.view

import androidx.annotation.DrawableRes

/**
 * Describes a toolbar title.
 */
data class ToolbarModel(
        val type: ToolbarType,
        val title: String,
        val onBack: (() -> Unit)? = null,
        val onAction: (() -> Unit)? = null,
        @DrawableRes val actionIcon: Int? = 0,
        val isDividerVisible: Boolean = true,
        val onSecondary: (() -> Unit)? = null,
        @DrawableRes val onSecondaryIcon: Int? = 0,
        val actionIconImageUrl: String? = null
)
