/*
 * One distance reading in metres over a start-to-end millisecond interval.
 */
package co.dalnorex.terra.googlefit.models

data class DistanceSample(var distanceM: Float?, var startTimeMillis: Long, var endTimeMillis: Long)
