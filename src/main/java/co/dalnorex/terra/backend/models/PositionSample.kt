package co.dalnorex.terra.backend.models

/** One position: latitude and longitude in degrees (and in radians when known). */
data class PositionSample(
    var coords_lat_lng_radians: List<Double>? = null,
    var timestamp: String? = null,
    var lat_lng_deg: List<Double>? = null
)
