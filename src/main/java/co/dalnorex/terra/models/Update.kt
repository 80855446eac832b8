package co.dalnorex.terra.models

import java.time.Instant

/** The readings of a subscribed type since [lastUpdate]. */
data class Update(
    val lastUpdate: Instant,
    var samples: List<TerraData>
)
