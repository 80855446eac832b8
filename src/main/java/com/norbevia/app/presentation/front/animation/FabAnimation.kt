/*
 * Animates a floating action button and the views it reveals, each over 200 ms. rotate() turns the
 * button to 135 or 0 degrees. showIn() and showOut() slide a view up from, or down by, its own
 * height while fading it. init() puts a view in the same hidden state that showOut() ends in, so
 * showIn() can start from it.
 */
package com.norbevia.app.presentation.front.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * Fab animation
 */
object FabAnimation {

    /**
     * Rotate
     *
     * @param v
     * @param expanded
     */
    fun rotate(v: View, expanded: Boolean): Boolean {
        v.animate().setDuration(200L).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
            }
        }).rotation(if (expanded) 135F else 0F)
        // Returns the flag it was given, so a caller can store the new expanded state in the same
        // statement.
        return expanded
    }

    /**
     * Show in
     *
     * @param v
     */
    fun showIn(v: View) {
        v.visibility = View.VISIBLE
        v.alpha = 0f
        // The view starts one view-height below its resting place and slides up to 0. A 48 px view
        // starts 48 px down.
        v.translationY = v.height.toFloat()
        v.animate().setDuration(200L).translationY(0f).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
            }
        }).alpha(1f).start()
    }

    /**
     * Show out
     *
     * @param v
     */
    fun showOut(v: View) {
        v.visibility = View.VISIBLE
        v.alpha = 1f
        v.translationY = 0f
        v.animate().setDuration(200L).translationY(v.height.toFloat())
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // The view is set to GONE only when the slide ends, so it stays visible while
                    // it moves out.
                    v.visibility = View.GONE
                    super.onAnimationEnd(animation)
                }
            }).alpha(0f).start()
    }

    /**
     * Init
     *
     * @param v
     */
    fun init(v: View) {
        v.visibility = View.GONE
        // If the view has not been laid out yet, its height is 0 and no offset is applied.
        v.translationY = v.height.toFloat()
        v.alpha = 0f
    }

}
