// Stand-in for carouselview, which no registry reachable here serves; written from the app's calls.
package com.synnapps.carouselview

/** Told the position of the page the user tapped in a [CarouselView]. */
fun interface ImageClickListener {
    fun onClick(position: Int)
}
