package com.norbevia.app.presentation.logic.manager

import android.view.View
import android.widget.ImageView
import com.norbevia.app.presentation.util.extension.toPx

/**
 * Gives a post's single image and its container the height in dp chosen for the loaded image.
 */
internal class DynamicHeightImageCallback(
    private val imageView: ImageView,
    private val container: View
) : (Int) -> Unit {

    override fun invoke(height: Int) {
        // Converts dp to pixels. For example, 200 dp at density 2 gives 400 px.
        val px = height.toPx.toInt()
        imageView.layoutParams.height = px
        container.layoutParams.height = px
        // The new heights take effect only after a layout pass.
        imageView.requestLayout()
        container.requestLayout()
    }
}
