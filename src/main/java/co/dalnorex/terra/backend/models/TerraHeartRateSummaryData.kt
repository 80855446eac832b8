package co.dalnorex.terra.backend.models

/** Heart rate figures over the period, in beats per minute (variability in milliseconds). */
data class TerraHeartRateSummaryData(
    var avg_hr: Double? = null,
    var min_hr: Double? = null,
    var max_hr: Double? = null,
    var resting_hr: Double? = null,
    var avg_hr_variability_rmssd: Double? = null
)
