/*
 * Supplies gallery media entries whose images load through Picasso. Each url passed to the image
 * or images methods is wrapped in an ImageLoader inside a MediaInfo, and a description is attached
 * only when one is given. The gallery then calls the loader to fill either the full view or a
 * thumbnail, and each load reports success back through ImageCallback.
 */
package com.norbevia.app.presentation.util.picasso

import android.content.Context
import android.widget.ImageView
import com.norbevia.app.R
import com.squareup.picasso.Picasso
import com.veinhorn.scrollgalleryview.MediaInfo
import com.veinhorn.scrollgalleryview.builder.BasicMediaHelper
import com.veinhorn.scrollgalleryview.loader.MediaLoader

object PicassoMediaHelper : BasicMediaHelper() {
    /**
     * transform defaults to true, and mediaInfo always builds loaders with that default, so
     * full-size images are always shrunk by ScaleTransformation.
     */
    private class ImageLoader(private val url: String, private val transform:Boolean = true) : MediaLoader {
        companion object {
            private const val thumbnailSize = 100
        }

        override fun loadMedia(context: Context, imageView: ImageView, callback: MediaLoader.SuccessCallback) {
            Picasso.get()
                    .load(url)
                    .placeholder(R.drawable.placeholder_image)
                    .let {
                        if(transform){ it.transform(ScaleTransformation()) } else { it }
                    }
                    .into(imageView, ImageCallback(callback))
        }

        /**
         * Thumbnails are resized to 100 by 100 pixels and fitted inside that box without cropping,
         * and they skip the scale transformation.
         */
        override fun loadThumbnail(context: Context, thumbnailView: ImageView, callback: MediaLoader.SuccessCallback) {
            Picasso.get()
                    .load(url)
                    .resize(thumbnailSize, thumbnailSize)
                    .placeholder(R.drawable.placeholder_image)
                    .centerInside()
                    .into(thumbnailView, ImageCallback(callback))
        }

        override fun isImage(): Boolean = true
    }

    override fun image(url: String): MediaInfo = mediaInfo(url)
    override fun image(url: String, description: String) = mediaInfo(url, description)
    override fun images(urls: List<String>): List<MediaInfo> = urls.map { mediaInfo(it) }
    override fun images(vararg urls: String): List<MediaInfo> = images(urls.toList())
    private fun mediaInfo(url: String, description: String? = null): MediaInfo = if (description != null) {
        MediaInfo.mediaLoader(ImageLoader(url), description)
    } else {
        MediaInfo.mediaLoader(ImageLoader(url))
    }

}
