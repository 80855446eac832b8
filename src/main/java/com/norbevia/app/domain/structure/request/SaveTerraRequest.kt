/*
 * Plain non-data class carrying one provider's sleep, steps, floors, heart-rate and calorie
 * figures for a date, plus optional measurements.
 */
package com.norbevia.app.domain.structure.request

class SaveTerraRequest(
    val provider: String,
    val hours_of_sleep: Double,
    val steps: Long,
    val floors_climbed: Long,
    val avg_hr_variability: Double,
    val resting_hr: Double,
    val date: String,
    val total_burned_calories: Double,
    val measurements_data: TerraMeasurement?
)
