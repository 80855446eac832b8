/*
 * Plain non-data class holding one member's fat, kcal, protein and carb values as strings.
 */
package com.norbevia.app.domain.structure.request

class NutritionTargetDTO(
    val id: Int,
    val member_id: Int,
    val fat: String,
    val kcal: String,
    val protein: String,
    val total_carbs: String,
)
