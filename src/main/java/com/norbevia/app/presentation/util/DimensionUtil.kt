package com.norbevia.app.presentation.util

import android.content.res.Resources
import android.graphics.Rect

/**
 * Screen dimensions, read from the system display metrics so no context is needed.
 */
class DimensionUtil {

    /**
     * The whole screen in pixels, with its origin at the top left; read anew on each access, so
     * it follows rotation.
     */
    val screenRectPx: Rect
        get() = Resources.getSystem().displayMetrics.let { Rect(0, 0, it.widthPixels, it.heightPixels) }
}
