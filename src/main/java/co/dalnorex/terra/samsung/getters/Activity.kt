/*
 * Collects exercise sessions from the health data store for a date range and posts them as one
 * JSON array. getActivityData is the entry point: it empties the payload, reads the
 * activity-session intervals, and calls activitySessionRequest once per session. That method runs
 * two blocking reads over the session window, one for raw samples and series and one for
 * aggregates, and turns them into a single ActivityData added to activityDataPayload. Each read
 * spec is added only if grantedPermissions covers it, so data types without permission come back
 * as empty sets or null fields.
 */
package co.dalnorex.terra.samsung.getters

import android.util.Log
import co.dalnorex.terra.appendWithInitialSet
import co.dalnorex.terra.samsung.HealthStoreManager
import co.dalnorex.terra.samsung.HealthStoreManager.Companion.addCumulativeAggregationSpecIfPermissionsIncluded
import co.dalnorex.terra.samsung.HealthStoreManager.Companion.addIntervalReadSpecIfPermissionsIncluded
import co.dalnorex.terra.samsung.HealthStoreManager.Companion.addSampleReadSpecIfPermissionsIncluded
import co.dalnorex.terra.samsung.HealthStoreManager.Companion.addSeriesReadSpecIfPermissionsIncluded
import co.dalnorex.terra.samsung.HealthStoreManager.Companion.addStatisticalAggregationSpecIfPermissionsIncluded
import co.dalnorex.terra.samsung.HealthStoreManager.Companion.postData
import co.dalnorex.terra.samsung.HealthStoreManager.Companion.searchDataType
import co.dalnorex.terra.samsung.models.ActivityData
import co.dalnorex.terra.samsung.models.CadenceSampleS
import co.dalnorex.terra.samsung.models.ElevationSampleS
import co.dalnorex.terra.samsung.models.HRSampleS
import co.dalnorex.terra.samsung.models.HRVSampleS
import co.dalnorex.terra.samsung.models.LocationSampleS
import co.dalnorex.terra.samsung.models.PowerSampleS
import co.dalnorex.terra.samsung.models.Spo2SampleS
import com.google.android.libraries.healthdata.data.CumulativeAggregationSpec
import com.google.android.libraries.healthdata.data.IntervalDataTypes
import com.google.android.libraries.healthdata.data.IntervalReadSpec
import com.google.android.libraries.healthdata.data.ReadAggregatedDataRequest
import com.google.android.libraries.healthdata.data.ReadDataRequest
import com.google.android.libraries.healthdata.data.SampleDataTypes
import com.google.android.libraries.healthdata.data.SampleReadSpec
import com.google.android.libraries.healthdata.data.SeriesDataTypes
import com.google.android.libraries.healthdata.data.SeriesReadSpec
import com.google.android.libraries.healthdata.data.StatisticalAggregationSpec
import com.google.android.libraries.healthdata.data.TimeSpec
import com.google.android.libraries.healthdata.permission.Permission
import com.google.gson.Gson
import java.util.Date

/**
 * store provides both the data store and the permission check; uniqueId and devId are passed
 * through unchanged to postData with every upload.
 */
class Activity (private val store: HealthStoreManager, private val devId: String, private val uniqueId: String) {
  private val gson = Gson()
  /**
   * Holds the JSON from the most recent getActivityData call; each call overwrites it.
   */
  private var activityData = ""

  /**
   * Evaluated once, when the object is built, so permissions granted afterwards only take effect
   * in a new instance.
   */
  private val grantedPermissions: Set<Permission> = store.checkPermissionsAcquired()

  /**
   * Gathers one record per session during a single getActivityData call and is serialized as a
   * whole at the end of that call.
   */
  private val activityDataPayload: MutableSet<ActivityData> = mutableSetOf()

