package co.dalnorex.terra.samsung.models

/** One power reading in watts; either field may be missing. */
data class PowerSampleS(
    val watt: Double?,
    val timestampInMilli: Long?
)
