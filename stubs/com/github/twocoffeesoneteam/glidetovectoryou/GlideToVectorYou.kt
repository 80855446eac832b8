// Stand-in for GlideToVectorYou, which no registry reachable here serves; written from the app's calls.
package com.github.twocoffeesoneteam.glidetovectoryou

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Loads an image Uri into an ImageView through Glide and tells the listener how it went. Only
 * formats Glide decodes are shown; there is no SVG decoder here, so an SVG ends in onLoadFailed.
 */
class GlideToVectorYou private constructor() {
    private var context: Context? = null
    private var listener: GlideToVectorYouListener? = null

    fun with(context: Context) = apply { this.context = context }

    fun withListener(listener: GlideToVectorYouListener) = apply { this.listener = listener }

    fun load(uri: Uri?, imageView: ImageView) {
        val context = checkNotNull(context) { "GlideToVectorYou needs with(context) before load" }
        val listener = listener
        Glide.with(context)
            .load(uri)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean,
                ): Boolean {
                    listener?.onLoadFailed()
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    // The listener runs after the drawable is in the view, so it can tint what it sees.
                    imageView.post { listener?.onResourceReady() }
                    return false
                }
            })
            .into(imageView)
    }

    companion object {
        @JvmStatic
        fun init() = GlideToVectorYou()
    }
}
