/*
 * Converts Samsung-side health records into the backend Terra models: daily summaries, sleep
 * sessions, body measurements, workouts, nutrition and athlete profile. The normalize helpers each
 * turn one set of source samples into Terra samples, converting millisecond timestamps through
 * convertMillisecondsToDateTime. The conversion functions create one fresh Terra object per input
 * record and write into its nested sections through `!!`, so each default constructor must already
 * populate those sections. They call the normalize helpers for the detailed sample lists. Sleep
 * durations are derived from stage segments, and body measurements from different lists are merged
 * by timestamp.
 */
package co.dalnorex.terra.samsung

import co.dalnorex.terra.convertMillisecondsToDateTime
import co.dalnorex.terra.backend.models.BloodPressureSample
import co.dalnorex.terra.backend.models.BreathSample
import co.dalnorex.terra.backend.models.CadenceSample
import co.dalnorex.terra.backend.models.ElevationSample
import co.dalnorex.terra.backend.models.GlucoseDataSample
import co.dalnorex.terra.backend.models.HRSample
import co.dalnorex.terra.backend.models.HRVSampleRMSSD
import co.dalnorex.terra.backend.models.HypnogramSample
import co.dalnorex.terra.backend.models.MeasurementDataSample
import co.dalnorex.terra.backend.models.OxygenSaturationSample
import co.dalnorex.terra.backend.models.PositionSample
import co.dalnorex.terra.backend.models.PowerSample
import co.dalnorex.terra.backend.models.SPO2Sample
import co.dalnorex.terra.backend.models.TemperatureSample
import co.dalnorex.terra.backend.models.TerraActivity
import co.dalnorex.terra.backend.models.TerraAthlete
import co.dalnorex.terra.backend.models.TerraBody
import co.dalnorex.terra.backend.models.TerraDaily
import co.dalnorex.terra.backend.models.TerraMacrosData
import co.dalnorex.terra.backend.models.TerraMealsData
import co.dalnorex.terra.backend.models.TerraMicrosData
import co.dalnorex.terra.backend.models.TerraNutrition
import co.dalnorex.terra.backend.models.TerraSleep
import co.dalnorex.terra.samsung.models.ActivityData
import co.dalnorex.terra.samsung.models.AthleteData
import co.dalnorex.terra.samsung.models.BodyData
import co.dalnorex.terra.samsung.models.BreathSampleS
import co.dalnorex.terra.samsung.models.CadenceSampleS
import co.dalnorex.terra.samsung.models.DailyData
import co.dalnorex.terra.samsung.models.ElevationSampleS
import co.dalnorex.terra.samsung.models.HRSampleS
import co.dalnorex.terra.samsung.models.HRVSampleS
import co.dalnorex.terra.samsung.models.NutritionData
import co.dalnorex.terra.samsung.models.PowerSampleS
import co.dalnorex.terra.samsung.models.SleepData
import co.dalnorex.terra.samsung.models.Spo2SampleS

//#region Normalize
internal fun normalizeHeartRateData(
    hr_samples: Set<HRSampleS>
): Set<HRSample> {
    // Each source sample yields one HRSample with the integer rate widened to Double. An empty
    // input gives an empty set, and the input set is not modified.
    val sampleRes = mutableSetOf<HRSample>()
    hr_samples.forEach {
        sampleRes.add(
            HRSample(
                hr_bpm = it.hr.toDouble(),
                timestamp = convertMillisecondsToDateTime(it.timestampInMilli)
            )
        )
    }
    return sampleRes
}

/**
 * The hrv value is passed through unchanged as the RMSSD value, so this conversion adds no unit
 * change.
 */
internal fun normalizeHRVData(hrv_samples: Set<HRVSampleS>): Set<HRVSampleRMSSD> {
    val sampleRes = mutableSetOf<HRVSampleRMSSD>()
    hrv_samples.forEach {
        sampleRes.add(
            HRVSampleRMSSD(
                hrv_rmssd = it.hrv,
                timestamp = convertMillisecondsToDateTime(it.timestampInMilli)
            )
        )
    }
    return sampleRes
}

/**
 * Unlike the heart-rate helper, the timestamp here is asserted non-null. One sample without a
 * timestamp throws NullPointerException and aborts the whole calling conversion. The percentage is
 * copied into spo2_bpm as it is.
 */
