/*
 * Copies protein, fat, total carbs and kcal targets from the API model into a domain
 * `NutritionTarget`.
 */
package com.norbevia.app.data.api.mapper

import com.norbevia.app.data.api.dto.model.NutritionTargetDTO
import com.norbevia.app.domain.architecture.misc.Mapper
import com.norbevia.app.domain.structure.model.NutritionTarget

class NutritionTargetMapper : Mapper<NutritionTargetDTO, NutritionTarget> {

    override fun NutritionTargetDTO.map() = NutritionTarget(
        protein = protein,
        fat = fat,
        totalCarbs = total_carbs,
        kcal = kcal
    )
}
