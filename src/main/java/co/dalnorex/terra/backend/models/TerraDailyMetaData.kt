package co.dalnorex.terra.backend.models

/** The ISO-8601 bounds of a record. */
data class TerraDailyMetaData(
    var start_time: String? = null,
    var end_time: String? = null
)