internal fun normalizeSpo2Data(spo2: Set<Spo2SampleS>): Set<SPO2Sample> {
    val spo2Res = mutableSetOf<SPO2Sample>()
    spo2.forEach {
        spo2Res.add(
            SPO2Sample(
                spo2_bpm = it.spo2Percentage,
                timestamp = convertMillisecondsToDateTime(it.timestampInMilli!!)
            )
        )
    }
    return spo2Res
}

/**
 * Breaths per minute are copied unchanged into brpm. Here the timestamp is used without a null
 * assertion.
 */
internal fun normalizeBreathData(spo2: Set<BreathSampleS>): Set<BreathSample> {
    val spo2Res = mutableSetOf<BreathSample>()
    spo2.forEach {
        spo2Res.add(
            BreathSample(
                brpm = it.breathPerMin,
                timestamp = convertMillisecondsToDateTime(it.timestampInMilli)
            )
        )
    }
    return spo2Res
}

/**
 * Elevation in meters is copied unchanged. It feeds the detailed elevation samples of an activity.
 */
internal fun normalizeElevationData(spo2: Set<ElevationSampleS>): Set<ElevationSample> {
    val spo2Res = mutableSetOf<ElevationSample>()
    spo2.forEach {
        spo2Res.add(
            ElevationSample(
                elevation_meters = it.elevationM,
                timestamp = convertMillisecondsToDateTime(it.timestampInMilli)
            )
        )
    }
    return spo2Res
}

/**
 * The cadence value is passed through even when null, but a null timestamp throws. The activity
 * conversion asserts cadence non-null before it calls this helper, so null cadence never reaches
 * here from that path.
 */
internal fun normalizeCadenceData(cad: Set<CadenceSampleS>): Set<CadenceSample> {
    val spo2Res = mutableSetOf<CadenceSample>()
    cad.forEach {
        spo2Res.add(
            CadenceSample(
                cadence_rpm = it.cadence,
                timestamp = convertMillisecondsToDateTime(it.timestampInMilli!!)
            )
        )
    }
    return spo2Res
}

/**
 * Same pattern as cadence: watt is copied as it is, and the timestamp is asserted non-null.
 */
internal fun normalizePowerData(power: Set<PowerSampleS>): Set<PowerSample> {
    val spo2Res = mutableSetOf<PowerSample>()
    power.forEach {
        spo2Res.add(
            PowerSample(
                watts = it.watt,
                timestamp = convertMillisecondsToDateTime(it.timestampInMilli!!)
            )
        )
    }
    return spo2Res
}


//#endregion

//#region Samsung -> Terra

internal fun convertDailyPayloadToTerraDaily(daily: MutableSet<DailyData>): Set<TerraDaily> {
    // Each DailyData record yields one TerraDaily. Every section is reached through `!!`, so a
    // TerraDaily constructed without metadata, heart-rate, distance, active-duration or calorie
    // sections would throw here.
    val dailyRes = mutableSetOf<TerraDaily>()
    daily.forEach {
        val dail = TerraDaily()

        dail.metadata!!.start_time = convertMillisecondsToDateTime(it.startTimeMilli)
        dail.metadata!!.end_time = convertMillisecondsToDateTime(it.endTimeMilli)

        // The detailed heart-rate and HRV samples reuse the normalize helpers. Summary values
        // below come from the record's own precomputed fields, not from these samples.
        dail.heart_rate_data!!.detailed.hr_samples =
            normalizeHeartRateData(it.hr)
        dail.heart_rate_data!!.detailed.hrv_samples_rmssd = normalizeHRVData(it.hrv)

        // The `?.` keeps a missing summary value null instead of turning it into zero.
        dail.heart_rate_data!!.summary!!.avg_hr = it.avgHr?.toDouble()
        dail.heart_rate_data!!.summary!!.min_hr = it.minHr?.toDouble()
        dail.heart_rate_data!!.summary!!.max_hr = it.maxHr?.toDouble()
        dail.heart_rate_data!!.summary!!.avg_hr_variability_rmssd = it.avgHrv
        dail.heart_rate_data!!.summary!!.resting_hr = it.restingHr?.toDouble()

        dail.active_durations_data!!.activity_seconds = it.activityMilliSeconds?.let { v ->
            (v / 1000).toDouble()
        }

        dail.distance_data!!.summary!!.distance_meters = it.distanceM
        dail.distance_data!!.summary!!.elevation!!.gain_actual_meters = it.elevationGainedM
        dail.distance_data!!.summary!!.steps = it.steps?.toDouble()
        // The stroke count is widened to Double. A null count stays null.
        dail.distance_data!!.summary!!.swimming!!.num_strokes = it.swimStrokes?.toDouble()
        dail.distance_data!!.summary!!.floors_climbed = it.floorsClimbed

        // The energy values are copied without unit conversion.
        dail.calories_data!!.total_burned_calories = it.totalEnergyBurnt
        dail.calories_data!!.net_activity_calories = it.activeEnergyBurnt
        dail.calories_data!!.BMR_calories = it.basalEnergyBurnt

        dailyRes.add(dail)
    }


    return dailyRes
}

