package co.dalnorex.terra.backend.models

/** One body temperature reading in degrees Celsius. */
data class TemperatureSample(
    var temperature_celsius: Double? = null,
    var timestamp: String? = null
)
