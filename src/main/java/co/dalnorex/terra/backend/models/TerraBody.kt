/*
 * Holds one period's body data as nested sections, each starting as a fresh empty instance, with
 * sample sets empty until filled.
 */
package co.dalnorex.terra.backend.models

/** The body measurements of one period; every section defaults to an empty instance. */
data class TerraBody(
    var metadata: TerraDailyMetaData? = TerraDailyMetaData(),
    var measurements_data: TerraMeasurementsData? = TerraMeasurementsData(),
    var glucose_data: TerraGlucoseData? = TerraGlucoseData(),
    var oxygen_data: TerraOxygenData? = TerraOxygenData(),
    var heart_data: TerraHeartData? = TerraHeartData(),
    var blood_pressure_data: TerraBloodPressureData? = TerraBloodPressureData(),
    var temperature_data: TerraTemperatureData? = TerraTemperatureData()
)

/**
 * Each sample may hold several measurements taken at one time.
 */
data class TerraMeasurementsData(
    var measurements: Set<MeasurementDataSample>? = setOf()
)

/**
 * Wraps the heart-rate section, so body records nest it one level deeper than activity records do.
 */
data class TerraHeartData(
    var heart_rate_data: TerraHeartRateData? = TerraHeartRateData()
)

data class TerraTemperatureData(
    var body_temperature_celsius: Set<TemperatureSample>? = setOf()
)
