/*
 * Pairs a body temperature reading with its millisecond timestamp; either may be null.
 */
package co.dalnorex.terra.samsung.models

data class BodyTemperatureS(
    val timestampInMilli: Long?,
    val temperature: Double?,
)
