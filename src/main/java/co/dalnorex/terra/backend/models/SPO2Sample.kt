package co.dalnorex.terra.backend.models

/** One blood-oxygen reading during sleep, in percent. */
data class SPO2Sample(
    var timestamp: String? = null,
    var spo2_bpm: Double? = null
)
