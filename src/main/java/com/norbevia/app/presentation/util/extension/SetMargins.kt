package com.norbevia.app.presentation.util.extension

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup

/**
 * Set margins to the view using dp sizes
 *
 * @param leftMarginDp Left margin in dp
 * @param topMarginDp Top margin in dp
 * @param rightMarginDp Right margin in dp
 * @param bottomMarginDp Bottom margin in dp
 */
fun View.setMargins(
  leftMarginDp: Int? = null,
  topMarginDp: Int? = null,
  rightMarginDp: Int? = null,
  bottomMarginDp: Int? = null
) {
  // Views whose layout params carry no margins are left unchanged, with no layout request.
  if (layoutParams is ViewGroup.MarginLayoutParams) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    // Null arguments keep the existing margin, so one side can be set alone.
    leftMarginDp?.let { params.leftMargin = it.dpToPx(context) }
    topMarginDp?.let { params.topMargin = it.dpToPx(context) }
    rightMarginDp?.let { params.rightMargin = it.dpToPx(context) }
    bottomMarginDp?.let { params.bottomMargin = it.dpToPx(context) }
    requestLayout()
  }
}

/**
 * Truncates toward zero, e.g. 3dp at density 1.5 gives 4.5, which becomes 4px.
 */
fun Int.dpToPx(context: Context): Int {
  return TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    this.toFloat(), context.resources.displayMetrics
  ).toInt()
}
