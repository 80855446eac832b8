/*
 * Converts Google Fit package models (heart rate, SpO2, power, daily, sleep, body and activity
 * records) into the backend's Terra models. Each convert function walks its input set, builds one
 * fresh Terra object per record inside an apply block, and fills nested fields that object already
 * holds. The normalize helpers map raw sample sets and are reused by the converters. Timestamps go
 * through convertMillisecondsToDateTime, and counts and durations become Doubles. Fields are
 * forced with !!, so a null timestamp, bound or nested object throws NullPointerException and
 * aborts the whole set.
 */
package co.dalnorex.terra.googlefit

import co.dalnorex.terra.convertMillisecondsToDateTime
import co.dalnorex.terra.backend.models.GlucoseDataSample
import co.dalnorex.terra.backend.models.HypnogramSample
import co.dalnorex.terra.backend.models.MeasurementDataSample
import co.dalnorex.terra.backend.models.OxygenSaturationSample
import co.dalnorex.terra.backend.models.PositionSample
import co.dalnorex.terra.backend.models.SPO2Sample
import co.dalnorex.terra.backend.models.TerraActivity
import co.dalnorex.terra.backend.models.TerraBody
import co.dalnorex.terra.backend.models.TerraDaily
import co.dalnorex.terra.backend.models.TerraSleep
import co.dalnorex.terra.googlefit.models.ActivityData
import co.dalnorex.terra.googlefit.models.BodyData
import co.dalnorex.terra.googlefit.models.DailyData
import co.dalnorex.terra.googlefit.models.HRSample
import co.dalnorex.terra.googlefit.models.PowerSample
import co.dalnorex.terra.googlefit.models.SleepData
import co.dalnorex.terra.googlefit.models.Spo2Sample

/**
 * Each sample's millisecond timestamp must be non-null, while a null bpm passes through as a null
 * rate; collecting into a set drops samples that compare equal.
 */
fun normalizeHeartRateData(hr_samples: Set<HRSample>): Set<co.dalnorex.terra.backend.models.HRSample> {
    val hrSamples = hr_samples.map {
        val timeStampDateTime = convertMillisecondsToDateTime(it.timestampInMilli!!)
        val hr = it.bpm?.toDouble()
        co.dalnorex.terra.backend.models.HRSample(timeStampDateTime, hr)
    }.toSet()
    return hrSamples
}

fun normalizeSpo2Data(spo2: Set<Spo2Sample>): Set<SPO2Sample> {
    // Unlike heart rate, both the timestamp and the percentage are forced, so a sample missing
    // either one throws.
    return spo2.map { SPO2Sample(convertMillisecondsToDateTime(it.timestampInMilli!!), it.spo2Percentage!!.toDouble()) }.toSet()
}

fun normalizePowerData(power: Set<PowerSample>): Set<co.dalnorex.terra.backend.models.PowerSample> {
    // The backend PowerSample takes watts first and time second, the reverse of the SpO2 sample's
    // argument order.
    return power.map { co.dalnorex.terra.backend.models.PowerSample(it.watt!!.toDouble(), convertMillisecondsToDateTime(it.timestampInMilli!!)) }.toSet()
}

fun convertDailyPayloadToTerraDaily(daily: Set<DailyData>): Set<TerraDaily> {
    val dailyEvents = mutableSetOf<TerraDaily>()
    daily.forEach {
        dailyEvents.add(
            TerraDaily().apply {
                metadata!!.start_time = convertMillisecondsToDateTime(it.startTimeMilli!!)
                metadata!!.end_time = convertMillisecondsToDateTime(it.endTimeMilli!!)
                heart_rate_data!!.detailed.hr_samples = normalizeHeartRateData(it.hrSamples.toSet())
                heart_rate_data!!.summary!!.avg_hr = it.avgHr?.toDouble()
                heart_rate_data!!.summary!!.min_hr = it.minHr?.toDouble()
                heart_rate_data!!.summary!!.max_hr = it.maxHr?.toDouble()
                heart_rate_data!!.summary!!.resting_hr = it.restingHr?.toDouble()

                // Integer division truncates before the Double conversion, so 90 500 ms becomes
                // 90.0 seconds; a null activity time stays null.
                active_durations_data!!.activity_seconds =
                    it.activityMilliSeconds?.let { milis -> (milis / 1000).toDouble() }

                distance_data!!.summary!!.distance_meters = it.distanceM?.toDouble()
                distance_data!!.summary!!.elevation!!.gain_actual_meters =
                    it.elevationGainedM?.toDouble()
                distance_data!!.summary!!.steps = it.steps?.toDouble()
                calories_data!!.total_burned_calories = it.totalEnergyBurnt?.toDouble()
                calories_data!!.BMR_calories = it.bmrCalories?.toDouble()
            })
    }

    return dailyEvents
}

