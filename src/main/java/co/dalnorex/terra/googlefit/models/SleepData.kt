/*
 * Groups one sleep session's sources, time bounds and sample lists; the sample lists default to
 * empty rather than null.
 */
package co.dalnorex.terra.googlefit.models

/**
 * Time bounds, sleepSamples and hrSamples are var, so they can be reassigned after construction.
 */
data class SleepData(
    val summaryID: String? = null,
    val description: String? = null,
    val sessionAppSource: String? = null,
    val dataSources: List<Source>? = null,
    var startTimeMilli: Long? = null,
    var endTimeMilli: Long? = null,

    val oxygenSat: List<Spo2Sample>? = emptyList(),
    var sleepSamples: List<SleepSample>? = emptyList(),
    var hrSamples: List<HRSample>? = emptyList()
)
