package co.dalnorex.terra.backend.models

/** Time spent active, in seconds. */
data class TerraActiveDurationsData(
    var activity_seconds: Double? = null
)