fun convertSleepPayloadToTerraSleep(sleep: Set<SleepData>): Set<TerraSleep> {
    val sleepEvents = mutableSetOf<TerraSleep>()
    sleep.forEach {
        sleepEvents.add(
            TerraSleep().apply {
                // Here hrSamples and oxygenSat are forced, so a sleep record without those lists
                // throws rather than yielding empty data.
                heart_rate_data!!.detailed.hr_samples = normalizeHeartRateData(it.hrSamples!!.toSet())
                metadata!!.start_time = convertMillisecondsToDateTime(it.startTimeMilli!!)
                metadata!!.end_time = convertMillisecondsToDateTime(it.endTimeMilli!!)
                respiration_data!!.oxygen_saturation_data!!.samples =
                    normalizeSpo2Data(it.oxygenSat!!.toSet())
                // The window comes from the first and last entries in list order, not from the
                // smallest and largest timestamps; an empty list leaves both ends null.
                respiration_data!!.oxygen_saturation_data!!.start_time =
                    if (it.oxygenSat!!.isNotEmpty()) convertMillisecondsToDateTime(
                        it.oxygenSat.first().timestampInMilli!!
                    ) else null
                respiration_data!!.oxygen_saturation_data!!.end_time =
                    if (it.oxygenSat!!.isNotEmpty()) convertMillisecondsToDateTime(
                        it.oxygenSat.last().timestampInMilli!!
                    ) else null

                // Counters accumulate milliseconds across all sleep samples and are converted to
                // seconds once at the end, so truncation happens once per total rather than once
                // per sample.
                val samples = mutableSetOf<HypnogramSample>()
                var awakeDuration = 0.toLong()
                var numOutOfBedEvents = 0.toLong()
                var numWakeEvents = 0.toLong()
                var deepSleepDuration = 0.toLong()
                var lightSleepDuration = 0.toLong()
                var remSleepDuration = 0.toLong()
                var numRemEvents = 0.toLong()

                // Every sample becomes a hypnogram point keyed by its start time with its raw
                // stage number, whatever the stage; only the stages matched below affect the
                // totals.
                it.sleepSamples!!.forEach { sample ->
                    samples.add(
                        HypnogramSample(
                            convertMillisecondsToDateTime(
                                sample.startTimeMilli!!
                            ), sample.sleepStage
                        )
                    )
                    // Stage 1 adds duration and a wake event, 3 counts an out-of-bed event without
                    // duration, 4, 5 and 6 add light, deep and REM time, and 6 also counts a REM
                    // event; any other stage, including 2, is ignored and its end time is never
                    // read.
                    when (sample.sleepStage) {
                        1 -> {
                            awakeDuration += sample.endTimeMilli!! - sample.startTimeMilli!!
                            numWakeEvents += 1
                        }
                        3 -> {
                            numOutOfBedEvents += 1
                        }
                        4 -> {
                            lightSleepDuration += sample.endTimeMilli!! - sample.startTimeMilli!!
                        }
                        5 -> {
                            deepSleepDuration += sample.endTimeMilli!! - sample.startTimeMilli!!
                        }
                        6 -> {
                            remSleepDuration += sample.endTimeMilli!! - sample.startTimeMilli!!
                            numRemEvents += 1
                        }
                    }
                }

                sleep_durations_data!!.hypnogram_samples = samples
                // Awake samples of 60 000 and 30 500 ms sum to 90 500 ms and give 90.0 seconds.
                sleep_durations_data!!.awake!!.duration_awake_state_seconds = (awakeDuration/1000).toDouble()
                sleep_durations_data!!.awake!!.num_out_of_bed_events = numOutOfBedEvents.toDouble()
                sleep_durations_data!!.awake!!.num_wakeup_events = numWakeEvents.toDouble()
                // TODO: what about the 'unknown' sleep types?
                sleep_durations_data!!.asleep!!.duration_asleep_state_seconds = ((deepSleepDuration + lightSleepDuration + remSleepDuration)/1000).toDouble()
                sleep_durations_data!!.asleep!!.duration_light_sleep_state_seconds = (lightSleepDuration/1000).toDouble()
                sleep_durations_data!!.asleep!!.duration_deep_sleep_state_seconds = (deepSleepDuration/1000).toDouble()
                sleep_durations_data!!.asleep!!.duration_REM_sleep_state_seconds = (remSleepDuration/1000).toDouble()
                sleep_durations_data!!.asleep!!.num_REM_events = numRemEvents.toDouble()
                // Time in bed is the whole record span, independent of the staged samples; an 8 h
                // record (28 800 000 ms) gives 28 800.0 seconds.
                sleep_durations_data!!.other!!.duration_in_bed_seconds = ((it.endTimeMilli!! - it.startTimeMilli!!)/1000).toDouble()
                // Efficiency is asleep seconds over in-bed seconds, e.g. 25 200 / 28 800 = 0.875.
                // It must run after both fields above are set, and because both are Doubles a
                // zero-length record yields NaN or Infinity rather than throwing.
                sleep_durations_data!!.sleep_efficiency = sleep_durations_data!!.asleep!!.duration_asleep_state_seconds!! / sleep_durations_data!!.other!!.duration_in_bed_seconds!!
            }
        )
    }

    return sleepEvents
}

