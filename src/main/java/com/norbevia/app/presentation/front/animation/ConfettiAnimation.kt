/*
 * Plays a one-off confetti burst over a window. show() creates a new KonfettiView and adds it as a
 * full-size extra content view on top of the existing layout. It then configures an emitter at the
 * top centre of the screen and starts it.
 */
package com.norbevia.app.presentation.front.animation

import android.content.Context
import android.graphics.Color
import android.view.Window
import android.widget.LinearLayout
import com.norbevia.app.R
import com.norbevia.app.presentation.util.extension.getResourceColor
import nl.dionsegijn.konfetti.KonfettiView
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size

/**
 * Confetti animation shown over the content of the given window
 */
class ConfettiAnimation(private val context: Context, private val window: Window) {

    /**
     * Show confetti animation
     *
     */
    fun show() {
        val konfettiView = KonfettiView(context)
        // This is half the screen width in pixels, so particles start horizontally centred; a 1080
        // px wide screen gives 540. The y of -55 puts the emitter just above the top edge.
        val xPos = context.resources.displayMetrics.widthPixels / 2
        window.addContentView(
            konfettiView,
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        )
        // Emits 200 particles per second for 3000 ms in every direction from 0 to 359 degrees.
        // Each particle lives 1000 ms and fades out.
        konfettiView
            .build()
            .addColors(context.getResourceColor(R.color.primary_navy), context.getResourceColor(R.color.primary_pink), Color.WHITE)
            .setDirection(0.0, 359.0)
            .setSpeed(1f, 5f)
            .setFadeOutEnabled(true)
            .setTimeToLive(1000L)
            .addShapes(Shape.Square, Shape.Circle)
            .addSizes(Size(15, 5f))
            .setPosition(xPos.toFloat(), -55f)
            .streamFor(200, 3000L)
    }
}
