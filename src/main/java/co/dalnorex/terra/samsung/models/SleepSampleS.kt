/*
 * Records one sleep stage span by its start and end times.
 */
package co.dalnorex.terra.samsung.models

data class SleepSampleS (
    var stage: String,
    var startTimestampInMilli: Long,
    var endTimestampInMilli: Long
)
