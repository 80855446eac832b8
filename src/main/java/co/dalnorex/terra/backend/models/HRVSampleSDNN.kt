package co.dalnorex.terra.backend.models

/** One heart-rate variability reading (SDNN, milliseconds). */
data class HRVSampleSDNN(
    var timestamp: String? = null,
    var hrv_sdnn: Double? = null
)
