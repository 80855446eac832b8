/*
 * Holds heart rate, HRV and SpO2 sample sets between two millisecond bounds, plus nullable summary
 * figures; each Set keeps no two equal samples.
 */
package co.dalnorex.terra.samsung.models

data class DailyData(
    var startTimeMilli: Long,
    var endTimeMilli: Long,
    var hr: Set<HRSampleS>,
    var hrv: Set<HRVSampleS>,
    var spo2: Set<Spo2SampleS>,

    var minHr: Long?,
    var avgHr: Long?,
    var maxHr: Long?,
    var restingHr: Long?,
    var avgHrv: Double?,
    var activityMilliSeconds: Long?,

    var activeEnergyBurnt: Double?,
    var basalEnergyBurnt: Double?,
    var distanceM: Double?,
    var elevationGainedM: Double?,
    var floorsClimbed: Double?,
    var steps: Long?,
    var swimStrokes: Long?,
    var totalEnergyBurnt: Double?,
)
