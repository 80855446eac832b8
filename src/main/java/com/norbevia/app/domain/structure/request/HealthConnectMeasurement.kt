/*
 * One timestamped weight reading; weight_kg may be null while measurement_time is required.
 */
package com.norbevia.app.domain.structure.request

data class HealthConnectMeasurement(
    val measurement_time: String,
    val weight_kg: Double?
)
