// Stand-in for ScrollGalleryView, which no registry reachable here serves; written from the app's calls.
package com.veinhorn.scrollgalleryview

import com.veinhorn.scrollgalleryview.loader.MediaLoader

/** One medium of the gallery: the loader that shows it and an optional description. */
class MediaInfo private constructor(
    val loader: MediaLoader,
    val description: String?,
) {
    companion object {
        @JvmStatic
        fun mediaLoader(loader: MediaLoader) = MediaInfo(loader, null)

        @JvmStatic
        fun mediaLoader(loader: MediaLoader, description: String) = MediaInfo(loader, description)
    }
}
