/*
 * Holds one menstruation span as epoch-millisecond bounds, with optional heart-rate and HRV
 * figures.
 */
package co.dalnorex.terra.samsung.getters

data class MenstruationData(
    var startTimeInMilli: Long,
    var endTimeInMilli: Long,
    var avgHr: Long?,
    var minHr: Long?,
    var maxHr: Long?,
    var avgHrv: Double?
)
