/*
 * Immutable sample pairing a nullable millisecond timestamp with a nullable glucose level.
 */
package co.dalnorex.terra.samsung.models

data class BloodGlucoseSampleS(
    val timestampInMilli: Long?,
    val bloodGlucodeLevel: Double?
)
