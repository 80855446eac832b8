/*
 * Every field defaults to null, so GlucoseDataSample() builds an empty sample.
 */
package co.dalnorex.terra.backend.models

data class GlucoseDataSample(
    var timestamp: String? = null,
    var blood_glucose_mg_per_dL: Double? = null,
    var glucose_level_flag: Int? = null
)
