/*
 * Holds a day's average glucose and two sample sets, which keep no equal duplicates. The average
 * defaults to null and the sets to empty.
 */
package co.dalnorex.terra.backend.models

data class TerraGlucoseData(
    var day_avg_blood_glucose_mg_per_dL: Double? = null,
    var blood_glucose_samples: Set<GlucoseDataSample>? = emptySet(),
    var detailed_blood_glucose_samples: Set<GlucoseDataSample>? = emptySet(),
)
