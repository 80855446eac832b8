package co.dalnorex.terra.backend.models

/** Micronutrients. */
data class TerraMicrosData(
    var vitamin_a: Double? = null,
    var vitamin_c: Double? = null
)
