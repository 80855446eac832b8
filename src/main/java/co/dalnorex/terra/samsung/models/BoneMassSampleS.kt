/*
 * Pairs a bone mass value with its millisecond timestamp; either may be null.
 */
package co.dalnorex.terra.samsung.models

data class BoneMassSampleS(
    val timestampInMilli: Long?,
    val boneMass: Double?,
)
