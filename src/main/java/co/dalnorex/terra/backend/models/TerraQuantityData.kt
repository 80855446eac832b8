package co.dalnorex.terra.backend.models

/** The amount eaten and its unit. */
data class TerraQuantityData(
    var amount: Double? = null,
    var unit: String? = null
)
