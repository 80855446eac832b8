/*
 * Implements Picasso's Callback with empty success and error handlers, so a load that reports to
 * it causes no reaction.
 */
package com.norbevia.app.presentation.front.adapter.binder.community

import com.squareup.picasso.Callback

internal class ImageCallback : Callback {
    override fun onSuccess() {

    }

    override fun onError(exception: java.lang.Exception) {

    }
}