  /**
   * Both requests below cover exactly the session window, [startTime, endTime], and the method
   * blocks until both respond. It returns nothing; its only result is the record added to
   * activityDataPayload.
   */
  private fun activitySessionRequest(startTime: Date, endTime: Date, activityType: String) {

    // Requests raw samples and series; every spec goes through a permission filter, so this
    // request may contain any number of the eight types, including none.
    val readDataRequest = ReadDataRequest
      .builder()
      .addSampleReadSpecIfPermissionsIncluded(
        SampleReadSpec
          .builder(SampleDataTypes.BASAL_METABOLIC_RATE)
          .build(),
        grantedPermissions
      )
      .addSampleReadSpecIfPermissionsIncluded(
        SampleReadSpec
          .builder(SampleDataTypes.RESTING_HEART_RATE)
          .build(),
        grantedPermissions
      )
      .addSeriesReadSpecIfPermissionsIncluded(
        SeriesReadSpec
          .builder(SeriesDataTypes.HEART_RATE)
          .build(),
        grantedPermissions
      )
      .addSampleReadSpecIfPermissionsIncluded(
        SampleReadSpec
          .builder(SampleDataTypes.HRV_RMSSD)
          .build(),
        grantedPermissions
      )
      .addSampleReadSpecIfPermissionsIncluded(
        SampleReadSpec
          .builder(SampleDataTypes.OXYGEN_SATURATION)
          .build(),
        grantedPermissions
      )
      .addSeriesReadSpecIfPermissionsIncluded(
        SeriesReadSpec
          .builder(SeriesDataTypes.LOCATION)
          .build(),
        grantedPermissions
      )
      .addSeriesReadSpecIfPermissionsIncluded(
        SeriesReadSpec
          .builder(SeriesDataTypes.POWER)
          .build(),
        grantedPermissions
      )
      .addSeriesReadSpecIfPermissionsIncluded(
        SeriesReadSpec
          .builder(SeriesDataTypes.CYCLING_PEDALING_CADENCE)
          .build(),
        grantedPermissions
      )
      .setTimeSpec(
        TimeSpec
          .builder()
          .setStartTime(startTime.toInstant())
          .setEndTime(endTime.toInstant())
          .build()
      )
      .build()

    // Asks for cumulative totals of interval types and min/avg/max statistics of sample types over
    // the same window; the ActivityData fields below are filled from these aggregates.
    val aggregateRequest = ReadAggregatedDataRequest
      .builder()
      .addCumulativeAggregationSpecIfPermissionsIncluded(
        CumulativeAggregationSpec.builder(IntervalDataTypes.STEPS).build(), grantedPermissions)
      .addCumulativeAggregationSpecIfPermissionsIncluded(
        CumulativeAggregationSpec.builder(IntervalDataTypes.ACTIVE_ENERGY_BURNED).build()
      ,grantedPermissions
      )
      .addCumulativeAggregationSpecIfPermissionsIncluded(
        CumulativeAggregationSpec.builder(IntervalDataTypes.ACTIVE_TIME).build(),
        grantedPermissions
      )
      .addCumulativeAggregationSpecIfPermissionsIncluded(
        CumulativeAggregationSpec.builder(IntervalDataTypes.DISTANCE).build(),
        grantedPermissions
      )
      .addCumulativeAggregationSpecIfPermissionsIncluded(
        CumulativeAggregationSpec.builder(IntervalDataTypes.FLOORS_CLIMBED).build(),
        grantedPermissions
      )
      .addCumulativeAggregationSpecIfPermissionsIncluded(
        CumulativeAggregationSpec.builder(IntervalDataTypes.ELEVATION_GAINED).build(),
        grantedPermissions
      )
      .addCumulativeAggregationSpecIfPermissionsIncluded(
        CumulativeAggregationSpec.builder(IntervalDataTypes.TOTAL_ENERGY_BURNED).build(),
        grantedPermissions
      )
      .addCumulativeAggregationSpecIfPermissionsIncluded(
        CumulativeAggregationSpec.builder(IntervalDataTypes.SWIMMING_STROKES).build(),
        grantedPermissions
      )
      .addStatisticalAggregationSpecIfPermissionsIncluded(
        StatisticalAggregationSpec.builder(SampleDataTypes.HEART_RATE).build(),
        grantedPermissions
      )
      .addStatisticalAggregationSpecIfPermissionsIncluded(
        StatisticalAggregationSpec.builder(SampleDataTypes.HRV_RMSSD).build(),
        grantedPermissions
      )
      .addStatisticalAggregationSpecIfPermissionsIncluded(
        StatisticalAggregationSpec.builder(SampleDataTypes.SPEED).build(),
        grantedPermissions
      )
      .addStatisticalAggregationSpecIfPermissionsIncluded(
        StatisticalAggregationSpec.builder(SampleDataTypes.PACE).build(),
        grantedPermissions
      )
      .setTimeSpec(
        TimeSpec.builder().setStartTime(startTime.toInstant()).setEndTime(endTime.toInstant()).build()
      ).build()

    // get() blocks the calling thread. A failure here is not caught in this class, because the try
    // in getActivityData wraps only postData.
    val readResponse = store.healthDataStore.readData(readDataRequest).get()

    val readAggregateResponse = store.healthDataStore.readAggregatedData(aggregateRequest).get()

    // Filled as a side effect of the heart-rate series loop below, not by an assignment.
    val heartRateData = mutableSetOf<HRSampleS>()
    // When no HRV data set is returned, for example because permission is missing, the elvis
    // operator falls back to an empty set.
    val hrvData = readResponse.sampleDataSets.searchDataType(SampleDataTypes.HRV_RMSSD)?.data?.stream()?.appendWithInitialSet {
      HRVSampleS(it.doubleValue, it.time.toEpochMilli())
    } ?: emptySet()
    val locationDataForRequest = mutableSetOf<LocationSampleS>()
    val powerDataForRequest = mutableSetOf<PowerSampleS>()
    val cadenceDataForRequest = mutableSetOf<CadenceSampleS>()
    val spo2Data = readResponse.sampleDataSets.searchDataType(SampleDataTypes.OXYGEN_SATURATION)?.data?.stream()?.appendWithInitialSet {
      Spo2SampleS(it.doubleValue, it.time.toEpochMilli())
    } ?: emptySet()
    val elevationData = mutableSetOf<ElevationSampleS>()

    // The result of appendWithInitialSet and the lambda's return value are both discarded;
    // heart-rate samples reach heartRateData only through add, which flattens every value of every
    // series into one set.
    readResponse.seriesDataSets.searchDataType(SeriesDataTypes.HEART_RATE)?.data?.stream()?.appendWithInitialSet {
      it.values.stream().forEach { value ->
        heartRateData.add(HRSampleS(value.longValue, value.time.toEpochMilli()))
      }
    }

    // Each location point is checked twice, independently. A point with latitude and longitude but
    // no altitude yields one LocationSampleS and no ElevationSampleS; a point that has only
    // altitude yields only an elevation sample.
    readResponse.seriesDataSets.searchDataType(SeriesDataTypes.LOCATION)?.data?.stream()?.let { data ->
      data.forEach {
        it.values.stream().forEach { value ->
          if (value.doubleValues.containsKey(SeriesDataTypes.LOCATION.latitude)) {
            locationDataForRequest.add(
              LocationSampleS(
                value.getDoubleValue(SeriesDataTypes.LOCATION.latitude),
                value.getDoubleValue(SeriesDataTypes.LOCATION.longitude),
                value.time.toEpochMilli()
              )
            )
          }
          // ElevationSampleS takes the timestamp first and the value second, the reverse of the
          // other sample constructors in this method.
          if (value.doubleValues.containsKey(SeriesDataTypes.LOCATION.altitude)) {
            elevationData.add(
              ElevationSampleS(
                value.time.toEpochMilli(),
                value.getDoubleValue(SeriesDataTypes.LOCATION.altitude)
              )
            )
          }
        }
      }
    }

    // Flattens every point of every power series into PowerSampleS(value, epoch millis).
    readResponse.seriesDataSets.searchDataType(SeriesDataTypes.POWER)?.data?.stream()?.let { data ->
      data.forEach {
        it.values.forEach { value ->
          powerDataForRequest.add(
            PowerSampleS(
              value.doubleValue,
              value.time.toEpochMilli()
            )
          )
        }
      }
    }

    // Same flattening as for power, applied to pedaling cadence.
    readResponse.seriesDataSets.searchDataType(SeriesDataTypes.CYCLING_PEDALING_CADENCE)?.data?.stream()?.let { data ->
      data.forEach {
        it.values.forEach { value ->
          cadenceDataForRequest.add(
            CadenceSampleS(
              value.doubleValue,
              value.time.toEpochMilli()
            )
          )
        }
      }
    }

    // The arguments are positional, so their order must match the ActivityData constructor
    // exactly. Speed is passed as avg, min, max, while pace is passed as min, avg, max. Resting
    // heart rate and basal metabolic rate use only the first sample in the window. The start and
    // end times are epoch milliseconds taken from Date.time.
    val activitySession = ActivityData(
      startTime.time,
      endTime.time,
      heartRateData,
      hrvData,
      activityType,
      locationDataForRequest,
      powerDataForRequest,
      cadenceDataForRequest,
      spo2Data,
      elevationData,
      readAggregateResponse.statisticalDataList.searchDataType(SampleDataTypes.HEART_RATE)?.min?.longValue,
      readAggregateResponse.statisticalDataList.searchDataType(SampleDataTypes.HEART_RATE)?.avg?.longValue,
      readAggregateResponse.statisticalDataList.searchDataType(SampleDataTypes.HEART_RATE)?.max?.longValue,
      readResponse.sampleDataSets.searchDataType(SampleDataTypes.RESTING_HEART_RATE)?.data?.firstOrNull()?.longValue,
      readAggregateResponse.statisticalDataList.searchDataType(SampleDataTypes.HRV_RMSSD)?.avg?.doubleValue,
      readAggregateResponse.cumulativeDataList.searchDataType(IntervalDataTypes.ACTIVE_TIME)?.total?.longValue,
      readAggregateResponse.cumulativeDataList.searchDataType(IntervalDataTypes.ACTIVE_ENERGY_BURNED)?.total?.doubleValue,
      readResponse.sampleDataSets.searchDataType(SampleDataTypes.BASAL_METABOLIC_RATE)?.data?.firstOrNull()?.doubleValue,
      readAggregateResponse.cumulativeDataList.searchDataType(IntervalDataTypes.DISTANCE)?.total?.doubleValue,
      readAggregateResponse.statisticalDataList.searchDataType(SampleDataTypes.SPEED)?.avg?.doubleValue,
      readAggregateResponse.statisticalDataList.searchDataType(SampleDataTypes.SPEED)?.min?.doubleValue,
      readAggregateResponse.statisticalDataList.searchDataType(SampleDataTypes.SPEED)?.max?.doubleValue,
      readAggregateResponse.statisticalDataList.searchDataType(SampleDataTypes.PACE)?.min?.doubleValue,
      readAggregateResponse.statisticalDataList.searchDataType(SampleDataTypes.PACE)?.avg?.doubleValue,
      readAggregateResponse.statisticalDataList.searchDataType(SampleDataTypes.PACE)?.max?.doubleValue,
      readAggregateResponse.cumulativeDataList.searchDataType(IntervalDataTypes.ELEVATION_GAINED)?.total?.doubleValue,
      readAggregateResponse.cumulativeDataList.searchDataType(IntervalDataTypes.FLOORS_CLIMBED)?.total?.doubleValue,
      readAggregateResponse.cumulativeDataList.searchDataType(IntervalDataTypes.STEPS)?.total?.longValue,
      readAggregateResponse.cumulativeDataList.searchDataType(IntervalDataTypes.SWIMMING_STROKES)?.total?.longValue,
      readAggregateResponse.cumulativeDataList.searchDataType(IntervalDataTypes.TOTAL_ENERGY_BURNED)?.total?.doubleValue
    )
    // Sessions are added in the order the session data set returns them.
    activityDataPayload.add(activitySession)
  }

