package co.dalnorex.terra.samsung.models

/** One lean body mass reading in kilograms; either field may be missing. */
data class LeanBodySampleS(
    val timestampInMilli: Long?,
    val leanBodyMass: Double?
)