/**
 * Each SleepData record becomes one TerraSleep. Its stage segments are replayed once to build the
 * hypnogram, count events, and sum the per-stage durations in milliseconds. These are turned into
 * seconds and an efficiency ratio at the end.
 */
internal fun convertSleepPayloadToTerraSleep(sleep: MutableSet<SleepData>): Set<TerraSleep> {
    val sleepResult = mutableSetOf<TerraSleep>()

    // Samsung sleep stage -> hypnogram state
    val sleepStateMap = hashMapOf<String, Int>(
        "light" to 4,
        "deep" to 5,
        "rem" to 6,
        "awake" to 1,
        "out_of_bed" to 3,
        "unknown" to 0
    )
    // All counters are declared inside this loop, so each sleep record starts from zero.
    sleep.forEach {

        val sle = TerraSleep()

        sle.heart_rate_data!!.detailed.hr_samples =
            normalizeHeartRateData(it.hr)
        sle.heart_rate_data!!.detailed.hrv_samples_rmssd = normalizeHRVData(
            it.hrv
        )

        sle.heart_rate_data!!.summary!!.avg_hr = it.avgHr?.toDouble()
        sle.heart_rate_data!!.summary!!.min_hr = it.minHr?.toDouble()
        sle.heart_rate_data!!.summary!!.max_hr = it.maxHr?.toDouble()
        sle.heart_rate_data!!.summary!!.avg_hr_variability_rmssd = it.avgHrv

        sle.metadata!!.start_time = convertMillisecondsToDateTime(it.startTimeInMilli)
        sle.metadata!!.end_time = convertMillisecondsToDateTime(it.endTimeInMilli)

        // The detailed SpO2 and breathing samples are built here. Their window boundaries are set
        // separately below.
        sle.respiration_data!!.oxygen_saturation_data!!.samples =
            normalizeSpo2Data(it.spo2)
        sle.respiration_data!!.breaths_data!!.samples =
            normalizeBreathData(it.respiratoryData)

        // The window uses the first and last SpO2 samples in the set's iteration order, so it
        // brackets the earliest and latest readings only if the set was filled in time order. An
        // empty set leaves both bounds null.
        sle.respiration_data!!.oxygen_saturation_data!!.start_time =
            it.spo2.firstOrNull()?.let { v -> convertMillisecondsToDateTime(v.timestampInMilli!!) }
        sle.respiration_data!!.oxygen_saturation_data!!.end_time =
            it.spo2.lastOrNull()?.let { v -> convertMillisecondsToDateTime(v.timestampInMilli!!) }

        // Breathing data follows the same first/last rule. No null assertion is needed because
        // these timestamps are not nullable.
        sle.respiration_data!!.breaths_data!!.start_time =
            it.respiratoryData.firstOrNull()
                ?.let { v -> convertMillisecondsToDateTime(v.timestampInMilli) }
        sle.respiration_data!!.breaths_data!!.end_time =
            it.respiratoryData.lastOrNull()
                ?.let { v -> convertMillisecondsToDateTime(v.timestampInMilli) }


        // All duration accumulators hold milliseconds and are only divided by 1000 when written
        // out.
        val hypnogramSamples = mutableSetOf<HypnogramSample>()

        var durationAwakeStateSeconds = 0L
        var wakeUpEvents = 0L
        var withBedEvents = 0L
        var nrRemEps = 0L

        var sleepDuration = 0L
        var lightSleepDuration = 0L
        var deepSleepDuration = 0L
        var remDuration = 0L

        // Every segment adds one hypnogram sample stamped at its start. A stage string missing
        // from the map gives a null sleepState rather than an error.
        it.sleepSamples.forEach { sl ->
            hypnogramSamples.add(
                HypnogramSample(
                    timestamp = convertMillisecondsToDateTime(sl.startTimestampInMilli),
                    sleepState = sleepStateMap[sl.stage]
                )
            )

            // The `when` has no else branch. "unknown" segments and unmapped stages contribute
            // only their hypnogram entry.
            when (sl.stage) {
                "light" -> {
                    lightSleepDuration += sl.endTimestampInMilli - sl.startTimestampInMilli
                }
                "deep" -> {
                    deepSleepDuration += sl.endTimestampInMilli - sl.startTimestampInMilli
                }
                "rem" -> {
                    remDuration += sl.endTimestampInMilli - sl.startTimestampInMilli
                    // Each rem segment counts as one REM event, so two adjacent rem segments count
                    // as two.
                    nrRemEps++
                }
                "out_of_bed" -> {
                    // Out-of-bed segments are counted but their time is added to no total.
                    withBedEvents++
                }
                "awake" -> {
                    // Awake time accumulates in milliseconds despite the variable's unit. Each
                    // awake segment also counts as one wake-up event.
                    durationAwakeStateSeconds += sl.endTimestampInMilli - sl.startTimestampInMilli
                    wakeUpEvents++
                }
            }
        }

        // Asleep time is light + deep + REM only. For example, 3,600,000 + 1,800,000 + 900,000 ms
        // = 6,300,000 ms, which becomes 6300 s.
        sleepDuration = lightSleepDuration + deepSleepDuration + remDuration

        sle.sleep_durations_data!!.hypnogram_samples = hypnogramSamples
        // Long division truncates before the Double conversion, so 59,999 ms of awake time becomes
        // 59.0 s.
        sle.sleep_durations_data!!.awake!!.duration_awake_state_seconds =
            (durationAwakeStateSeconds / 1000).toDouble()
        sle.sleep_durations_data!!.awake!!.num_out_of_bed_events = withBedEvents.toDouble()
        sle.sleep_durations_data!!.awake!!.num_wakeup_events = wakeUpEvents.toDouble()

        sle.sleep_durations_data!!.asleep!!.duration_asleep_state_seconds =
            (sleepDuration / 1000).toDouble()
        sle.sleep_durations_data!!.asleep!!.duration_light_sleep_state_seconds =
            (lightSleepDuration / 1000).toDouble()
        sle.sleep_durations_data!!.asleep!!.duration_deep_sleep_state_seconds =
            (deepSleepDuration / 1000).toDouble()
        sle.sleep_durations_data!!.asleep!!.duration_REM_sleep_state_seconds =
            (remDuration / 1000).toDouble()
        sle.sleep_durations_data!!.asleep!!.num_REM_events = nrRemEps.toDouble()

        // Time in bed is the whole record span, not the sum of segments. Gaps between segments
        // therefore lower the efficiency.
        sle.sleep_durations_data!!.other!!.duration_in_bed_seconds =
            ((it.endTimeInMilli - it.startTimeInMilli) / 1000).toDouble()

        // Efficiency is asleep seconds over in-bed seconds, for example 6300 / 7200 = 0.875. Both
        // operands are Doubles, so a span under one second gives 0.0 in bed and the result is NaN
        // or Infinity instead of an exception.
        val sleepEfficiency =
            sle.sleep_durations_data!!.asleep!!.duration_asleep_state_seconds!! / sle.sleep_durations_data!!.other!!.duration_in_bed_seconds!!
        sle.sleep_durations_data!!.sleep_efficiency = sleepEfficiency

        sleepResult.add(sle)
    }

    return sleepResult

}

