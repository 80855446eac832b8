// Stand-in for ExpandableLayout, which no registry reachable here serves; written from the app's calls.
package com.github.aakira.expandablelayout

/** Told around each open and close of an [ExpandableLayout]: pre, animation start/end, then opened or closed. */
interface ExpandableLayoutListener {
    fun onAnimationStart()
    fun onAnimationEnd()
    fun onPreOpen()
    fun onPreClose()
    fun onOpened()
    fun onClosed()
}
