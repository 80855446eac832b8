// Stand-in for ScrollGalleryView, which no registry reachable here serves; written from the app's calls.
package com.veinhorn.scrollgalleryview.builder

import androidx.fragment.app.FragmentManager

/** How a gallery looks: thumbnail size in pixels and whether pages can be pinch-zoomed. */
class GallerySettings private constructor(
    val thumbnailSize: Int,
    val isZoomEnabled: Boolean,
) {
    class Builder internal constructor() {
        private var thumbnailSize = DEFAULT_THUMBNAIL_SIZE
        private var zoom = false

        fun thumbnailSize(size: Int) = apply { thumbnailSize = size }

        fun enableZoom(enabled: Boolean) = apply { zoom = enabled }

        fun build() = GallerySettings(thumbnailSize, zoom)
    }

    companion object {
        private const val DEFAULT_THUMBNAIL_SIZE = 100

        /** The pages here are plain views, not fragments, so the manager is not needed to host them. */
        @JvmStatic
        fun from(fragmentManager: FragmentManager) = Builder()
    }
}
