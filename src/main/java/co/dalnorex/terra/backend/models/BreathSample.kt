package co.dalnorex.terra.backend.models

/** One respiratory rate reading in breaths per minute. */
data class BreathSample(
    var brpm: Double? = null,
    var timestamp: String? = null
)
