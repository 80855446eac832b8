/*
 * Holds one set of body readings, scalar values plus glucose and oxygen-saturation sample lists,
 * with an optional time window.
 */
package co.dalnorex.terra.googlefit.models

/**
 * Sample lists default to empty and scalars to null; only offset and dataSources cannot be
 * reassigned after construction.
 */
data class BodyData(
        val offset: Int = 0,
        val dataSources: List<Source>? = null,
        var startTimeMilli: Long? = null,
        var endTimeMilli: Long? = null,
        var oxygenSat: List<Spo2Sample>? = emptyList(),
        var bmrCalories: Float? = null,
        var glucoseSamples: List<GlucoseSample>? = emptyList(),
        // height
        var heightInM: Float? = null,
        // average heart rate
        var avgHr: Float? = null,
        var bodyFat: Float? = null,
        var hydrationInL: Float? = null,
        var bodyWeight: Float? = null,
        var bodyTemperature: Float? = null,
        // blood pressure systolic
        var systolicBloodPressureInmmHg: Float? = null,
        // blood pressure diastolic
        var diastolicBloodPressureInmmHg: Float? = null
)
