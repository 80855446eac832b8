package com.norbevia.app.presentation.util.binding

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import androidx.databinding.BindingAdapter
import kotlin.jvm.JvmStatic

class BindingAdapters {

    companion object {

        private val handler = Handler(Looper.getMainLooper())

        /**
         * Shows the view 100 ms after becoming visible, but hides it immediately.
         */
        @BindingAdapter("visibleWithDelay")
        @JvmStatic
        fun visibleWithDelay(view: View, isVisible: Boolean) {
            if (isVisible) {
                // A pending show is dropped by a later hide, so a quick true-then-false leaves
                // the view hidden.
                handler.postAtTime({
                    view.visibility = View.VISIBLE
                }, view, SystemClock.uptimeMillis() + 100)
            } else {
                handler.removeCallbacksAndMessages(view)
                view.visibility = View.GONE
            }
        }
    }
}
