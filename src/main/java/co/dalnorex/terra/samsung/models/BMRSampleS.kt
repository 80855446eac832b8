/*
 * Immutable sample pairing a nullable millisecond timestamp with a nullable bmr value.
 */
package co.dalnorex.terra.samsung.models

data class BMRSampleS(
    val timestampInMilli: Long?,
    val  bmr: Double?
)
