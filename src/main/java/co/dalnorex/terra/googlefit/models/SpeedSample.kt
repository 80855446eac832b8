/*
 * Pairs a nullable speed with a timestamp that cannot be null.
 */
package co.dalnorex.terra.googlefit.models

data class SpeedSample(
  var speed:Float?,
  var timeStampInMilli: Long
)
