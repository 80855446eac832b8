package co.dalnorex.terra.backend.models

/** One cadence reading in revolutions per minute. */
data class CadenceSample(
    var cadence_rpm: Double? = null,
    var timestamp: String? = null
)
