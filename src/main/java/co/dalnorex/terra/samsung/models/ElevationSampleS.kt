package co.dalnorex.terra.samsung.models

/** One altitude reading in metres, taken from a location series. */
data class ElevationSampleS(
    val timestampInMilli: Long,
    val elevationM: Double
)
