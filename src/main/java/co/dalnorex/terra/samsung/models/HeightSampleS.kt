package co.dalnorex.terra.samsung.models

/** One height reading in metres; either field may be missing. */
data class HeightSampleS(
    val timestampInMilli: Long?,
    val height: Double?
)
