/*
 * One SpO2 reading, where both the percentage and the timestamp may be null.
 */
package co.dalnorex.terra.samsung.models

data class Spo2SampleS (
    var spo2Percentage: Double?,
    var timestampInMilli: Long?
)