/**
 * Each BodyData record becomes one TerraBody. Height, weight, fat, BMR, bone mass and lean mass
 * are merged into one MeasurementDataSample per timestamp. Blood pressure, glucose, temperature,
 * SpO2 and heart data are copied as separate sample lists.
 */
internal fun convertBodyPayloadToTerraBody(body: MutableSet<BodyData>): Set<TerraBody> {
    val bodyRes = mutableSetOf<TerraBody>()

    // Every list on the record except spo2 is asserted non-null below, so a record missing any of
    // them throws.
    body.forEach { it ->
        val bod = TerraBody()
        bod.metadata!!.start_time = convertMillisecondsToDateTime(it.startTimeInMilli)
        bod.metadata!!.end_time = convertMillisecondsToDateTime(it.endTimeInMilli)

        // Measurements merged by timestamp
        val tmpMap = hashMapOf<Long, MeasurementDataSample>()
        it.heightInM!!.forEach { hgt ->
            val tstamp = hgt.timestampInMilli
            // Both branches store height × 100, for example 1.8 becomes 180. A null height stays
            // null when merging into an existing entry.
            if (tmpMap[tstamp!!] != null) {
                val tmpSmplHelper = tmpMap[tstamp]
                tmpSmplHelper!!.height_cm = hgt.height?.times(100)
                tmpMap[tstamp] = tmpSmplHelper
            } else {
                tmpMap[tstamp] = MeasurementDataSample(
                    height_cm = hgt.height!! * 100
                )
            }
        }

        // Each list writes only its own field. A timestamp seen before receives that field on its
        // existing sample, and a new timestamp starts a sample with only that field set. If one
        // list holds two entries with the same timestamp, the later entry's value overwrites the
        // earlier one.
        it.weightInKg!!.forEach { wgt ->
            val tstamp = wgt.timestampInMilli
            if (tmpMap[tstamp!!] != null) {
                val tmpSmplHelper = tmpMap[tstamp]
                tmpSmplHelper!!.weight_kg = wgt.weight
                tmpMap[tstamp] = tmpSmplHelper
            } else {
                tmpMap[tstamp] = MeasurementDataSample(
                    weight_kg = wgt.weight
                )
            }
        }

        it.bodyFat!!.forEach { bfat ->
            val tstamp = bfat.timestampInMilli
            if (tmpMap[tstamp!!] != null) {
                val tmpSmplHelper = tmpMap[tstamp]
                tmpSmplHelper!!.fat_percentage = bfat.bodyFat
                tmpMap[tstamp] = tmpSmplHelper
            } else {
                tmpMap[tstamp] = MeasurementDataSample(
                    fat_percentage = bfat.bodyFat
                )
            }
        }
        // BMR is copied without unit change.
        it.bmr!!.forEach { bmrele ->
            val tstamp = bmrele.timestampInMilli
            if (tmpMap[tstamp!!] != null) {
                val tmpSmplHelper = tmpMap[tstamp]
                tmpSmplHelper!!.BMR = bmrele.bmr
                tmpMap[tstamp] = tmpSmplHelper
            } else {
                tmpMap[tstamp] = MeasurementDataSample(
                    BMR = bmrele.bmr
                )
            }
        }
        // Bone mass is multiplied by 1000, for example 3.2 becomes 3200.0. As with height, a null
        // value stays null when merging but throws when it would start a new sample.
        it.boneMass!!.forEach { bmrele ->
            val tstamp = bmrele.timestampInMilli
            if (tmpMap[tstamp!!] != null) {
                val tmpSmplHelper = tmpMap[tstamp]
                tmpSmplHelper!!.bone_mass_g = bmrele.boneMass?.times(1000)
                tmpMap[tstamp] = tmpSmplHelper
            } else {
                tmpMap[tstamp] = MeasurementDataSample(
                    bone_mass_g = bmrele.boneMass!! * 1000
                )
            }
        }
        // Lean mass follows the bone-mass rule: ×1000, null kept on merge, null throws on a new
        // timestamp.
        it.leanBodyMass!!.forEach { bmrele ->
            val tstamp = bmrele.timestampInMilli
            if (tmpMap[tstamp!!] != null) {
                val tmpSmplHelper = tmpMap[tstamp]
                tmpSmplHelper!!.lean_mass_g = bmrele.leanBodyMass?.times(1000)
                tmpMap[tstamp] = tmpSmplHelper
            } else {
                tmpMap[tstamp] = MeasurementDataSample(
                    lean_mass_g = bmrele.leanBodyMass!! * 1000
                )
            }
        }

        // Each merged sample is added by copying the current set into a new mutable set and
        // assigning it back. The order follows the HashMap's key iteration, not time.
        tmpMap.keys.forEach { key ->
            bod.measurements_data!!.measurements =
                bod.measurements_data!!.measurements!!.toMutableSet().apply {
                    add(tmpMap[key]!!)
                }
        }

        // Blood-pressure values are copied unchanged. Only the timestamp is asserted non-null.
        it.bloodPressure!!.forEach { bp ->
            bod.blood_pressure_data!!.blood_pressure_samples =
                bod.blood_pressure_data!!.blood_pressure_samples.toMutableSet().apply {
                    add(
                        BloodPressureSample(
                            systolic_bp = bp.systolic,
                            diastolic_bp = bp.diastolic,
                            timestamp = convertMillisecondsToDateTime(bp.timestampInMilli!!)
                        )
                    )
                }

        }

        // The glucose level is stored as mg/dL without conversion.
        it.bloodGlucose!!.forEach { bl ->
            bod.glucose_data!!.blood_glucose_samples =
                bod.glucose_data!!.blood_glucose_samples!!.toMutableSet().apply {
                    add(
                        GlucoseDataSample(
                            blood_glucose_mg_per_dL = bl.bloodGlucodeLevel,
                            timestamp = convertMillisecondsToDateTime(bl.timestampInMilli!!)
                        )
                    )
                }
        }

        // Temperature is stored as Celsius without conversion.
        it.bodyTemperature!!.forEach { bt ->
            bod.temperature_data!!.body_temperature_celsius =
                bod.temperature_data!!.body_temperature_celsius!!.toMutableSet().apply {
                    add(
                        TemperatureSample(
                            temperature_celsius = bt.temperature,
                            timestamp = convertMillisecondsToDateTime(bt.timestampInMilli!!)
                        )
                    )
                }
        }

        // The spo2 list is the one body list used without a null assertion.
        it.spo2.forEach { spo ->
            bod.oxygen_data!!.saturation_samples =
                bod.oxygen_data!!.saturation_samples!!.toMutableSet().apply {
                    add(
                        OxygenSaturationSample(
                            saturation_percentage = spo.spo2Percentage,
                            timestamp = convertMillisecondsToDateTime(spo.timestampInMilli!!)
                        )
                    )
                }
        }

        // An empty hrv list makes average() return NaN. An empty hr list leaves the average, min
        // and max null.
        val hrRes = it.hr!!.map { x -> x.hr }
        val hrvRes = it.hrv!!.map { x -> x.hrv }

        // The heart-rate summary here is computed from the samples, unlike daily, sleep and
        // activity, which take precomputed record fields.
        bod.heart_data!!.heart_rate_data!!.detailed.hr_samples =
            normalizeHeartRateData(it.hr!!)
        bod.heart_data!!.heart_rate_data!!.detailed.hrv_samples_rmssd = normalizeHRVData(
            it.hrv!!
        )
        // For example, readings 60, 70 and 80 give an average of 70.0, a min of 60.0 and a max of
        // 80.0.
        bod.heart_data!!.heart_rate_data!!.summary!!.avg_hr =
            if (hrRes.isNotEmpty()) hrRes.average() else null
        bod.heart_data!!.heart_rate_data!!.summary!!.min_hr = hrRes.minOrNull()?.toDouble()
        bod.heart_data!!.heart_rate_data!!.summary!!.max_hr = hrRes.maxOrNull()?.toDouble()
        bod.heart_data!!.heart_rate_data!!.summary!!.avg_hr_variability_rmssd = hrvRes.average()

        bodyRes.add(bod)


    }


    return bodyRes
}

