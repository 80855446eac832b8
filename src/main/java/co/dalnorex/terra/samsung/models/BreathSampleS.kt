/*
 * A mutable breaths-per-minute sample whose fields, unlike the other samples' fields, can't be
 * null.
 */
package co.dalnorex.terra.samsung.models

data class BreathSampleS(var breathPerMin: Double, var timestampInMilli: Long)
