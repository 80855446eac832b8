/*
 * Tints image views by a theme attribute, a color resource or a raw color; the first two resolve
 * to a color int and go through setColor.
 */
package com.norbevia.app.presentation.util.extension

import android.content.res.ColorStateList
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.widget.ImageView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes

fun ImageView.setAttributeColor(@AttrRes attrId: Int) = setColor(context.getAttributeColor(attrId))
fun ImageView.setResourceColor(@ColorRes colorId: Int) = setColor(context.getResourceColor(colorId))
/**
 * A single-color state list applies the same tint in every view state.
 */
fun ImageView.setColor(@ColorInt color: Int) = setImageTintList(ColorStateList.valueOf(color))

// TODO Check performance gain vs [setColor]
fun ImageView.paintColor(@ColorInt color: Int) = setLayerPaint(Paint()
	.apply { colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP) })