/**
 * Each ActivityData record becomes one TerraActivity. Summary fields are copied, GPS points become
 * position samples with start and end positions, cadence and power samples give averages and
 * maxima, and SpO2 samples give an average percentage.
 */
internal fun convertActivityPayloadToTerraActivity(activity: MutableSet<ActivityData>): Set<TerraActivity> {
    val activityRes = mutableSetOf<TerraActivity>()

    activity.forEach {
        val act = TerraActivity()

        act.metadata!!.start_time = convertMillisecondsToDateTime(it.startTimeMilli)
        act.metadata!!.end_time = convertMillisecondsToDateTime(it.endTimeMilli)
        // The activity type string becomes the metadata name unchanged.
        act.metadata!!.name = it.activityType

        act.distance_data!!.summary!!.distance_meters = it.distanceM
        act.distance_data!!.summary!!.steps = it.steps?.toDouble()
        act.distance_data!!.summary!!.floors_climbed = it.floorsClimbed
        act.distance_data!!.summary!!.swimming!!.num_strokes = it.swimStrokes?.toDouble()
        act.distance_data!!.summary!!.elevation!!.gain_actual_meters = it.elevationGainedM
        act.distance_data!!.detailed!!.elevation_samples =
            normalizeElevationData(it.elevation)

        // Latitude, longitude and timestamp are asserted non-null, so one incomplete GPS point
        // throws.
        it.location.forEach { gps ->
            act.position_data!!.position_samples =
                act.position_data!!.position_samples!!.toMutableSet().apply {
                    add(
                        PositionSample(
                            timestamp = convertMillisecondsToDateTime(gps.timestampInMilli!!),
                            lat_lng_deg = listOf(gps.latitude!!, gps.longitude!!)
                        )
                    )
                }
        }
        // Start and end positions are the first and last points in iteration order. A single point
        // makes both positions equal, and no points leaves both unset.
        if (it.location.isNotEmpty()) {
            val gpsLoc = it.location.first()
            act.position_data!!.start_pos_lat_lng_deg = listOf(gpsLoc.latitude!!, gpsLoc.longitude!!)

            val gpsLocEnd = it.location.last()
            act.position_data!!.end_pos_lat_lng_deg =
                listOf(gpsLocEnd.latitude!!, gpsLocEnd.longitude!!)
        }

        // This uses the same milliseconds-to-seconds rule as the daily conversion.
        act.active_durations_data!!.activity_seconds = it.activityMilliSeconds?.let { v ->
            (v / 1000).toDouble()
        }

        // A null cadence throws. An empty cadence list gives null for the average and the max.
        val cadRes = it.cadence.map { x -> x.cadence!! }

        act.movement_data!!.avg_speed_meters_per_second = it.avgSpeed
        act.movement_data!!.max_speed_meters_per_second = it.maxSpeed
        act.movement_data!!.avg_pace_minutes_per_kilometer = it.avgPace
        act.movement_data!!.max_pace_minutes_per_kilometer = it.maxPace
        // The average is a Double. The max keeps the cadence's own numeric type.
        act.movement_data!!.avg_cadence_rpm = if (cadRes.isNotEmpty()) cadRes.average() else null
        act.movement_data!!.max_cadence_rpm = cadRes.maxOrNull()
        act.movement_data!!.cadence_samples = normalizeCadenceData(it.cadence)

        act.calories_data!!.total_burned_calories = it.totalEnergyBurnt
        act.calories_data!!.BMR_calories = it.bmrCalories
        act.calories_data!!.net_activity_calories = it.activeEnergyBurnt

        // This behaves like cadence: a null watt throws, and an empty list gives a null average and
        // a null max.
        val pwRes = it.power.map { x -> x.watt!! }
        act.power_data!!.avg_watts = if (pwRes.isNotEmpty()) pwRes.average() else null
        act.power_data!!.max_watts = pwRes.maxOrNull()
        act.power_data!!.power_samples =
            normalizePowerData(it.power)

        act.heart_rate_data!!.summary!!.avg_hr = it.avgHr?.toDouble()
        act.heart_rate_data!!.summary!!.min_hr = it.minHr?.toDouble()
        act.heart_rate_data!!.summary!!.max_hr = it.maxHr?.toDouble()
        act.heart_rate_data!!.summary!!.avg_hr_variability_rmssd = it.avgHrv

        act.heart_rate_data!!.detailed.hr_samples =
            normalizeHeartRateData(it.hr)
        act.heart_rate_data!!.detailed.hrv_samples_rmssd =
            normalizeHRVData(it.hrv)

        // The sum is built in the same loop that adds the samples. For example, 96, 98 and 97 sum
        // to 291, and 291 / 3 = 97.0.
        var tmpSpo2Avg = 0.0
        it.oxygenSat.forEach { spo ->
            act.oxygen_data!!.saturation_samples =
                act.oxygen_data!!.saturation_samples!!.toMutableSet().apply {
                    add(
                        OxygenSaturationSample(
                            saturation_percentage = spo.spo2Percentage,
                            timestamp = convertMillisecondsToDateTime(spo.timestampInMilli!!)
                        )
                    )
                }
            // The percentage is asserted non-null only here, after the sample carrying it has
            // already been added.
            tmpSpo2Avg += spo.spo2Percentage!!.toDouble()
        }
        // Guarding on emptiness avoids a 0 / 0 division. An activity with no SpO2 readings gets a
        // null average.
        act.oxygen_data!!.avg_saturation_percentage = if (it.oxygenSat.isNotEmpty()) {
            tmpSpo2Avg /
                    (it.oxygenSat.size)
        } else {
            null
        }

        activityRes.add(act)
    }

    return activityRes
}

