/*
 * Reads body and vital-sign health data for a date range, one day at a time, and posts it as one
 * JSON payload. For each day window it builds a read request for the permitted data types and
 * blocks on the result. It then turns each returned data set into a set of model samples and
 * collects them into one BodyData per window. After the loop the collected set is serialized with
 * Gson and sent through HealthStoreManager.postData, and the callback reports whether the post
 * threw.
 */
package co.dalnorex.terra.samsung.getters

import android.util.Log
import co.dalnorex.terra.appendWithInitialSet
import co.dalnorex.terra.samsung.HealthStoreManager
import co.dalnorex.terra.samsung.HealthStoreManager.Companion.addSampleReadSpecIfPermissionsIncluded
import co.dalnorex.terra.samsung.HealthStoreManager.Companion.addSeriesReadSpecIfPermissionsIncluded
import co.dalnorex.terra.samsung.HealthStoreManager.Companion.searchDataType
import co.dalnorex.terra.samsung.models.BMRSampleS
import co.dalnorex.terra.samsung.models.BloodGlucoseSampleS
import co.dalnorex.terra.samsung.models.BloodPressureSampleS
import co.dalnorex.terra.samsung.models.BodyData
import co.dalnorex.terra.samsung.models.BodyFatSampleS
import co.dalnorex.terra.samsung.models.BodyTemperatureS
import co.dalnorex.terra.samsung.models.BoneMassSampleS
import co.dalnorex.terra.samsung.models.HRSampleS
import co.dalnorex.terra.samsung.models.HRVSampleS
import co.dalnorex.terra.samsung.models.HeightSampleS
import co.dalnorex.terra.samsung.models.LeanBodySampleS
import co.dalnorex.terra.samsung.models.Spo2SampleS
import co.dalnorex.terra.samsung.models.WeightSampleS
import com.google.android.libraries.healthdata.data.ReadDataRequest
import com.google.android.libraries.healthdata.data.SampleDataTypes
import com.google.android.libraries.healthdata.data.SampleReadSpec
import com.google.android.libraries.healthdata.data.SeriesDataTypes
import com.google.android.libraries.healthdata.data.SeriesReadSpec
import com.google.android.libraries.healthdata.data.TimeSpec
import com.google.gson.Gson
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Date

/**
 * The store supplies permissions, day striding and the data read; uniqueId and devId are passed
 * through unchanged to the post.
 */
class Body(private val store: HealthStoreManager, private val devId: String, private val uniqueId: String) {
    companion object {
        /**
         * Used only as the log tag when the post fails.
         */
        const val TAG = "BodyDataGetter"
    }

    private val gson: Gson = Gson()
    /**
     * Holds the JSON of the most recent call; each call overwrites it just before posting.
     */
    private var bodyData = ""
    /**
     * Evaluated once, at construction, so permissions granted later are not seen until a new Body
     * is created.
     */
    private val grantedPermissions = store.checkPermissionsAcquired()
    /**
     * Shared across the whole loop of one call; cleared at the start of each call so earlier
     * results are not posted again.
     */
    private val bodyDataPayloads = mutableSetOf<BodyData>()

