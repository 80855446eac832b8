/*
 * Drives a contextual action sheet that lives inside the passed view. The constructor finds the
 * edit, remove, report, pin and unpin rows, shows the rows whose callback is non-null, and hides
 * the rest. When a shown row is tapped, it first collapses the sheet and then hands the
 * constructor's item to its callback. open expands the sheet and close collapses it. A state
 * callback registered at construction dims the background and recolors the activity's status bar
 * on each state change, so callers build the object once and then call open.
 */
package com.norbevia.app.presentation.util.module

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.norbevia.app.R
import com.google.android.material.bottomsheet.BottomSheetBehavior

class ContextualBottomSheet<T>(private val view: View,
                               private val activity: FragmentActivity,
                               private val item: T,
                               private val onEdit: ((T) -> Unit)? = null,
                               private val onDelete: ((T) -> Unit)? = null,
                               private val onReport: ((T) -> Unit)? = null,
                               private val onPinPost: ((T) -> Unit)? = null,
                               private val onUnpinPost: ((T) -> Unit)? = null) {
    /**
     * Kotlin runs property initializers and init blocks in text order, so init can use this
     * behavior here; moving this line below init would leave it unset when the state callback is
     * registered.
     */
    private val bottomSheet = BottomSheetBehavior.from(view.findViewById<LinearLayout>(R.id.contextualPickerBody))

    init {
        // A lookup returns null when the inflated layout lacks that row; the configure methods
        // take nullable views, so such a row is simply skipped.
        val editView = view.findViewById<TextView>(R.id.edit)
        val removeView = view.findViewById<TextView>(R.id.remove)
        val reportView = view.findViewById<TextView>(R.id.report)
        val pinPostView = view.findViewById<TextView>(R.id.pinPost)
        val pinPostViewSeparator = view.findViewById<View>(R.id.pin_post_separator)
        val unpinPostView = view.findViewById<TextView>(R.id.unpinPost)
        val unpinPostViewSeparator = view.findViewById<View>(R.id.unpin_post_separator)

        configureBottomSheetVisibility()
        configureOnEdit(editView)
        configureOnDelete(removeView)
        configureOnReport(reportView)
        // The pin and unpin rows also toggle their separators, so a hidden row leaves no stray
        // divider.
        configureOnPinPost(pinPostView, pinPostViewSeparator)
        configureOnUnPintPost(unpinPostView, unpinPostViewSeparator)
        configureClose()
    }

    private fun configureClose() {
        view.findViewById<TextView>(R.id.contextualPickerCancel).setOnClickListener { close() }
    }

    private fun configureBottomSheetVisibility() {
        bottomSheet.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Any state other than collapsed shows the dimmed background
                val open = newState != BottomSheetBehavior.STATE_COLLAPSED
                view.findViewById<View>(R.id.contextualBottomSheetBackground).visibility = if (open) View.VISIBLE else View.GONE
                // This writes to the hosting activity's window, replacing any status bar color set
                // elsewhere for as long as the sheet is open or closed.
                activity.window.statusBarColor = if (open) Color.GRAY else Color.WHITE
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    private fun configureOnUnPintPost(unpinPostView: TextView?, unpinPostViewSeparator: View?) {
        if (onUnpinPost != null) {
            unpinPostView?.visibility = View.VISIBLE
            unpinPostViewSeparator?.visibility = View.VISIBLE
            // Because onUnpinPost is a private val, the null check smart-casts it inside this
            // listener. The sheet collapses before the callback receives item, and every action
            // row follows the same pattern.
            unpinPostView?.setOnClickListener {
                close()
                onUnpinPost.invoke(item)
            }
        } else {
            unpinPostView?.visibility = View.GONE
            unpinPostViewSeparator?.visibility = View.GONE
        }
    }

    private fun configureOnPinPost(pinPostView: TextView?, pinPostViewSeparator: View?) {
        if (onPinPost != null) {
            pinPostView?.visibility = View.VISIBLE
            pinPostViewSeparator?.visibility = View.VISIBLE
            pinPostView?.setOnClickListener {
                close()
                onPinPost.invoke(item)
            }
        } else {
            pinPostView?.visibility = View.GONE
            pinPostViewSeparator?.visibility = View.GONE
        }
    }

    private fun configureOnReport(reportView: TextView?) {
        if (onReport != null) {
            reportView?.visibility = View.VISIBLE
            reportView?.setOnClickListener {
                close()
                onReport.invoke(item)
            }
        } else {
            reportView?.visibility = View.GONE
        }
    }

    private fun configureOnDelete(removeView: TextView?) {
        if (onDelete != null) {
            removeView?.visibility = View.VISIBLE
            removeView?.setOnClickListener {
                close()
                onDelete.invoke(item)
            }
        } else {
            removeView?.visibility = View.GONE
        }
    }

    private fun configureOnEdit(editView: TextView?) {
        if (onEdit != null) {
            editView?.visibility = View.VISIBLE
            editView?.setOnClickListener {
                close()
                onEdit.invoke(item)
            }
        } else {
            editView?.visibility = View.GONE
        }
    }

    /**
     * Switching the state to expanded fires the state callback above, which shows the background
     * and grays the status bar.
     */
    fun open() {
        bottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun close() {
        bottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
    }
}
