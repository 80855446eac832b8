package co.dalnorex.terra.backend.models

/** Oxygen saturation samples and their average, in percent. */
data class TerraOxygenData(
    var saturation_samples: Set<OxygenSaturationSample>? = setOf(),
    var avg_saturation_percentage: Double? = null
)
