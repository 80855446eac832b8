/*
 * Wraps a nullable list of HealthConnectMeasurement; null and an empty list are distinct values.
 */
package com.norbevia.app.domain.structure.request

data class Measurements(
    val measurements: List<HealthConnectMeasurement>?
)
