/*
 * Reads Google Fit history for a date range in one-day buckets and turns each bucket into a
 * DailyData record of heart rate, steps, distance, calories, active time and altitude.
 * getDailyData builds the request from the daily data types that pass maybeRead against
 * grantedPermissions, then reads it with the last signed-in account. On success the records are
 * serialized to JSON, kept in dailyData, posted through GoogleFit.postData and reported through
 * completion; on failure completion gets false. Success handlers for every instance run on one
 * shared background thread.
 */
package co.dalnorex.terra.googlefit.getters

import android.content.Context
import android.util.Log
import co.dalnorex.terra.appendWithInitialList
import co.dalnorex.terra.average
import co.dalnorex.terra.googlefit.GoogleFit
import co.dalnorex.terra.googlefit.GoogleFit.Companion.maybeRead
import co.dalnorex.terra.googlefit.GoogleFit.Companion.searchDataType
import co.dalnorex.terra.googlefit.enums.GoogleFitPermissions
import co.dalnorex.terra.googlefit.models.DailyData
import co.dalnorex.terra.googlefit.models.HRSample
import co.dalnorex.terra.googlefit.models.Source
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.request.DataReadRequest
import com.google.android.gms.tasks.OnSuccessListener
import com.google.gson.Gson
import java.time.ZoneId
import java.util.Date
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class Daily(
    private val devId:String,
    private val userId:String,
    private val context: Context,
    private val grantedPermissions: Set<DataType>
) {
    /**
     * Each of these types goes through maybeRead with grantedPermissions before the request is
     * built.
     */
    private val dTypes = GoogleFitPermissions.DAILY.permissions
    private val gson = Gson()
    /**
     * Stays empty until a read succeeds, then holds the JSON of the last successful read; it is
     * written on the listener thread, not the caller's.
     */
    var dailyData = ""

    fun getDailyData(
        startDate: Date,
        endDate: Date,
        completion: (success: Boolean) ->Unit = {}
    ) {

        // Equal start and end would give an empty range, so the end is pushed 86,400,000 ms (24
        // hours) later; a start and end both at midnight become one full daily bucket.
        val endDate = if(startDate == endDate) Date.from(startDate.toInstant().plusMillis(86400000)) else endDate
        // Taken at the start instant only and applied to both ends, so with UTC+2 both bounds move
        // back 7200 seconds.
        val offset = startDate.toInstant().atZone(ZoneId.systemDefault()).offset.totalSeconds

        // Time range is shifted back by the local zone offset
        val dataReadRequestBuilder = DataReadRequest.Builder()
            .enableServerQueries()
            .setTimeRange(
                startDate.toInstant().epochSecond - offset,
                endDate.toInstant().epochSecond - offset,
                TimeUnit.SECONDS
            )
            .bucketByTime(1, TimeUnit.DAYS)

        for (dType in dTypes) {
            maybeRead(dataReadRequestBuilder,dType,grantedPermissions)
        }

        val request = dataReadRequestBuilder.build()

        // Filled bucket by bucket inside the listener and serialized once after the last bucket.
        val dailyDataPayload = mutableSetOf<DailyData>()

        // Without a signed-in account no request is sent and completion reports false at once.
        val fitnessOptions = GoogleSignIn.getLastSignedInAccount(context)
        if (fitnessOptions == null) {
            Log.e(TAG, "No logged in account found")
            completion(false)
            return
        }

        // The success listener runs on a shared single-thread executor, so completion and the
        // dailyData assignment happen off the caller's thread.
        Fitness.getHistoryClient(context, fitnessOptions)
            .readData(request)
            .addOnSuccessListener(listenerExecutor, OnSuccessListener { response ->
                for (bucket in response.buckets) {
                    // Each bucket spans one day of the requested range, so one DailyData is
                    // produced per bucket.
                    val dataSets = bucket.dataSets
                    val startTime = bucket.getStartTime(TimeUnit.MILLISECONDS)
                    val endTime = bucket.getEndTime(TimeUnit.MILLISECONDS)

                    // One Source per data set in the bucket, made from the device and app package
                    // text.
                    val source = dataSets.map{Source(it.dataSource.device.toString(),it.dataSource.appPackageName.toString())}
                    // Only the first BMR point is used; this is null when the bucket has none.
                    val bmr = searchDataType(dataSets,DataType.TYPE_BASAL_METABOLIC_RATE).firstOrNull()?.getValue(
                        Field.FIELD_CALORIES)?.asFloat()
                    // Step deltas are added up, giving 0 rather than null for a day with no steps.
                    val steps = searchDataType(dataSets,DataType.TYPE_STEP_COUNT_DELTA).sumOf { it.getValue(
                        Field.FIELD_STEPS).asInt() }
                    val hr_samples = searchDataType(dataSets,DataType.TYPE_HEART_RATE_BPM).stream().appendWithInitialList { HRSample(it.getValue(
                        Field.FIELD_BPM).asFloat(),it.getTimestamp(TimeUnit.MILLISECONDS)) }
                    // Min, average and max are null when the bucket has no heart-rate points,
                    // while the sample list is built from the same points.
                    val hr_min_bpm = searchDataType(dataSets,DataType.TYPE_HEART_RATE_BPM)
                        .minOfOrNull { it.getValue(Field.FIELD_BPM).asFloat() }
                    val hr_avg_bpm = average(searchDataType(dataSets,DataType.TYPE_HEART_RATE_BPM)) { it.getValue(Field.FIELD_BPM)
                        .asFloat() }?.toFloat()
                    val hr_max_bpm = searchDataType(dataSets,DataType.TYPE_HEART_RATE_BPM)
                        .maxOfOrNull { it.getValue(Field.FIELD_BPM).asFloat() }
                    // Only the first activity-summary point's duration is read; this is null if
                    // there is none.
                    val activeTime = searchDataType(dataSets,DataType.AGGREGATE_ACTIVITY_SUMMARY)
                        .firstOrNull()?.getValue(Field.FIELD_DURATION)?.asInt()
                    // Distance deltas are summed in double and then narrowed to float; it is 0
                    // when there are none.
                    val distance = searchDataType(dataSets,DataType.TYPE_DISTANCE_DELTA)
                        .sumOf { it.getValue(Field.FIELD_DISTANCE)
                            .asFloat().toDouble()
                        }.toFloat()
                    // Mean altitude over all location samples in the bucket, or null when there
                    // are none.
                    val altitude = average(
                        searchDataType(dataSets,DataType.TYPE_LOCATION_SAMPLE)) {
                        it.getValue(
                            Field.FIELD_ALTITUDE).asFloat() }?.toFloat()
                    val burnedCalories = searchDataType(dataSets,DataType.AGGREGATE_CALORIES_EXPENDED)
                        .firstOrNull()?.getValue(
                            Field.FIELD_CALORIES)?.asFloat()

                    // The record also carries the start-time zone offset; null and empty arguments
                    // stand for fields this reader does not fill.
                    dailyDataPayload.add(
                        DailyData(
                            source,
                            offset,
                            startTime,
                            endTime,
                            hr_samples,
                            burnedCalories,
                            bmr,
                            null,
                            listOf(),
                            null,
                            steps,
                            hr_min_bpm,
                            hr_avg_bpm,
                            hr_max_bpm,
                            null,
                            activeTime,
                            distance,
                            altitude,
                            null
                        )
                    )
                }

                // dailyData is replaced only here, so a failed read leaves the previous JSON in
                // place.
                dailyData = gson.toJson(dailyDataPayload)
                GoogleFit.postData(dailyData, "daily", userId, devId)
                completion(true)
                return@OnSuccessListener
            }

            ).addOnFailureListener { task ->
                Log.e(
                    "ActivityDataGetterGoogleFit",
                    task.message.toString()
                )
                // The success path is skipped, so nothing is posted and dailyData keeps its old
                // value.
                completion(false)
            }
    }

    companion object{
        const val TAG = "DailyDataGetterGoogleFit"

        /**
         * Shared by all Daily instances, so success handlers from concurrent reads run one after
         * another.
         */
        private val listenerExecutor = Executors.newSingleThreadExecutor()
    }
}
