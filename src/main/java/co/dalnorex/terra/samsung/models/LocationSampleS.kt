package co.dalnorex.terra.samsung.models

/** One position in degrees; any field may be missing. */
data class LocationSampleS(
    val latitude: Double?,
    val longitude: Double?,
    val timestampInMilli: Long?
)
