/*
 * Turns the shared food log row layout into a column header. Both fields are upper-cased with the
 * device's default locale, set in bold and coloured with nutrition_header_title_color.
 */
package com.norbevia.app.presentation.front.adapter.binder.nutrition

import android.graphics.Typeface
import com.norbevia.app.R
import com.norbevia.app.databinding.ItemNutritionFoodLogBinding
import com.norbevia.app.domain.presentation.nutrition.FoodLogHeader
import com.norbevia.app.presentation.front.base.adapter.BaseAdapterDataBinder
import com.norbevia.app.presentation.util.extension.getResourceColor
import java.util.Locale

class FoodLogHeaderBinder :
    BaseAdapterDataBinder<FoodLogHeader, ItemNutritionFoodLogBinding>(
        FoodLogHeader::class, R.layout.item_nutrition_food_log
    ) {
    override fun onBind(
        viewBinding: ItemNutritionFoodLogBinding,
        position: Int,
        item: FoodLogHeader
    ) {
        viewBinding.run {
            // Because of the safe call, a null field leaves the view's text null instead of
            // throwing. Upper-casing follows the default locale, so under a Turkish locale "i"
            // becomes a dotted capital İ.
            foodName.text = item.firstField?.uppercase(Locale.getDefault())
            foodName.setTextColor(root.context.getResourceColor(R.color.nutrition_header_title_color))
            foodName.typeface = Typeface.DEFAULT_BOLD
            amount.text = item.secondField?.uppercase(Locale.getDefault())
            amount.typeface = Typeface.DEFAULT_BOLD
            amount.setTextColor(root.context.getResourceColor(R.color.nutrition_header_title_color))
        }
    }
}
