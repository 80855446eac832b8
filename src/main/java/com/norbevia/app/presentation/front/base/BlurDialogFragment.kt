package com.norbevia.app.presentation.front.base

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment

/**
 * Dialog whose window background is a blurred snapshot of the screen behind it.
 */
abstract class BlurDialogFragment : DialogFragment() {

    /**
     * @return Layout resource of the dialog content.
     */
    @LayoutRes
    abstract fun onCreateView(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View =
        inflater.inflate(onCreateView(), container, false)

    override fun onStart() {
        super.onStart()
        // Without a dialog window there is nothing to style.
        val window = dialog?.window ?: return
        // With no snapshot the window keeps its default background.
        blurredScreen()?.let { window.setBackgroundDrawable(BitmapDrawable(resources, it)) }
        // The blur replaces the usual dimming.
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    /**
     * Draws the activity's window at 1/[DOWNSCALE] size and box-blurs it; the drawable scales it
     * back up, which smooths it further. Null while the window has no size yet.
     */
    private fun blurredScreen(): Bitmap? {
        val decor = activity?.window?.decorView ?: return null
        // Example: a 1080 by 2400 decor gives a 135 by 300 bitmap.
        val width = decor.width / DOWNSCALE
        val height = decor.height / DOWNSCALE
        // A decor smaller than DOWNSCALE pixels on a side also ends up here.
        if (width <= 0 || height <= 0) return null

        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            // Scales the drawing so the whole decor fits the small bitmap.
            scale(1f / DOWNSCALE, 1f / DOWNSCALE)
            decor.draw(this)
        }
        // The blur works on this array in place and is written back once.
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        // Each pass blurs rows and then columns; repeating box blurs makes the result smoother,
        // closer to a Gaussian.
        repeat(PASSES) {
            boxBlur(pixels, width, height, horizontal = true)
            boxBlur(pixels, width, height, horizontal = false)
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    }

    /**
     * One pass of a box blur of [RADIUS] along rows or columns, channel by channel; the window is
     * clamped at the edges.
     */
    private fun boxBlur(pixels: IntArray, width: Int, height: Int, horizontal: Boolean) {
        val lines = if (horizontal) height else width
        val length = if (horizontal) width else height
        val line = IntArray(length)
        for (l in 0 until lines) {
            // Maps a position along the line to its index in the row-major array.
            val index = { i: Int -> if (horizontal) l * width + i else i * width + l }
            // The line is copied first, so every sum reads values from before this pass.
            for (i in 0 until length) line[i] = pixels[index(i)]
            for (i in 0 until length) {
                var a = 0; var r = 0; var g = 0; var b = 0
                val from = maxOf(0, i - RADIUS)
                // Example: with RADIUS 3, position 0 averages 0..3, so n is 4; inside the line n
                // is 7.
                val to = minOf(length - 1, i + RADIUS)
                for (j in from..to) {
                    val c = line[j]
                    // Alpha uses ushr so the sign bit does not spread into the sum.
                    a += c ushr 24; r += (c shr 16) and 0xFF; g += (c shr 8) and 0xFF; b += c and 0xFF
                }
                val n = to - from + 1
                // Each average is at most 255, so the channels never overlap when packed.
                pixels[index(i)] = (a / n shl 24) or (r / n shl 16) or (g / n shl 8) or (b / n)
            }
        }
    }

    private companion object {
        /**
         * Larger values make the snapshot smaller and the blur coarser.
         */
        const val DOWNSCALE = 8
        /**
         * Each box spans 2 * RADIUS + 1 = 7 pixels of the downscaled bitmap.
         */
        const val RADIUS = 3
        /**
         * Number of row-then-column rounds.
         */
        const val PASSES = 2
    }
}
