/*
 * Pairs one nullable step cadence value with its nullable timestamp, both read-only.
 */
package co.dalnorex.terra.googlefit.models

data class StepCadenceSample(
    val stepCadence: Float?,
    val timestampInMilli: Long?
)
