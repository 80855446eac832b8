package co.dalnorex.terra.backend.models

/** One menstruation record. */
data class TerraMenstruation(
    var metadata: TerraDailyMetaData? = TerraDailyMetaData()
)
