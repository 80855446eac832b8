package co.dalnorex.terra.backend.models

/** One power reading in watts. */
data class PowerSample(
    var watts: Double? = null,
    var timestamp: String? = null
)
