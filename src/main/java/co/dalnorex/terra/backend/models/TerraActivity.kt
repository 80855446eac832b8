/*
 * Models one activity session as nested data holders. Each section defaults to a fresh empty
 * instance, so a new record has every section present to fill. Sample collections default to empty
 * sets, and scalar figures default to null until set.
 */
package co.dalnorex.terra.backend.models

/** One workout or activity session; every section defaults to an empty instance. */
data class TerraActivity(
    var metadata: TerraActivityMetaData? = TerraActivityMetaData(),
    var distance_data: TerraDistanceData? = TerraDistanceData(),
    var position_data: TerraPositionData? = TerraPositionData(),
    var active_durations_data: TerraActiveDurationsData? = TerraActiveDurationsData(),
    var movement_data: TerraMovementData? = TerraMovementData(),
    var calories_data: TerraCaloriesData? = TerraCaloriesData(),
    var power_data: TerraPowerData? = TerraPowerData(),
    var heart_rate_data: TerraHeartRateData? = TerraHeartRateData(),
    var oxygen_data: TerraOxygenData? = TerraOxygenData()
)

/** The session's type (its name) and ISO-8601 bounds. */
data class TerraActivityMetaData(
    var name: String? = null,
    var start_time: String? = null,
    var end_time: String? = null
)

/**
 * Start and end positions are latitude-longitude lists in degrees, and stay null until known.
 */
data class TerraPositionData(
    var position_samples: Set<PositionSample>? = setOf(),
    var start_pos_lat_lng_deg: List<Double>? = null,
    var end_pos_lat_lng_deg: List<Double>? = null
)

/**
 * Holds speed, pace and cadence averages and maxima. The samples are data class instances kept in
 * a set, so two cadence samples with equal values and time collapse into one.
 */
data class TerraMovementData(
    var avg_speed_meters_per_second: Double? = null,
    var max_speed_meters_per_second: Double? = null,
    var avg_pace_minutes_per_kilometer: Double? = null,
    var max_pace_minutes_per_kilometer: Double? = null,
    var avg_cadence_rpm: Double? = null,
    var max_cadence_rpm: Double? = null,
    var cadence_samples: Set<CadenceSample>? = setOf()
)

/**
 * Average and peak power in watts, alongside the timed samples.
 */
data class TerraPowerData(
    var avg_watts: Double? = null,
    var max_watts: Double? = null,
    var power_samples: Set<PowerSample>? = setOf()
)
