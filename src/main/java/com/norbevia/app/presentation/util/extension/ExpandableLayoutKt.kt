/*
 * Turns the layout's listener into one lambda that gets true before opening and false before
 * closing.
 */
package com.norbevia.app.presentation.util.extension

import com.github.aakira.expandablelayout.ExpandableLayout
import com.github.aakira.expandablelayout.ExpandableLayoutListener

inline fun ExpandableLayout.setOpenListener(crossinline block: (Boolean) -> Unit) = setListener(
	object : ExpandableLayoutListener {
		override fun onPreOpen() = block(true)
		override fun onPreClose() = block(false)
		// Animation and completion callbacks are ignored, so block never learns when a transition
		// finishes.
		override fun onAnimationEnd() = Unit
		override fun onAnimationStart() = Unit
		override fun onClosed() = Unit
		override fun onOpened() = Unit
	})