/**
 * Each NutritionData record becomes one TerraNutrition. It holds one TerraMealsData per meal plus
 * a summary taken from the record's own totals.
 */
internal fun convertNutritionPayloadToTerraNutrition(nutrition: MutableSet<NutritionData>): Set<TerraNutrition> {
    val nutritionRes = mutableSetOf<TerraNutrition>()

    nutrition.forEach { nut ->

        val terraNutrition = TerraNutrition()
        terraNutrition.metadata!!.start_time = convertMillisecondsToDateTime(nut.start_time)
        terraNutrition.metadata!!.end_time = convertMillisecondsToDateTime(nut.end_time)

        // Cholesterol, sodium, protein, vitamin A and vitamin C are multiplied by 1000, while
        // carbohydrates, fibre, sugar, fat and calories pass unchanged. For example, a sodium_mg
        // of 2.5 becomes 2500.0.
        nut.meals.forEach { it ->
            terraNutrition.meals =
                terraNutrition.meals!!.toMutableSet().apply {
                    add(
                        TerraMealsData(
                            name = it.mealType,
                            macros = TerraMacrosData(
                                cholesterol = it.cholesterol_g?.times(1000),
                                carbohydrates = it.totalCarbohydrate_g,
                                sodium = it.sodium_mg?.times(1000),
                                fibre = it.dietaryFiber_g,
                                sugar = it.sugar_g,
                                protein = it.protein_g?.times(1000),
                                calories = it.calories,
                                total_fat = it.totalFat_g
                            ),
                            micros = TerraMicrosData(
                                vitamin_a = it.vitaminA_mcg?.times(1000),
                                vitamin_c = it.vitaminC_mg?.times(1000)
                            )
                        )
                    )
                }
        }

        // The summary applies the same multipliers as the meals to the record-level totals. It is
        // not a sum of the meals.
        terraNutrition.summary!!.macros = TerraMacrosData(
            cholesterol = nut.cholesterol_g?.times(1000),
            carbohydrates = nut.totalCarbohydrate_g,
            sodium = nut.sodium_mg?.times(1000),
            fibre = nut.dietaryFiber_g,
            sugar = nut.sugar_g,
            protein = nut.protein_g?.times(1000),
            calories = nut.calories,
            total_fat = nut.totalFat_g
        )

        terraNutrition.summary!!.micros = TerraMicrosData(
            vitamin_a = nut.vitaminA_mcg?.times(1000),
            vitamin_c = nut.vitaminC_mg?.times(1000)
        )

        // Hydration is multiplied by 1000, so 500 becomes 500000.0. A null value stays null.
        terraNutrition.summary!!.water = nut.hydration_milliliters?.times(1000)

        nutritionRes.add(
            terraNutrition
        )
    }

    return nutritionRes
}

/**
 * Only date of birth and gender are copied. They are passed through without conversion or null
 * checks.
 */
internal fun convertAthletePayloadToTerraAthlete(athlete: AthleteData): TerraAthlete {
    return TerraAthlete(
        date_of_birth = athlete.dateOfBirth,
        gender = athlete.gender,
    )
}
//#endregion
