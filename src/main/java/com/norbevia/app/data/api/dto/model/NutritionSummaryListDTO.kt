package com.norbevia.app.data.api.dto.model

/**
 * Nutrition summaries under "result". Every level may be null or hold null entries, and amounts
 * are strings as the API sends them.
 */
data class NutritionSummaryListDTO(
    val result: List<SummaryDTO?>?
) {
    /**
     * Field names are the API's keys, so renaming one stops that field being read.
     */
    data class SummaryDTO(
        val macro: MacrosDTO?,
        val member_nutrition_target: MacrosDTO?,
        val nutrition_summary_items: List<ItemDTO?>?
    )

    /**
     * Used for both the eaten macros and the member's targets.
     */
    data class MacrosDTO(
        val protein: String?,
        val fat: String?,
        val total_carbs: String?,
        val kcal: String?
    )

    /**
     * One logged meal or entry, holding its foods.
     */
    data class ItemDTO(
        val nutrition_summary_foods: List<FoodDTO?>?
    )

    data class FoodDTO(
        val name: String?,
        val serving: String?
    )
}
