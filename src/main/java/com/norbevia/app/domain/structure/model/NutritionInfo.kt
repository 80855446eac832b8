/*
 * Bundles a nutrition summary, target and food log, each optional and null by default, as a
 * Serializable object.
 */
package com.norbevia.app.domain.structure.model

import com.norbevia.app.domain.presentation.nutrition.FoodLogItem
import java.io.Serializable

class NutritionInfo(
    val summary: NutritionSummary? = null,
    val target: NutritionTarget? = null,
    val foodLog: List<FoodLogItem>? = null
) : Serializable