fun convertBodyPayloadToTerraBody(body: Set<BodyData>): Set<TerraBody> {
    val bodyEvents = mutableSetOf<TerraBody>()
    val bodyMeasurements = hashMapOf<Long, MeasurementDataSample>()
    bodyEvents.addAll(body.map {
        TerraBody().apply {
            metadata!!.start_time = convertMillisecondsToDateTime(it.startTimeMilli!!)
            metadata!!.end_time = convertMillisecondsToDateTime(it.endTimeMilli!!)

            bodyMeasurements.keys.forEach { measurement ->
                measurements_data!!.measurements!!.toMutableSet().add(bodyMeasurements[measurement]!!)
            }
            // Each glucose sample is appended by building a new collection with +, so the field
            // must already be non-null; the mmol/L value may be null.
            it.glucoseSamples!!.forEach { sample ->
                glucose_data!!.blood_glucose_samples = glucose_data!!.blood_glucose_samples!! + GlucoseDataSample(convertMillisecondsToDateTime(sample.timestampInMilli!!), sample.bloodGlucoseInmmolperL?.toDouble())
            }
            // Saturation samples take the percentage first and the time second; a null percentage
            // is kept as null.
            it.oxygenSat!!.forEach { sample ->
                oxygen_data!!.saturation_samples = oxygen_data!!.saturation_samples!! + OxygenSaturationSample(sample.spo2Percentage?.toDouble(), convertMillisecondsToDateTime(sample.timestampInMilli!!))
            }
            // Only the average heart rate is copied into the body record's heart data.
            heart_data!!.heart_rate_data!!.summary!!.avg_hr = it.avgHr?.toDouble()
        }
    }.toSet())

    return bodyEvents
}

fun convertActivityPayloadToTerraActivity(activity: Set<ActivityData>): Set<TerraActivity> {
    val activityEvents = mutableSetOf<TerraActivity>()
    activityEvents.addAll(activity.map {
        TerraActivity().apply {
            metadata!!.start_time = convertMillisecondsToDateTime(it.startTimeMilli!!)
            metadata!!.end_time = convertMillisecondsToDateTime(it.endTimeMilli!!)
            distance_data!!.summary!!.steps = it.steps?.toDouble()
            // Each location becomes a position sample with a null first argument and a [latitude,
            // longitude] pair; latitude, longitude and timestamp are forced per sample.
            it.locationSamples!!.forEach { sample ->
                position_data!!.position_samples = position_data!!.position_samples!! + PositionSample(null, convertMillisecondsToDateTime(sample.timestamp!!), listOf(sample.latitude!!.toDouble(), sample.longitude!!.toDouble()))
            }
            // Start and end positions are the first and last samples in list order, set only when
            // there is at least one.
            if (it.locationSamples.isNotEmpty()) {
                position_data!!.start_pos_lat_lng_deg = listOf(it.locationSamples.first().latitude!!.toDouble(), it.locationSamples.first().longitude!!.toDouble())
                position_data!!.end_pos_lat_lng_deg = listOf(it.locationSamples.last().latitude!!.toDouble(), it.locationSamples.last().longitude!!.toDouble())
            }
            // Activity time is the whole record span truncated to seconds, unlike the daily
            // conversion, which uses a reported activity duration.
            active_durations_data!!.activity_seconds = ((it.endTimeMilli!!-it.startTimeMilli!!) / 1000).toDouble()
            calories_data!!.total_burned_calories = it.activityCaloriesBurned?.toDouble()
            calories_data!!.BMR_calories = it.bmrCalories?.toDouble()

            // Average and max come from the raw watt values; an empty list gives a NaN average and
            // a null max, while a null list leaves both null.
            val power = it.power?.map { sample -> sample.watt!! }
            power_data!!.avg_watts = power?.average()
            power_data!!.max_watts = power?.maxOrNull()?.toDouble()
            power_data!!.power_samples = normalizePowerData(it.power!!.toSet())
            heart_rate_data!!.detailed.hr_samples = normalizeHeartRateData(it.hrSamples.toSet())

            // A running Double sum over every sample, which is also appended to the saturation
            // samples in the loop.
            var oxygenSats = 0.toDouble()
            it.oxygenSat?.forEach { sample ->
                oxygen_data!!.saturation_samples = oxygen_data!!.saturation_samples!! + OxygenSaturationSample(sample.spo2Percentage?.toDouble(), convertMillisecondsToDateTime(sample.timestampInMilli!!))
                oxygenSats += sample.spo2Percentage!!.toDouble()
            }
            // The average is sum over count, e.g. 97 and 99 give 196 / 2 = 98.0; an empty list
            // gives null.
            oxygen_data!!.avg_saturation_percentage = if (it.oxygenSat?.isNotEmpty()!!) oxygenSats/it.oxygenSat?.size!! else null
        }
    }.toSet())

    return activityEvents
}
