/*
 * Pairs a power reading with its timestamp; either may be null.
 */
package co.dalnorex.terra.googlefit.models

data class PowerSample(
    val watt: Float?,
    val timestampInMilli: Long?,
)
