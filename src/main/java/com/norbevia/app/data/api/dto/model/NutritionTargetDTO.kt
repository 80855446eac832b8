/*
 * Holds nutrition targets per nutrient as Strings; as a plain class it lacks data-class equals,
 * copy and toString.
 */
package com.norbevia.app.data.api.dto.model

class NutritionTargetDTO(val id: Int, val member_id: Int, val nutrition_summary_id: Int, val alcohol: String, val fat: String, val fiber: String, val kcal: String, val magnesium: String, val net_carbs: String, val potassium: String, val protein: String, val sodium: String, val total_carbs: String, val created_at: String, val updated_at: String)
