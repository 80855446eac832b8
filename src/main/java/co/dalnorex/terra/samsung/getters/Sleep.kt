/*
 * Fetches sleep records from the health data store and posts them as JSON. getSleepData first
 * reads the sleep sessions in a date range. For each session, getSleepSessionData runs one raw
 * read and one aggregated read over that session's own start and end. It turns the heart rate,
 * HRV, SpO2, sleep stage and respiratory rate results into a SleepData entry in the shared
 * sleepDataPayloads set. Once every session is done, the set is serialized with Gson and passed to
 * HealthStoreManager.postData, and the callback reports whether that post threw.
 */
package co.dalnorex.terra.samsung.getters

import android.util.Log
import co.dalnorex.terra.appendWithInitialSet
import co.dalnorex.terra.samsung.HealthStoreManager
import co.dalnorex.terra.samsung.HealthStoreManager.Companion.addIntervalReadSpecIfPermissionsIncluded
import co.dalnorex.terra.samsung.HealthStoreManager.Companion.addSampleReadSpecIfPermissionsIncluded
import co.dalnorex.terra.samsung.HealthStoreManager.Companion.addSeriesReadSpecIfPermissionsIncluded
import co.dalnorex.terra.samsung.HealthStoreManager.Companion.addStatisticalAggregationSpecIfPermissionsIncluded
import co.dalnorex.terra.samsung.HealthStoreManager.Companion.searchDataType
import co.dalnorex.terra.samsung.models.BreathSampleS
import co.dalnorex.terra.samsung.models.HRSampleS
import co.dalnorex.terra.samsung.models.HRVSampleS
import co.dalnorex.terra.samsung.models.SleepData
import co.dalnorex.terra.samsung.models.SleepSampleS
import co.dalnorex.terra.samsung.models.Spo2SampleS
import com.google.android.libraries.healthdata.data.IntervalDataTypes
import com.google.android.libraries.healthdata.data.IntervalReadSpec
import com.google.android.libraries.healthdata.data.ReadAggregatedDataRequest
import com.google.android.libraries.healthdata.data.ReadAggregatedDataResponse
import com.google.android.libraries.healthdata.data.ReadDataRequest
import com.google.android.libraries.healthdata.data.ReadDataResponse
import com.google.android.libraries.healthdata.data.SampleDataTypes
import com.google.android.libraries.healthdata.data.SampleReadSpec
import com.google.android.libraries.healthdata.data.SeriesDataTypes
import com.google.android.libraries.healthdata.data.SeriesReadSpec
import com.google.android.libraries.healthdata.data.StatisticalAggregationSpec
import com.google.android.libraries.healthdata.data.TimeSpec
import com.google.gson.Gson
import java.time.Instant
import java.util.Date

/**
 * store supplies both the permission check and the data store, while devId and uniqueId are only
 * passed on to postData.
 */
