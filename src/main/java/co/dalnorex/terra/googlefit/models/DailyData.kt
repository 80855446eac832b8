/*
 * Gathers fitness totals for a window bounded by start and end milliseconds, plus the heart-rate,
 * distance, speed and cadence samples recorded in it.
 */
package co.dalnorex.terra.googlefit.models

/**
 * All fields have defaults, so an empty instance can be filled in later; only dataSources and
 * offset are fixed at construction.
 */
data class DailyData(
        val dataSources: List<Source>? = null,
        val offset: Int = 0,

        var startTimeMilli: Long? = null,
        var endTimeMilli: Long? = null,

        var hrSamples: List<HRSample> = listOf(),

        var totalCaloriesBurned: Float? = null,
        var bmrCalories: Float? = null,
        var distanceDeltaSamples: List<DistanceSample>? = listOf(),
        var speedSamples: List<SpeedSample> = listOf(),
        var stepCadences: List<StepCadenceSample>? = listOf(),
        var steps: Int? = null,
        var minHr: Float? = null,
        var avgHr: Float? = null,
        var maxHr: Float? = null,
        var restingHr: Float? = null,
        var activityMilliSeconds: Int? = null,
        var distanceM: Float? = null,
        var elevationGainedM: Float? = null,
        var totalEnergyBurnt: Float? = null
)
