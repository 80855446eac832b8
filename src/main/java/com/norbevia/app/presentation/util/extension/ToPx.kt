package com.norbevia.app.presentation.util.extension

import android.content.res.Resources
import android.util.TypedValue

/**
 * Gets the size in pixels from size in dp
 */
val Number.toPx
  get() = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    this.toFloat(),
    Resources.getSystem().displayMetrics
  )
