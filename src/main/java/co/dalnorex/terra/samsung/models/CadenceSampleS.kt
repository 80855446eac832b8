/*
 * Pairs a cadence value with its millisecond timestamp; either may be null.
 */
package co.dalnorex.terra.samsung.models

data class CadenceSampleS(
    val cadence: Double?,
    val timestampInMilli: Long?,
)
