/*
 * Describes one side menu entry for display.
 */
package com.norbevia.app.domain.presentation.menu

import androidx.annotation.DrawableRes

/**
 * A null resource means no icon; hasDivider defaults to false.
 */
data class SideMenuItem(
	val id: MenuId,
	val title: String,
	@DrawableRes
	val resource: Int?,
	val hasDivider: Boolean = false,
)
