/*
 * Shrinks a bitmap to 80 percent of its width and height for Picasso. For example, 1000 by 500
 * pixels becomes 800 by 400.
 */
package com.norbevia.app.presentation.util.picasso

import android.graphics.Bitmap
import com.squareup.picasso.Transformation

class ScaleTransformation : Transformation {
    private val scaleFactor = 0.8f

    override fun transform(source: Bitmap): Bitmap = scaleImage(source)

    private fun scaleImage(input: Bitmap) = Bitmap.createScaledBitmap(
            input,
            (input.width * scaleFactor).toInt(),
            (input.height * scaleFactor).toInt(),
            false
    ).also {
        // The source is recycled after the scaled copy is made, so only the new bitmap is handed
        // back.
        input.recycle()
    }

    override fun key() = "ScaleTransformation"
}
