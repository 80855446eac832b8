/*
 * Groups one day's record sections. Each section is nullable but defaults to a new empty instance,
 * so a TerraDaily built with no arguments has no null sections.
 */
package co.dalnorex.terra.backend.models

data class TerraDaily(
    var stress_data: TerraStressData? = TerraStressData(),
    var metadata: TerraDailyMetaData? = TerraDailyMetaData(),
    var MET_data: TerraMETData? = TerraMETData(),
    var heart_rate_data: TerraHeartRateData? = TerraHeartRateData(),
    var active_durations_data: TerraActiveDurationsData? = TerraActiveDurationsData(),
    var device_data: TerraDeviceData? = TerraDeviceData(),
    var distance_data: TerraDistanceData? = TerraDistanceData(),
    var calories_data: TerraCaloriesData? = TerraCaloriesData(),
)
