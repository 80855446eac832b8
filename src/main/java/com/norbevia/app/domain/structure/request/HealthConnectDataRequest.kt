/*
 * One provider's daily health summary: sleep seconds and date are required, other metrics
 * nullable, weights nested in Measurements.
 */
package com.norbevia.app.domain.structure.request

data class HealthConnectDataRequest(
    val provider: String,
    val duration_asleep_state_seconds: Long,
    val steps: Int?,
    val floors_climbed: Int?,
    val avg_hr_variability: Long?,
    val resting_hr: Int?,
    val date: String,
    val total_burned_calories: Int?,
    val measurements_data: Measurements
)
