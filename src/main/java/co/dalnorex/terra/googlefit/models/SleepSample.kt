/*
 * Marks one sleep stage over a start and end time; every field is mutable and nullable.
 */
package co.dalnorex.terra.googlefit.models

data class SleepSample(
        var sleepStage: Int?,

        var startTimeMilli: Long?,

        var endTimeMilli: Long?
)
