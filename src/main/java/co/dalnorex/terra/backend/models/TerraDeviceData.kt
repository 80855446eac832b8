package co.dalnorex.terra.backend.models

/** The device the data came from. */
data class TerraDeviceData(
    var name: String? = null,
    var manufacturer: String? = null
)
