/*
 * Collects health readings for a date range from a health data store, one period at a time, and
 * posts them as a single JSON payload of kind "daily". For each stride point from store.strideDay,
 * getDailyData works out a time window and builds a raw read request and an aggregated read
 * request. Each spec in these requests goes through a helper that is given the permissions read at
 * construction. It blocks on both reads and folds series, samples, statistics and totals into a
 * DailyData record. After the last period, the collected set is serialized with Gson and sent
 * through HealthStoreManager.postData, and the callback reports the result.
 */
package co.dalnorex.terra.samsung.getters

import android.util.Log
import co.dalnorex.terra.appendWithInitialSet
import co.dalnorex.terra.samsung.HealthStoreManager
import co.dalnorex.terra.samsung.HealthStoreManager.Companion.addCumulativeAggregationSpecIfPermissionsIncluded
import co.dalnorex.terra.samsung.HealthStoreManager.Companion.addSampleReadSpecIfPermissionsIncluded
import co.dalnorex.terra.samsung.HealthStoreManager.Companion.addSeriesReadSpecIfPermissionsIncluded
import co.dalnorex.terra.samsung.HealthStoreManager.Companion.addStatisticalAggregationSpecIfPermissionsIncluded
import co.dalnorex.terra.samsung.HealthStoreManager.Companion.searchDataType
import co.dalnorex.terra.samsung.models.DailyData
import co.dalnorex.terra.samsung.models.HRSampleS
import co.dalnorex.terra.samsung.models.HRVSampleS
import co.dalnorex.terra.samsung.models.Spo2SampleS
import com.google.android.libraries.healthdata.data.CumulativeAggregationSpec
import com.google.android.libraries.healthdata.data.IntervalDataTypes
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
import java.time.temporal.ChronoUnit
import java.util.Date

/**
 * The store supplies the data store, the permission list, the day stride and the post call; devId
 * and uniqueId are only forwarded to postData.
 */
class Daily (private val store: HealthStoreManager, private val devId: String, private val uniqueId: String ) {

    private val gson = Gson()
    /**
     * Holds the JSON built by the most recent getDailyData call and is overwritten on every call.
     */
    private var dailyData: String = ""

    /**
     * Read once when the object is built, so permissions granted later are not seen by this
     * instance; a new Daily is needed to pick them up.
     */
    private val grantedPermissions = store.checkPermissionsAcquired()
    /**
     * Filled with one record per period; as a set, a record equal to one already present is not
     * added a second time.
     */
    private val dailyDataPayloads: MutableSet<DailyData> = mutableSetOf()

