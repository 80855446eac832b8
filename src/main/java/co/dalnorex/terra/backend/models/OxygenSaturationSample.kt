package co.dalnorex.terra.backend.models

/** One oxygen saturation reading in percent. */
data class OxygenSaturationSample(
    var saturation_percentage: Double? = null,
    var timestamp: String? = null
)
