package co.dalnorex.terra.samsung.models

/** One heart-rate variability (RMSSD) reading in milliseconds. */
data class HRVSampleS(
    val hrv: Double,
    val timestampInMilli: Long
)
