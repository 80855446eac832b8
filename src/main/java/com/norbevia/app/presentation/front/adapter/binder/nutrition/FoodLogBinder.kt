/*
 * Binds one food log entry to item_nutrition_food_log by putting the entry's name in foodName and
 * its serving text in amount. FoodLogHeaderBinder uses the same layout and styles these two views
 * as a header.
 */
package com.norbevia.app.presentation.front.adapter.binder.nutrition

import com.norbevia.app.R
import com.norbevia.app.databinding.ItemNutritionFoodLogBinding
import com.norbevia.app.domain.presentation.nutrition.FoodLogItem
import com.norbevia.app.presentation.front.base.adapter.BaseAdapterDataBinder

class FoodLogBinder :
    BaseAdapterDataBinder<FoodLogItem, ItemNutritionFoodLogBinding>(
        FoodLogItem::class, R.layout.item_nutrition_food_log
    ) {
    override fun onBind(
        viewBinding: ItemNutritionFoodLogBinding,
        position: Int,
        item: FoodLogItem
    ) {
        viewBinding.apply {
            foodName.text = item.name
            amount.text = item.serving
        }
    }
}
