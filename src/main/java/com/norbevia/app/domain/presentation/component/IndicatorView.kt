package com.norbevia.app.domain.presentation.component

import com.norbevia.app.domain.architecture.mvp.View

/**
 * Page indicator of a carousel: one dot per page, one of them selected.
 */
interface IndicatorView : View {

    /**
     * Number of pages, so of dots to show.
     */
    fun setup(amount: Int)

    /**
     * Marks the dot at the given zero-based index as the current page.
     */
    fun setCurrentPosition(selectedIndex: Int)
}
