/*
 * Groups a sleep period's time bounds, sample sets and heart-rate summaries.
 */
package co.dalnorex.terra.samsung.models

/**
 * Each set drops samples that are equal in every field.
 */
data class SleepData (
    var startTimeInMilli: Long,
    var endTimeInMilli: Long,


    var spo2: Set<Spo2SampleS>,
    var hr: Set<HRSampleS>,
    var hrv: Set<HRVSampleS>,
    var sleepSamples: Set<SleepSampleS>,
    var avgHr: Long?,
    var minHr: Long?,
    var maxHr: Long?,
    var avgHrv: Double?,
    var respiratoryData: Set<BreathSampleS>
)
