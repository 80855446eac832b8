/*
 * Adapts a Picasso load callback to the gallery's success callback, forwarding success and
 * ignoring errors.
 */
package com.norbevia.app.presentation.util.picasso

import com.squareup.picasso.Callback
import com.veinhorn.scrollgalleryview.loader.MediaLoader

class ImageCallback(private val callback: MediaLoader.SuccessCallback): Callback {
    override fun onSuccess() {
        callback.onSuccess()
    }

    override fun onError(exception: Exception) {

    }
}
