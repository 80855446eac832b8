/*
 * Groups one activity's summary values and sample lists in a value object; every property has a
 * default, so callers pass only what they have.
 */
package co.dalnorex.terra.googlefit.models

/**
 * hrSamples and speedSamples cannot be null; the other lists start empty but accept null, and val
 * fields stay fixed after construction.
 */
data class ActivityData(
    val summaryID: String? = null,
    val description: String? = null,
    val sessionAppSource: String? = null,
    val dataSources: List<Source>? = null,
	var startTimeMilli: Long? = null,
    var endTimeMilli: Long? = null,
    var hrSamples: List<HRSample> = listOf(),
    var activityCaloriesBurned: Float? = null,
    var activityType: Int? = null,
    val locationSamples: List<LocationSample>? = listOf(),
    var power: List<PowerSample>? = listOf(),
    var pedalingCadence: List<CadenceSample>? = listOf(),
    var revs: List<RevolutionsSample>? = listOf(),
    var oxygenSat: List<Spo2Sample>? = listOf(),
    var workoutExercises: List<WorkoutExercise>? = listOf(),
    var bmrCalories: Float? = null,
    var distanceDeltaSamples: List<DistanceSample>? = listOf(),
    var speedSamples: List<SpeedSample> = listOf(),
    var stepCadences: List<StepCadenceSample>? = listOf(),
    var steps: Int? = null
)
