/*
 * Pairs a fixed timestamp with a speed reading that may be null.
 */
package co.dalnorex.terra.samsung.models

data class SpeedSampleS (
    val timestampInMilli: Long,
    var speed: Double?
)
