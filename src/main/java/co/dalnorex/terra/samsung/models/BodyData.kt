/*
 * Groups sets of body-measurement samples for one window bounded by two required millisecond
 * timestamps.
 */
package co.dalnorex.terra.samsung.models

/**
 * Every sample set except spo2 may be null; identical data-class samples collapse into one set
 * entry.
 */
data class BodyData(
    var startTimeInMilli: Long,
    var endTimeInMilli: Long,
    var heightInM: Set<HeightSampleS>?,
    var weightInKg: Set<WeightSampleS>?,
    var bodyFat: Set<BodyFatSampleS>?,
    var hrv: Set<HRVSampleS>?,
    var hr: Set<HRSampleS>?,
    var bmr: Set<BMRSampleS>?,
    var spo2: Set<Spo2SampleS>,
    var bloodGlucose: Set<BloodGlucoseSampleS>?,
    var bloodPressure: Set<BloodPressureSampleS>?,
    var bodyTemperature: Set<BodyTemperatureS>?,
    var boneMass: Set<BoneMassSampleS>?,
    var leanBodyMass: Set<LeanBodySampleS>?
)
