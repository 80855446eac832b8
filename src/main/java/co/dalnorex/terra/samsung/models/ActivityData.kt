/*
 * Holds one activity record: a start and end time, an activity type string, sets of sample objects
 * for each signal, and nullable summary figures. Every field is declared var.
 */
package co.dalnorex.terra.samsung.models

/**
 * As a data class, equals and hashCode use every field, so an instance changed after being put in
 * a hash-based set or used as a map key may no longer be found. The Set fields keep only one of
 * any samples that compare equal.
 */
data class ActivityData(
    var startTimeMilli: Long,
    var endTimeMilli: Long,
    var hr: Set<HRSampleS>,
    var hrv: Set<HRVSampleS>,
    var activityType: String,
    var location: Set<LocationSampleS>,
    var power: Set<PowerSampleS>,
    var cadence: Set<CadenceSampleS>,
    var oxygenSat: Set<Spo2SampleS>,
    var elevation: Set<ElevationSampleS>,
    var minHr: Long?,
    var avgHr: Long?,
    var maxHr: Long?,
    var restingHr: Long?,
    var avgHrv: Double?,
    var activityMilliSeconds: Long?,
    var activeEnergyBurnt: Double?,
    var bmrCalories: Double?,
    var distanceM: Double?,
    var avgSpeed: Double?,
    var minSpeed: Double?,
    var maxSpeed: Double?,
    var minPace: Double?,
    var avgPace: Double?,
    var maxPace: Double?,
    var elevationGainedM: Double?,
    var floorsClimbed: Double?,
    var steps: Long?,
    var swimStrokes: Long?,
    var totalEnergyBurnt: Double?)
