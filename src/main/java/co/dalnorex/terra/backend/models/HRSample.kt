package co.dalnorex.terra.backend.models

/** One heart-rate reading: its ISO-8601 time and beats per minute. */
data class HRSample(
    var timestamp: String? = null,
    var hr_bpm: Double? = null
)
