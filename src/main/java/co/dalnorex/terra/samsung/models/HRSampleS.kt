package co.dalnorex.terra.samsung.models

/** One heart-rate reading in beats per minute. */
data class HRSampleS(
    val hr: Long,
    val timestampInMilli: Long
)
