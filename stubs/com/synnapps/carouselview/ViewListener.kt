// Stand-in for carouselview, which no registry reachable here serves; written from the app's calls.
package com.synnapps.carouselview

import android.view.View

/** Builds the page a [CarouselView] shows at a position. */
fun interface ViewListener {
    fun setViewForPosition(position: Int): View
}
