/*
 * Wraps a single NutritionTargetDTO in the member_nutrition_target field.
 */
package com.norbevia.app.domain.structure.request

class MemberNutritionTargetRequestDTO(
    val member_nutrition_target: NutritionTargetDTO
)
