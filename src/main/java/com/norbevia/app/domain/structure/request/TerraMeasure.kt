/*
 * Holds one weight reading in kilograms with its measurement time as a string.
 */
package com.norbevia.app.domain.structure.request

data class TerraMeasure(
    val measurement_time: String,
    val weight_kg: Double
)