    /**
     * Runs synchronously and blocks on two store reads per period. Only the post is guarded: an
     * exception from a read propagates out and the callback is never called. The callback defaults
     * to a no-op.
     */
    fun getDailyData(startDate: Date, endDate: Date, callback: (success: Boolean) -> Unit = {}) {
        // Cleared first so records from an earlier call on this instance are not posted again.
        dailyDataPayloads.clear()
        store.strideDay(startDate, endDate).forEach {
            // The first period starts at startDate, the last one ends at endDate; the rest are whole days
            val period_start = if (it == startDate) it.toInstant() else it.toInstant().truncatedTo(ChronoUnit.DAYS)
            // The first period ends at the next UTC midnight after startDate, or at endDate if that
            // comes first; a later period ends
            // at endDate if a full day from its stride point would pass endDate, otherwise at the
            // next UTC midnight. With startDate at 15:00 UTC, the first period is 15:00 to 00:00
            // the next day. The 86,400,000 ms product fits in Int, so it is added to the Long time
            // without overflow.
            val period_end = if (it == startDate) minOf(Date(it.time + (1000 * 60 * 60 * 24)).toInstant().truncatedTo(ChronoUnit.DAYS), endDate.toInstant())
                             else if (it.time + (1000 * 60 * 60 * 24) > endDate.time) endDate.toInstant() else Date(it.time + (1000 * 60 * 60 * 24)).toInstant().truncatedTo(ChronoUnit.DAYS)

            // Raw read of SpO2, resting heart rate, HRV samples and the heart-rate series, limited
            // to this period's window.
            val readdailyDataRequest = ReadDataRequest.builder()
                .addSampleReadSpecIfPermissionsIncluded (SampleReadSpec.builder(SampleDataTypes.OXYGEN_SATURATION).build(), grantedPermissions)
                .addSampleReadSpecIfPermissionsIncluded (SampleReadSpec.builder(SampleDataTypes.RESTING_HEART_RATE).build(), grantedPermissions)
                .addSeriesReadSpecIfPermissionsIncluded (SeriesReadSpec.builder(SeriesDataTypes.HEART_RATE).build(), grantedPermissions)
                .addSampleReadSpecIfPermissionsIncluded (SampleReadSpec.builder(SampleDataTypes.HRV_RMSSD).build(), grantedPermissions)
                .setTimeSpec(TimeSpec.builder().setStartTime(period_start).setEndTime(period_end).build())
                .build()

            // Uses the same window as the raw request, so the min/avg/max statistics and the
            // cumulative totals cover exactly the samples read above.
            val readAggregateddailyDataRequest = ReadAggregatedDataRequest.builder()
                .addCumulativeAggregationSpecIfPermissionsIncluded (CumulativeAggregationSpec.builder(IntervalDataTypes.BASAL_ENERGY_BURNED).build(), grantedPermissions)
                .addCumulativeAggregationSpecIfPermissionsIncluded (CumulativeAggregationSpec.builder(IntervalDataTypes.STEPS).build(), grantedPermissions)
                .addCumulativeAggregationSpecIfPermissionsIncluded (CumulativeAggregationSpec.builder(IntervalDataTypes.ACTIVE_ENERGY_BURNED).build(), grantedPermissions)
                .addCumulativeAggregationSpecIfPermissionsIncluded (CumulativeAggregationSpec.builder(IntervalDataTypes.ACTIVE_TIME).build(), grantedPermissions)
                .addCumulativeAggregationSpecIfPermissionsIncluded (CumulativeAggregationSpec.builder(IntervalDataTypes.DISTANCE).build(), grantedPermissions)
                .addCumulativeAggregationSpecIfPermissionsIncluded (CumulativeAggregationSpec.builder(IntervalDataTypes.FLOORS_CLIMBED).build(), grantedPermissions)
                .addCumulativeAggregationSpecIfPermissionsIncluded (CumulativeAggregationSpec.builder(IntervalDataTypes.ELEVATION_GAINED).build(), grantedPermissions)
                .addCumulativeAggregationSpecIfPermissionsIncluded (CumulativeAggregationSpec.builder(IntervalDataTypes.TOTAL_ENERGY_BURNED).build(), grantedPermissions)
                .addCumulativeAggregationSpecIfPermissionsIncluded (CumulativeAggregationSpec.builder(IntervalDataTypes.SWIMMING_STROKES).build(), grantedPermissions)
                .addStatisticalAggregationSpecIfPermissionsIncluded(StatisticalAggregationSpec.builder(SampleDataTypes.HEART_RATE).build(), grantedPermissions)
                .addStatisticalAggregationSpecIfPermissionsIncluded(StatisticalAggregationSpec.builder(SampleDataTypes.HRV_RMSSD).build(), grantedPermissions)
                .setTimeSpec(TimeSpec.builder().setStartTime(period_start).setEndTime(period_end).build())
                .build()

            // get() waits for the store's answer, and the cast assumes the future yields this
            // response type; the aggregated read runs only after this one returns.
            val response = store.healthDataStore.readData(readdailyDataRequest).get() as ReadDataResponse
            val aggResponse = store.healthDataStore.readAggregatedData(readAggregateddailyDataRequest).get() as ReadAggregatedDataResponse

            // Null when the response has no heart-rate series set; hr then becomes an empty set.
            val heartRateAll = response.seriesDataSets.searchDataType(SeriesDataTypes.HEART_RATE)?.data
            // One sample set per series, merged into a single set
            val hr = heartRateAll?.stream()?.appendWithInitialSet { p -> p.values.stream().appendWithInitialSet { v -> HRSampleS(v.longValue, v.time.toEpochMilli()) } }?.reduceOrNull { acc, s -> acc union s } ?: emptySet()
            // HRV and SpO2 each become sets of value and epoch-millisecond pairs, or an empty set
            // when that data type is absent from the response.
            val hrv = response.sampleDataSets.searchDataType(SampleDataTypes.HRV_RMSSD)?.data?.stream()?.appendWithInitialSet { y -> HRVSampleS(y.doubleValue, y.time.toEpochMilli()) } ?: emptySet()
            val spo2 = response.sampleDataSets.searchDataType(SampleDataTypes.OXYGEN_SATURATION)?.data?.stream()?.appendWithInitialSet { y -> Spo2SampleS(y.doubleValue, y.time.toEpochMilli()) } ?: emptySet()

            // Arguments are positional and must stay in the order of the DailyData constructor.
            // Any metric whose spec was not added or not returned arrives as null. Resting heart
            // rate takes only the first sample in the period.
            dailyDataPayloads.add(DailyData(
                period_start.toEpochMilli(),
                period_end.toEpochMilli(),
                hr,
                hrv,
                spo2,
                aggResponse.statisticalDataList.searchDataType(SampleDataTypes.HEART_RATE)?.min?.longValue,
                aggResponse.statisticalDataList.searchDataType(SampleDataTypes.HEART_RATE)?.avg?.longValue,
                aggResponse.statisticalDataList.searchDataType(SampleDataTypes.HEART_RATE)?.max?.longValue,
                response.sampleDataSets.searchDataType(SampleDataTypes.RESTING_HEART_RATE)?.data?.firstOrNull()?.longValue,
                aggResponse.statisticalDataList.searchDataType(SampleDataTypes.HRV_RMSSD)?.avg?.doubleValue,
                aggResponse.cumulativeDataList.searchDataType(IntervalDataTypes.ACTIVE_TIME)?.total?.longValue,
                aggResponse.cumulativeDataList.searchDataType(IntervalDataTypes.ACTIVE_ENERGY_BURNED)?.total?.doubleValue,
                aggResponse.cumulativeDataList.searchDataType(IntervalDataTypes.BASAL_ENERGY_BURNED)?.total?.doubleValue,
                aggResponse.cumulativeDataList.searchDataType(IntervalDataTypes.DISTANCE)?.total?.doubleValue,
                aggResponse.cumulativeDataList.searchDataType(IntervalDataTypes.ELEVATION_GAINED)?.total?.doubleValue,
                aggResponse.cumulativeDataList.searchDataType(IntervalDataTypes.FLOORS_CLIMBED)?.total?.doubleValue,
                aggResponse.cumulativeDataList.searchDataType(IntervalDataTypes.STEPS)?.total?.longValue,
                aggResponse.cumulativeDataList.searchDataType(IntervalDataTypes.SWIMMING_STROKES)?.total?.longValue,
                aggResponse.cumulativeDataList.searchDataType(IntervalDataTypes.TOTAL_ENERGY_BURNED)?.total?.doubleValue,
            ))
        }
        // Serialized once after all periods, so one post covers the whole range; if strideDay
        // yields no points, the payload is an empty JSON array.
        this.dailyData = gson.toJson(dailyDataPayloads)
        // A failed post is logged and the callback reports false.
        try {
            // Called on the companion with the payload, the "daily" kind and both identifiers
            // passed in at construction.
            HealthStoreManager.postData(this.dailyData, "daily", uniqueId, devId)
        } catch(e: Exception) {
            // e.message can be null, in which case the logged text is the string "null".
            Log.e(TAG, e.message.toString())
            callback(false)
            return
        }
        // Reached only when postData returned without throwing.
        callback(true)
    }

    companion object {
        /**
         * Log tag used for the post-failure message.
         */
        const val TAG = "DailyDataGetter"
    }
}
