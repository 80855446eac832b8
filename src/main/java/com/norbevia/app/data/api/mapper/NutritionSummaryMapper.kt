/*
 * Reduces a nutrition summary response to one `NutritionInfo` built from the first result only.
 * That result supplies the macro totals, the member's targets, and a flat food log of every food
 * in every summary item.
 */
package com.norbevia.app.data.api.mapper

import com.norbevia.app.data.api.dto.model.NutritionSummaryListDTO
import com.norbevia.app.domain.architecture.misc.Mapper
import com.norbevia.app.domain.presentation.nutrition.FoodLogItem
import com.norbevia.app.domain.structure.model.NutritionInfo
import com.norbevia.app.domain.structure.model.NutritionSummary
import com.norbevia.app.domain.structure.model.NutritionTarget

class NutritionSummaryMapper : Mapper<NutritionSummaryListDTO, NutritionInfo> {

    override fun NutritionSummaryListDTO.map(): NutritionInfo {
        // A null or empty result list yields the default `NutritionInfo()`.
        if (result.isNullOrEmpty()) {
            return NutritionInfo()
        }
        // This shadows the `result` property. The first element may itself be null, in which case
        // every summary and target field comes out null and the food log is empty.
        val result = this.result.first()
        return NutritionInfo(
            summary = NutritionSummary(
                protein = result?.macro?.protein,
                fat = result?.macro?.fat,
                totalCarbs = result?.macro?.total_carbs,
                kcal = result?.macro?.kcal,
            ),
            target = NutritionTarget(
                protein = result?.member_nutrition_target?.protein,
                fat = result?.member_nutrition_target?.fat,
                totalCarbs = result?.member_nutrition_target?.total_carbs,
                kcal = result?.member_nutrition_target?.kcal
            ),
            foodLog = mutableListOf<FoodLogItem>().apply {
                // Summary items that are null, or that have no food list, are skipped. A null food
                // inside a list is still added, as a `FoodLogItem` with null name and serving.
                result?.nutrition_summary_items?.forEach { item ->
                    item?.nutrition_summary_foods?.forEach { nutritionItem ->
                        add(
                            FoodLogItem(
                                name = nutritionItem?.name,
                                serving = nutritionItem?.serving
                            )
                        )
                    }
                }
            }
        )
    }
}
