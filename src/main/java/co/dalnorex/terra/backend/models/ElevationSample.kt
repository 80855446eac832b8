package co.dalnorex.terra.backend.models

/** One elevation reading in metres. */
data class ElevationSample(
    var elevation_meters: Double? = null,
    var timestamp: String? = null
)
