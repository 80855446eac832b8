// Stand-in for ScrollGalleryView, which no registry reachable here serves; written from the app's calls.
package com.veinhorn.scrollgalleryview.builder

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import com.veinhorn.scrollgalleryview.MediaInfo
import com.veinhorn.scrollgalleryview.loader.MediaLoader

/**
 * Makes gallery media from image addresses. This base shows local (file or content) URIs with
 * ImageView.setImageURI; subclasses load through their own image library.
 */
open class BasicMediaHelper {
    open fun image(url: String): MediaInfo = MediaInfo.mediaLoader(UriLoader(url))

    open fun image(url: String, description: String): MediaInfo = MediaInfo.mediaLoader(UriLoader(url), description)

    open fun images(urls: List<String>): List<MediaInfo> = urls.map { image(it) }

    open fun images(vararg urls: String): List<MediaInfo> = images(urls.toList())

    private class UriLoader(private val url: String) : MediaLoader {
        override fun loadMedia(context: Context, imageView: ImageView, callback: MediaLoader.SuccessCallback) {
            imageView.setImageURI(Uri.parse(url))
            callback.onSuccess()
        }

        override fun loadThumbnail(context: Context, thumbnailView: ImageView, callback: MediaLoader.SuccessCallback) =
            loadMedia(context, thumbnailView, callback)

        override fun isImage() = true
    }
}
