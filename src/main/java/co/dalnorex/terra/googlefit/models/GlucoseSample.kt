/*
 * One blood glucose reading in mmol/L; value and timestamp are nullable.
 */
package co.dalnorex.terra.googlefit.models

data class GlucoseSample(val bloodGlucoseInmmolperL: Float?, val timestampInMilli: Long?)
