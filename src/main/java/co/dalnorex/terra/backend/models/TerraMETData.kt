package co.dalnorex.terra.backend.models

/** Metabolic equivalent over the period. */
data class TerraMETData(
    var avg_level: Double? = null
)
