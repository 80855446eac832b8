package co.dalnorex.terra.backend.models

/** Stress over the period, on the source's 0-100 scale. */
data class TerraStressData(
    var avg_stress_level: Double? = null,
    var max_stress_level: Double? = null
)