    /**
     * Runs synchronously on the calling thread, because each day's read is awaited with get()
     * before the next day starts.
     */
    fun getBodyData(startDate: Date, endDate: Date, callback: (Boolean) -> Unit = {}) {
        bodyDataPayloads.clear()
        // Each date from strideDay becomes one window; the when blocks below clip the first and
        // last windows to the requested range.
        store.strideDay(startDate, endDate).forEach { singleDate ->
            val startTime = when {
                // The first date keeps its exact start instant. Every other date starts at
                // midnight UTC, because Instant.truncatedTo(DAYS) works in UTC; the second and
                // third branches give the same result.
                singleDate == startDate -> singleDate.toInstant()
                singleDate.time + 24 * 60 * 60 * 1000 > endDate.time -> singleDate.toInstant()
                    .truncatedTo(ChronoUnit.DAYS)
                else -> singleDate.toInstant().truncatedTo(ChronoUnit.DAYS)
            }
            // The first window ends at the earlier of the next UTC midnight and endDate. A date
            // less than 24 hours before endDate ends exactly at endDate, and any other date ends
            // at the next UTC midnight. Example: with start at 15:00 and end two days later at
            // 09:00, the windows are 15:00–00:00, 00:00–00:00 and 00:00–09:00.
            val endTime = when {
                singleDate == startDate -> minOf(
                    Instant.ofEpochMilli(singleDate.time + 24 * 60 * 60 * 1000)
                        .truncatedTo(ChronoUnit.DAYS),
                    endDate.toInstant()
                )
                singleDate.time + 24 * 60 * 60 * 1000 > endDate.time -> endDate.toInstant()
                else -> Instant.ofEpochMilli(singleDate.time + 24 * 60 * 60 * 1000)
                    .truncatedTo(ChronoUnit.DAYS)
            }
            // Every spec is passed to the helper together with grantedPermissions; heart rate uses
            // the series helper and all other types use the sample helper. All specs share one
            // time window.
            val builder = ReadDataRequest.builder()
            val request = builder.addSampleReadSpecIfPermissionsIncluded(
                SampleReadSpec.builder(SampleDataTypes.WEIGHT).build(),
                grantedPermissions
            )
                .addSampleReadSpecIfPermissionsIncluded(
                    SampleReadSpec.builder(SampleDataTypes.HEIGHT).build(),
                    grantedPermissions
                )
                .addSampleReadSpecIfPermissionsIncluded(
                    SampleReadSpec.builder(SampleDataTypes.BLOOD_PRESSURE).build(),
                    grantedPermissions
                )
                .addSampleReadSpecIfPermissionsIncluded(
                    SampleReadSpec.builder(SampleDataTypes.BLOOD_GLUCOSE).build(),
                    grantedPermissions
                )
                .addSampleReadSpecIfPermissionsIncluded(
                    SampleReadSpec.builder(SampleDataTypes.LEAN_BODY_MASS).build(),
                    grantedPermissions
                )
                .addSampleReadSpecIfPermissionsIncluded(
                    SampleReadSpec.builder(SampleDataTypes.BODY_FAT).build(),
                    grantedPermissions
                )
                .addSampleReadSpecIfPermissionsIncluded(
                    SampleReadSpec.builder(SampleDataTypes.BODY_TEMPERATURE).build(),
                    grantedPermissions
                )
                .addSampleReadSpecIfPermissionsIncluded(
                    SampleReadSpec.builder(SampleDataTypes.BONE_MASS).build(),
                    grantedPermissions
                )
                .addSampleReadSpecIfPermissionsIncluded(
                    SampleReadSpec.builder(SampleDataTypes.OXYGEN_SATURATION)
                        .build(),
                    grantedPermissions
                )
                .addSampleReadSpecIfPermissionsIncluded(
                    SampleReadSpec.builder(SampleDataTypes.BASAL_METABOLIC_RATE)
                        .build(),
                    grantedPermissions
                )
                .addSampleReadSpecIfPermissionsIncluded(
                    SampleReadSpec.builder(SampleDataTypes.HRV_RMSSD).build(),
                    grantedPermissions
                )
                .addSeriesReadSpecIfPermissionsIncluded(
                    SeriesReadSpec.builder(SeriesDataTypes.HEART_RATE).build(),
                    grantedPermissions
                )
                .setTimeSpec(
                    TimeSpec.builder().setStartTime(startTime)
                        .setEndTime(endTime).build()
                )
                .build()
            // get() blocks until the read finishes. An exception thrown here is not caught, so the
            // callback is never called in that case.
            val data = store.healthDataStore.readData(request).get()
            // Same pattern for every type below: searchDataType yields null when the type is
            // absent from the result, and the elvis falls back to an empty set. Otherwise each
            // data point is mapped by the lambda into a model sample collected in a set.
            val height = data.sampleDataSets.searchDataType(SampleDataTypes.HEIGHT)?.data?.stream()
                ?.appendWithInitialSet(null) { potential ->
                    HeightSampleS(
                        potential.time.toEpochMilli(), potential.doubleValue
                    )
                } ?: emptySet()
            val weight = data.sampleDataSets.searchDataType(SampleDataTypes.WEIGHT)?.data?.stream()
                ?.appendWithInitialSet(null) { potential ->
                    WeightSampleS(
                        potential.time.toEpochMilli(), potential.doubleValue
                    )
                } ?: emptySet()
            // Blood pressure stores two values per point, systolic and then diastolic, read from
            // the same sample.
            val bloodPressure = data.sampleDataSets.searchDataType(SampleDataTypes.BLOOD_PRESSURE)?.data?.stream()
                ?.appendWithInitialSet(null) { potential ->
                    BloodPressureSampleS(
                        potential.time.toEpochMilli(),
                        potential.getDoubleValue(SampleDataTypes.BLOOD_PRESSURE.systolic),
                        potential.getDoubleValue(
                            SampleDataTypes.BLOOD_PRESSURE.diastolic
                        )
                    )
                } ?: emptySet()
            // Glucose is read through the level field, not doubleValue.
            val bloodGlucose = data.sampleDataSets.searchDataType(SampleDataTypes.BLOOD_GLUCOSE)?.data?.stream()
                ?.appendWithInitialSet(null) { potential ->
                    BloodGlucoseSampleS(
                        potential.time.toEpochMilli(), potential.getDoubleValue(
                            SampleDataTypes.BLOOD_GLUCOSE.level
                        )
                    )
                } ?: emptySet()
            val bodyFat = data.sampleDataSets.searchDataType(SampleDataTypes.BODY_FAT)?.data?.stream()
                ?.appendWithInitialSet(null) { potential ->
                    BodyFatSampleS(
                        potential.time.toEpochMilli(), potential.doubleValue
                    )
                } ?: emptySet()
            val leanBodyMass = data.sampleDataSets.searchDataType(SampleDataTypes.LEAN_BODY_MASS)?.data?.stream()
                ?.appendWithInitialSet(null) { potential ->
                    LeanBodySampleS(
                        potential.time.toEpochMilli(), potential.doubleValue
                    )
                } ?: emptySet()
            // Each series point carries its own list of values, so the outer mapping yields a set
            // of sets. reduceOrNull unions them into one flat set and gives null when there are no
            // points, which the elvis turns into an empty set.
            val heartRate = data.seriesDataSets.searchDataType(SeriesDataTypes.HEART_RATE)?.data?.stream()
                ?.appendWithInitialSet(null) { potential ->
                    potential.values.stream().appendWithInitialSet(null) { potentialHR ->
                        HRSampleS(
                            potentialHR.longValue!!,
                            potentialHR.time.toEpochMilli()
                        )
                    }
                }?.reduceOrNull { a, b -> a.union(b) }
                ?: emptySet()
            // doubleValue!! throws if a point has no double value. This model and the SpO2 model
            // take the value first and the time second, unlike the other sample models.
            val hrv = data.sampleDataSets.searchDataType(SampleDataTypes.HRV_RMSSD)?.data?.stream()
                ?.appendWithInitialSet(null) { potential ->
                    HRVSampleS(
                        potential.doubleValue!!,
                        potential.time.toEpochMilli()
                    )
                } ?: emptySet()
            val basalMetabolicRate = data.sampleDataSets.searchDataType(SampleDataTypes.BASAL_METABOLIC_RATE)?.data?.stream()
                ?.appendWithInitialSet(null) { potential ->
                    BMRSampleS(
                        potential.time.toEpochMilli(), potential.doubleValue
                    )
                } ?: emptySet()
            val boneMass = data.sampleDataSets.searchDataType(SampleDataTypes.BONE_MASS)?.data?.stream()
                ?.appendWithInitialSet(null) { potential ->
                    BoneMassSampleS(
                        potential.time.toEpochMilli(), potential.doubleValue
                    )
                } ?: emptySet()
            val bodyTemp =
                data.sampleDataSets.searchDataType(SampleDataTypes.BODY_TEMPERATURE)?.data?.stream()
                    ?.appendWithInitialSet(null) { potential ->
                        BodyTemperatureS(
                            potential.time.toEpochMilli(), potential.doubleValue
                        )
                    } ?: emptySet()
            // The value comes before the timestamp here, matching the HRV order above.
            val spo2 = data.sampleDataSets.searchDataType(SampleDataTypes.OXYGEN_SATURATION)?.data?.stream()
                ?.appendWithInitialSet(null) { potential ->
                    Spo2SampleS(
                        potential.doubleValue,
                        potential.time.toEpochMilli()
                    )
                } ?: emptySet()
            // One entry per day window, tagged with the window's own start and end in epoch
            // milliseconds.
            bodyDataPayloads.add(
                BodyData(
                    startTime.toEpochMilli(),
                    endTime.toEpochMilli(),
                    height,
                    weight,
                    bodyFat,
                    hrv,
                    heartRate,
                    basalMetabolicRate,
                    spo2,
                    bloodGlucose,
                    bloodPressure,
                    bodyTemp,
                    boneMass,
                    leanBodyMass
                )
            )
        }
        // Serialized once, after all windows are read, so a single post carries every day in the
        // range.
        this@Body.bodyData = gson.toJson(bodyDataPayloads)
        try {
            // The payload is posted under the "body" label, along with the ids given at
            // construction.
            HealthStoreManager.postData(
                bodyData,
                "body",
                uniqueId,
                devId
            )
        } catch (e: Exception) {
            // A failed post is only logged and reported as false; the JSON stays in bodyData.
            Log.e(TAG, e.message.toString())
            callback(false)
            return
        }
        // The callback receives true once the post succeeds, and false when the post above
        // failed. It is not reached if reading or parsing threw earlier.
        callback(true)
    }
}
