// Stand-in for ExpandableLayout, which no registry reachable here serves; written from the app's calls.
package com.github.aakira.expandablelayout

/** A layout that opens to show its children and closes to hide them. */
interface ExpandableLayout {
    fun setListener(listener: ExpandableLayoutListener)
}
