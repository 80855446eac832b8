package co.dalnorex.terra.backend.models

/**
 * One sleep session. Every section defaults to an empty instance, so a new record exposes each
 * sub-object for the conversions to fill.
 */
data class TerraSleep(
    var metadata: TerraDailyMetaData? = TerraDailyMetaData(),
    var heart_rate_data: TerraHeartRateData? = TerraHeartRateData(),
    var respiration_data: TerraRespirationData? = TerraRespirationData(),
    var sleep_durations_data: TerraSleepDurationsData? = TerraSleepDurationsData()
)

/**
 * Both sections default to empty instances, so conversions can fill them without null checks.
 */
data class TerraRespirationData(
    var oxygen_saturation_data: TerraOxygenSaturationData? = TerraOxygenSaturationData(),
    var breaths_data: TerraBreathsData? = TerraBreathsData()
)

/**
 * The bounds are ISO-8601 strings and stay null until set.
 */
data class TerraOxygenSaturationData(
    var samples: Set<SPO2Sample>? = setOf(),
    var start_time: String? = null,
    var end_time: String? = null
)

data class TerraBreathsData(
    var samples: Set<BreathSample>? = setOf(),
    var start_time: String? = null,
    var end_time: String? = null
)

/** Time in each state in seconds; sleep_efficiency is asleep time over time in bed. */
data class TerraSleepDurationsData(
    var hypnogram_samples: Set<HypnogramSample>? = setOf(),
    var awake: TerraSleepAwakeData? = TerraSleepAwakeData(),
    var asleep: TerraSleepAsleepData? = TerraSleepAsleepData(),
    var other: TerraSleepOtherData? = TerraSleepOtherData(),
    var sleep_efficiency: Double? = null
)

/**
 * The counts are Doubles, as the payload carries them.
 */
data class TerraSleepAwakeData(
    var duration_awake_state_seconds: Double? = null,
    var num_out_of_bed_events: Double? = null,
    var num_wakeup_events: Double? = null
)

/**
 * The asleep total sits beside its light, deep and REM parts; nothing here checks that they add
 * up.
 */
data class TerraSleepAsleepData(
    var duration_asleep_state_seconds: Double? = null,
    var duration_light_sleep_state_seconds: Double? = null,
    var duration_deep_sleep_state_seconds: Double? = null,
    var duration_REM_sleep_state_seconds: Double? = null,
    var num_REM_events: Double? = null
)

/**
 * In-bed time is the denominator of sleep_efficiency, e.g. 25200 s asleep over 28800 s in bed
 * gives 0.875.
 */
data class TerraSleepOtherData(
    var duration_in_bed_seconds: Double? = null
)
