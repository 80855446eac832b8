package com.norbevia.app.presentation.util.extension

import android.graphics.Paint
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.norbevia.app.R

fun TextView.underline(enabled: Boolean = true) {
  // Toggles only the underline bit and keeps the other paint flags.
  paintFlags = if (enabled)
    paintFlags or Paint.UNDERLINE_TEXT_FLAG
  else
    paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
}

/**
 * Set loading state to the TextView element. In loading state text is invisible
 * and the element is not clickable.
 */
fun TextView.setLoading(loading: Boolean) {
  isClickable = !loading
  text = when (loading) {
    true -> {
      // The visible text is stored in a tag so it can be restored when loading ends.
      setTag(R.id.tag_hidden_text, text)
      ""
    }
    false -> {
      // Restores only a String tag; if none is stored, the current text is kept.
      val hiddenText = getTag(R.id.tag_hidden_text) as? String
      hiddenText ?: text
    }
  }
}

/**
 * Sets TextView color from style attr
 *
 * @param attrId - Style attribute
 */
fun TextView.setAttributeColor(@AttrRes attrId: Int) {
  setTextColor(context.getAttributeColor(attrId))
}

/**
 * Sets TextView color from resource id
 *
 * @param colorId - Color resource id
 */
fun TextView.setResourceColor(@ColorRes colorId: Int) {
  setTextColor(ContextCompat.getColor(context, colorId))
}
