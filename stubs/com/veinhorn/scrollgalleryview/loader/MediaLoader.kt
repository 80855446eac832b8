// Stand-in for ScrollGalleryView, which no registry reachable here serves; written from the app's calls.
package com.veinhorn.scrollgalleryview.loader

import android.content.Context
import android.widget.ImageView

/** Loads one medium of the gallery into a page and into its thumbnail. */
interface MediaLoader {
    fun loadMedia(context: Context, imageView: ImageView, callback: SuccessCallback)
    fun loadThumbnail(context: Context, thumbnailView: ImageView, callback: SuccessCallback)
    fun isImage(): Boolean

    /** Told when a load has finished. */
    interface SuccessCallback {
        fun onSuccess()
    }
}
