package com.norbevia.app.presentation.logic.manager

import androidx.viewpager.widget.ViewPager
import com.norbevia.app.presentation.front.view.CarouselIndicatorView

/**
 * Moves the selected dot of [indicator] to the carousel page that becomes current.
 */
internal class IndicatorPageChangeListener(
    private val indicator: CarouselIndicatorView
) : ViewPager.SimpleOnPageChangeListener() {

    override fun onPageSelected(position: Int) {
        // position is the zero-based index of the newly selected page. Scroll progress is ignored.
        indicator.setCurrentPosition(position)
    }
}
