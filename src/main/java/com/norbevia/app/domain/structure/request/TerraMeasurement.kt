/*
 * Groups TerraMeasure readings into one list, keeping the order they were given in.
 */
package com.norbevia.app.domain.structure.request

data class TerraMeasurement(
    val measurements: List<TerraMeasure>
)