class Sleep(
    private val store: HealthStoreManager,
    private val devId: String,
    private val uniqueId: String
) {


    companion object {
        const val TAG = "SleepDataGetter"
    }

    private val gson = Gson()

    private var sleepData: String = ""

    /**
     * Computed once when the instance is constructed, not on each call, and passed to every
     * add...IfPermissionsIncluded helper in both methods.
     */
    private val givenPermissions = store.checkPermissionsAcquired()
    /**
     * Filled by getSleepSessionData with one SleepData per session, and emptied at the start of
     * getSleepData so that each call posts only its own sessions.
     */
    private val sleepDataPayloads: MutableSet<SleepData> = mutableSetOf()

    /**
     * Builds two requests over the same window: a raw read for the per-sample sets and an
     * aggregated read for heart rate and HRV statistics. It adds exactly one SleepData per call,
     * even when every read comes back empty.
     */
    private fun getSleepSessionData(startTime: Instant, endTime: Instant) {



        var readDataRequestBuilder = ReadDataRequest.builder()

        // Each helper's result has to be cast back to ReadDataRequest.Builder before the next
        // helper or setTimeSpec can be chained on it.
        readDataRequestBuilder = readDataRequestBuilder.addSeriesReadSpecIfPermissionsIncluded(
            SeriesReadSpec.builder(SeriesDataTypes.HEART_RATE).build(),
            givenPermissions
        ) as ReadDataRequest.Builder

        readDataRequestBuilder = readDataRequestBuilder.addSampleReadSpecIfPermissionsIncluded(
            SampleReadSpec.builder(SampleDataTypes.HRV_RMSSD).build(),
            givenPermissions
        ) as ReadDataRequest.Builder

        readDataRequestBuilder = readDataRequestBuilder.addSampleReadSpecIfPermissionsIncluded(
            SampleReadSpec.builder(SampleDataTypes.OXYGEN_SATURATION).build(),
            givenPermissions
        ) as ReadDataRequest.Builder


        // Sleep stage is an interval type, so its entries carry a start and an end rather than a
        // single timestamp.
        readDataRequestBuilder = readDataRequestBuilder.addIntervalReadSpecIfPermissionsIncluded(
            IntervalReadSpec.builder(IntervalDataTypes.SLEEP_STAGE).build(),
            givenPermissions
        ) as ReadDataRequest.Builder

        readDataRequestBuilder = readDataRequestBuilder.addSampleReadSpecIfPermissionsIncluded(
            SampleReadSpec.builder(SampleDataTypes.RESPIRATORY_RATE).build(),
            givenPermissions
        ) as ReadDataRequest.Builder

        // The time spec is set after all specs are added, and it bounds every type in this request
        // to the session window.
        val readDataRequest: ReadDataRequest = readDataRequestBuilder
            .setTimeSpec(
                TimeSpec.builder()
                    .setStartTime(startTime)
                    .setEndTime(endTime)
                    .build()
            ).build()

        var readAggDataRequestBuilder = ReadAggregatedDataRequest.builder()

        // Heart rate is read raw as a series type but aggregated as a sample type, and these
        // aggregates feed avg_hr, min_hr and max_hr.
        readAggDataRequestBuilder = readAggDataRequestBuilder.addStatisticalAggregationSpecIfPermissionsIncluded(
            StatisticalAggregationSpec.builder(SampleDataTypes.HEART_RATE).build(),
            givenPermissions
        ) as ReadAggregatedDataRequest.Builder

        readAggDataRequestBuilder = readAggDataRequestBuilder.addStatisticalAggregationSpecIfPermissionsIncluded(
            StatisticalAggregationSpec.builder(SampleDataTypes.HRV_RMSSD).build(),
            givenPermissions
        ) as ReadAggregatedDataRequest.Builder


        val readAggDataRequest: ReadAggregatedDataRequest = readAggDataRequestBuilder
            .setTimeSpec(
                TimeSpec.builder()
                    .setStartTime(startTime)
                    .setEndTime(endTime)
                    .build()
            ).build()


        // get() waits for the store's answer. An exception here leaves getSleepData outside the
        // try around postData, so the callback is not called.
        val response: ReadDataResponse =
            store.healthDataStore.readData(readDataRequest).get()

        val aggResponse: ReadAggregatedDataResponse =
            store.healthDataStore.readAggregatedData(readAggDataRequest).get()

        // When searchDataType finds no matching set, the chain is null and the elvis gives an
        // empty set, so SleepData always receives non-null collections.
        val hrv: Set<HRVSampleS> =
            response.sampleDataSets.searchDataType(SampleDataTypes.HRV_RMSSD)
                ?.data?.stream()?.appendWithInitialSet {
                    // The timestamp is stored as epoch milliseconds, and the HRV reading keeps its
                    // double value.
                    HRVSampleS(it.doubleValue, it.time.toEpochMilli())
                } ?: emptySet()

        val spo2: Set<Spo2SampleS> =
            response.sampleDataSets.searchDataType(SampleDataTypes.OXYGEN_SATURATION)
                ?.data?.stream()?.appendWithInitialSet { it ->
                    Spo2SampleS(it.doubleValue, it.time.toEpochMilli())
                } ?: emptySet()

        // Each stage keeps its enumValue plus both of its ends in milliseconds.
        val sleepStates: Set<SleepSampleS> =
            response.intervalDataSets.searchDataType(IntervalDataTypes.SLEEP_STAGE)
                ?.data?.stream()?.appendWithInitialSet { it ->
                    SleepSampleS(it.enumValue, it.startTime.toEpochMilli(), it.endTime.toEpochMilli())
                } ?: emptySet()

        val breaths: Set<BreathSampleS> =
            response.sampleDataSets.searchDataType(SampleDataTypes.RESPIRATORY_RATE)
                ?.data?.stream()?.appendWithInitialSet { it ->
                    BreathSampleS(it.doubleValue, it.time.toEpochMilli())
                } ?: emptySet()

        // each series entry yields its own set of samples; merge them into one
        val heartRates: Set<HRSampleS> =
            response.seriesDataSets.searchDataType(SeriesDataTypes.HEART_RATE)
                ?.data?.stream()?.appendWithInitialSet { it ->
                    it.values.stream().appendWithInitialSet { it1 ->
                        HRSampleS(it1.longValue, it1.time.toEpochMilli())
                    }
                }?.reduceOrNull { acc, sets -> acc.union(sets) } ?: emptySet()


        // Session bounds are kept in epoch milliseconds; for an eight-hour session, end_time minus
        // start_time is 28,800,000.
        val start_time = startTime.toEpochMilli()
        val end_time = endTime.toEpochMilli()
        // Each aggregate is null when the statistics list has no entry for its type, and the three
        // heart rate values each search the list separately.
        val avg_hr = aggResponse.statisticalDataList.searchDataType(SampleDataTypes.HEART_RATE)?.avg?.longValue
        val min_hr = aggResponse.statisticalDataList.searchDataType(SampleDataTypes.HEART_RATE)?.min?.longValue
        val max_hr = aggResponse.statisticalDataList.searchDataType(SampleDataTypes.HEART_RATE)?.max?.longValue
        // The HRV average is read as a double, while the heart rate statistics are read as longs.
        val avg_hrv = aggResponse.statisticalDataList.searchDataType(SampleDataTypes.HRV_RMSSD)?.avg?.doubleValue
        // The arguments are positional, so their order must match SleepData's constructor.
        sleepDataPayloads.add(
            SleepData(
                start_time,
                end_time,
                spo2,
                heartRates,
                hrv,
                sleepStates,
                avg_hr,
                min_hr,
                max_hr,
                avg_hrv,
                breaths
            )
        )

    }

    /**
     * The default callback does nothing, so callers that ignore the outcome can leave it out. The
     * callback gets true only when postData returns without throwing.
     */
    fun getSleepData(startDate: Date, endDate: Date, callback: (Boolean) -> Unit = {}) {

        // Without this, sessions gathered by an earlier call on the same instance would be posted
        // again.
        sleepDataPayloads.clear()

        var readDataRequestBuilder = ReadDataRequest.builder()

        // Only sleep sessions are requested here, and their bounds drive the detailed per-session
        // reads.
        readDataRequestBuilder = readDataRequestBuilder.addIntervalReadSpecIfPermissionsIncluded(
            IntervalReadSpec.builder(IntervalDataTypes.SLEEP_SESSION).build(),
            givenPermissions
        ) as ReadDataRequest.Builder

        val readDataRequest: ReadDataRequest = readDataRequestBuilder
            .setTimeSpec(
                TimeSpec.builder()
                    .setStartTime(startDate.toInstant())
                    .setEndTime(endDate.toInstant())
                    .build()
            ).build()

        val response: ReadDataResponse =
            store.healthDataStore.readData(readDataRequest).get()


        // Sessions are handled one at a time in stream order, and each one makes two more waiting
        // reads. If none are found, no payloads are added and Gson still produces an empty JSON
        // array to post.
        response.intervalDataSets.searchDataType(IntervalDataTypes.SLEEP_SESSION)
            ?.data?.stream()?.forEach {
                getSleepSessionData(it.startTime, it.endTime)
            }

        // The JSON stays in the sleepData field until the next call overwrites it.
        sleepData = gson.toJson(sleepDataPayloads)

        // A failed post is logged and the callback reports false.
        try {
            // The literal "sleep" and the identifiers given at construction are sent along with
            // the JSON.
            HealthStoreManager.postData(
                sleepData, "sleep", uniqueId, devId
            )
        } catch (e: Exception) {
            // A null message is turned into the text "null" by toString(), so the log call still
            // gets a string.
            Log.e(TAG, e.message.toString())
            callback(false)
            // Returning here keeps the callback from being called a second time with true.
            return
        }

        callback(true)
    }
}
