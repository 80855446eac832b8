/*
 * Shows up to five dot indicators for a carousel. setup stores the dot count, and onCreated uses
 * that count to show that many dots, hide the rest and highlight the first. setup therefore has to
 * run before onCreated for the count to take effect. setCurrentPosition then swaps the dot
 * drawables, and it does nothing until onCreated has filled items.
 */
package com.norbevia.app.presentation.front.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import com.norbevia.app.R
import com.norbevia.app.databinding.CarouselIndicatorViewBinding
import com.norbevia.app.domain.presentation.component.IndicatorView
import com.norbevia.app.presentation.front.base.BaseView

class CarouselIndicatorView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0
) : BaseView<CarouselIndicatorViewBinding>(context, attr, defStyle), IndicatorView {

    var items: List<ImageView>? = null
    var amount: Int = 0

    override val layoutId: Int
        get() = R.layout.carousel_indicator_view

    override fun onCreated() {
        val items = mutableListOf(
            viewBinding.indicator1,
            viewBinding.indicator2,
            viewBinding.indicator3,
            viewBinding.indicator4,
            viewBinding.indicator5
        )
        this.items = items
        // With amount 3, dots 0 to 2 are visible and dots 3 and 4 are gone. Any amount above five
        // shows all five.
        items.forEachIndexed { i, item ->
            item.visibility = if (i < amount) View.VISIBLE else View.GONE
            item.invalidate()
        }

        // Only the first dot is highlighted here, and the others keep the drawable set in the
        // layout.
        if (amount > 0) {
            items[0].setImageResource(R.drawable.carousel_indicator)
        }

        viewBinding.indicatorContainer.invalidate()
    }

    override fun onDestroying() {}

    override fun setup(amount: Int) {
        this.amount = amount
    }

    override fun setCurrentPosition(selectedIndex: Int) {
        // An index outside 0 to 4 leaves every dot in the default drawable.
        items?.forEachIndexed { i, item ->
            item.setImageResource(if (selectedIndex == i) R.drawable.carousel_indicator else R.drawable.carousel_indicator_default)
        }
    }
}
