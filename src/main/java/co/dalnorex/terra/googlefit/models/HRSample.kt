/*
 * One heart-rate reading in beats per minute; value and timestamp are nullable.
 */
package co.dalnorex.terra.googlefit.models

data class HRSample(val bpm: Float?, val timestampInMilli: Long?)
