/*
 * Holds a revolution count over a start and end time, all nullable.
 */
package co.dalnorex.terra.googlefit.models

data class RevolutionsSample(
    val revs: Int?,
    val startTime: Long?,
    val endTime: Long?,
)
