/*
 * Pairs one nullable SpO2 percentage with its nullable timestamp in milliseconds.
 */
package co.dalnorex.terra.googlefit.models

data class Spo2Sample(
    var spo2Percentage: Float?,
    var timestampInMilli: Long?
)
