/*
 * Pairs one cadence reading with its millisecond timestamp; either may be null.
 */
package co.dalnorex.terra.googlefit.models

data class CadenceSample(val cadence: Float?, val timestampInMilli: Long?)