  /**
   * The callback defaults to a no-op. It receives true after a successful post and false if
   * postData throws; if one of the reads throws first, it is never called.
   */
  fun getActivityData(startDate: Date, endDate: Date, callback: (Boolean) -> Unit = {}) {
    // Clearing first stops records from an earlier call from being posted again.
    activityDataPayload.clear()
    // Without permission for activity sessions no sessions come back, and an empty JSON array is
    // still posted.
    val requestForExercise = ReadDataRequest
      .builder()
      .addIntervalReadSpecIfPermissionsIncluded(
        IntervalReadSpec
          .builder(IntervalDataTypes.ACTIVITY_SESSION)
          .build(),
        grantedPermissions
      )
      .setTimeSpec(
        TimeSpec
          .builder()
          .setEndTime(endDate.toInstant())
          .setStartTime(startDate.toInstant())
          .build()
      )
      .build()

    // Blocks until the list of sessions in [startDate, endDate] is available.
    val responseForAllExercise = store.healthDataStore.readData(requestForExercise).get()

    // Runs sequentially, with two blocking reads per session, so n sessions take 2n + 1 reads in
    // total; for example, 3 sessions take 7 reads.
    responseForAllExercise.intervalDataSets.searchDataType(IntervalDataTypes.ACTIVITY_SESSION)?.data?.stream()?.forEach {
      val startTime = Date.from(it.startTime)
      val endTime = Date.from(it.endTime)
      // The session's type is read as an enum value and stored as a plain string on the record.
      val activityType = it.getEnumValue(IntervalDataTypes.ACTIVITY_SESSION.type)
      activitySessionRequest(startTime, endTime, activityType)
    }
    // Gson serializes the whole set at once, so all sessions go out in one request.
    activityData = gson.toJson(activityDataPayload)
    // A failed post is logged and the callback reports false.
    try {
      // Passes the "activity" label, then uniqueId before devId.
      postData(activityData, "activity", uniqueId, devId)
    } catch (err: Exception) {
      // When the exception has no message, toString() makes the log read "null".
      Log.e(TAG, err.message.toString())
      // Returning here stops callback(true) from also running after a failure.
      callback(false)
      return
    }
    callback(true)
  }

  companion object {
    /**
     * Log tag used for post failures.
     */
    const val TAG = "ActivityDataGetter"
  }
}
