package com.norbevia.app.presentation.logic.manager

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.norbevia.app.domain.structure.model.PostResource
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

/**
 * Picasso target that shows a loaded resource image and hands [onHeight] the height in dp that
 * [CommunityResourcesManager.getRightHeight] picks for the bitmap's shape.
 */
internal class DisplayImageTarget(
    private val postResource: PostResource,
    private val manager: CommunityResourcesManager,
    private val isPost: Boolean,
    private val imageView: ImageView,
    private val onHeight: (Int) -> Unit
) : Target {

    init {
        // Picasso holds targets only weakly; the tag keeps this one alive while it loads and marks
        // it as the image view's latest request.
        imageView.tag = this
    }

    override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
        // A recycled view that started another load since ignores this older result.
        if (imageView.tag !== this) return
        imageView.setImageBitmap(bitmap)
        imageView.visibility = View.VISIBLE
        // The height and width are passed in that order. onHeight gets the manager's choice in dp.
        onHeight(manager.getRightHeight(isPost, bitmap.height, bitmap.width))
    }

    override fun onBitmapFailed(e: Exception, errorDrawable: Drawable?) {
        // On failure the view keeps whatever it showed, and onHeight is not called.
        println("post => failed to load ${postResource.url}: ${e.message}")
    }

    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
}
