/*
 * Read-only weight reading whose timestamp and value may each be null.
 */
package co.dalnorex.terra.samsung.models

data class WeightSampleS (
    val timestampInMilli: Long?,
    val weight: Double?
)
