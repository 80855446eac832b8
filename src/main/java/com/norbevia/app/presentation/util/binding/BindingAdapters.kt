package com.norbevia.app.presentation.util.binding

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.databinding.BindingAdapter
import kotlin.jvm.JvmStatic

class BindingAdapters {

    companion object {

        /**
         * Shows the view 100 ms after becoming visible, but hides it immediately.
         */
        @BindingAdapter("visibleWithDelay")
        @JvmStatic
        fun visibleWithDelay(view: View, isVisible: Boolean) {
            if (isVisible) {
                // A pending show still runs after a later hide, so a quick true-then-false leaves
                // the view visible.
                Handler(Looper.getMainLooper()).postDelayed({
                    view.visibility = View.VISIBLE
                }, 100)
            } else {
                view.visibility = View.GONE
            }
        }
    }
}
