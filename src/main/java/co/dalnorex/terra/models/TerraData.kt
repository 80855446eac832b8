package co.dalnorex.terra.models

import java.time.Instant

/** One reading of a subscribed type: its values by field name and when it was taken. */
data class TerraData(
    val values: Map<String, Double>,
    val timestamp: Instant
)
