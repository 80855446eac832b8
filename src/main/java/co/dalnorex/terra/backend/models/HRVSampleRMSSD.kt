package co.dalnorex.terra.backend.models

/** One heart-rate variability reading (RMSSD, milliseconds). */
data class HRVSampleRMSSD(
    var timestamp: String? = null,
    var hrv_rmssd: Double? = null
)
