/*
 * Immutable sample of a nullable millisecond timestamp plus nullable systolic and diastolic
 * values.
 */
package co.dalnorex.terra.samsung.models

data class BloodPressureSampleS(
    val timestampInMilli: Long?,
    val systolic: Double?,
    val diastolic: Double?
)
