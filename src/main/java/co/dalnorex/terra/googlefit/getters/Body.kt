package co.dalnorex.terra.googlefit.getters

import android.content.Context
import android.util.Log
import co.dalnorex.terra.appendWithInitialList
import co.dalnorex.terra.average
import co.dalnorex.terra.googlefit.GoogleFit
import co.dalnorex.terra.googlefit.enums.GoogleFitPermissions
import co.dalnorex.terra.googlefit.models.BodyData
import co.dalnorex.terra.googlefit.models.GlucoseSample
import co.dalnorex.terra.googlefit.models.Source
import co.dalnorex.terra.googlefit.models.Spo2Sample
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.data.Field.FIELD_BPM
import com.google.android.gms.fitness.data.Field.FIELD_CALORIES
import com.google.android.gms.fitness.data.Field.FIELD_HEIGHT
import com.google.android.gms.fitness.data.Field.FIELD_PERCENTAGE
import com.google.android.gms.fitness.data.HealthDataTypes
import com.google.android.gms.fitness.data.HealthFields.FIELD_BLOOD_GLUCOSE_LEVEL
import com.google.android.gms.fitness.data.HealthFields.FIELD_BLOOD_PRESSURE_DIASTOLIC
import com.google.android.gms.fitness.data.HealthFields.FIELD_BLOOD_PRESSURE_SYSTOLIC
import com.google.android.gms.fitness.data.HealthFields.FIELD_BODY_TEMPERATURE
import com.google.android.gms.fitness.data.HealthFields.FIELD_OXYGEN_SATURATION
import com.google.android.gms.fitness.request.DataReadRequest
import com.google.gson.Gson
import java.time.ZoneId
import java.util.Date
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Reads body metrics from the Google Fit history for one signed-in account, turns each one-day
 * bucket into a BodyData, and sends the JSON result through GoogleFit.postData tagged "body" with
 * userId and devId.
 */
internal class Body(
    private val devId: String,
    private val userId: String,
    private val context: Context,
    private val grantedPermissions: Set<DataType>
) {
    private val dTypes = GoogleFitPermissions.BODY.permissions
    private val gson: Gson = Gson()
    private var bodyData: String = ""
    /**
     * Holds the BodyData entries between calls. Being a set, adding an entry equal to one already
     * held leaves it unchanged.
     */
    private val bodyDataPayload: MutableSet<BodyData> = mutableSetOf()

    /**
     * The outcome is reported only through completion: false when there is no account or the read
     * fails, true after a successful read. The call returns before the read finishes.
     */
    fun getBodyData(startTime: Date, endTime: Date, completion: ((Boolean) -> Unit) = {}) {
        // The time range is shifted back by the local UTC offset of the start time
        val localOffset = (startTime.toInstant().atZone(ZoneId.systemDefault()).offset.totalSeconds).toLong()
        // Worked example: in a UTC+1 zone the offset is 3600, so a start of epoch 1000000 s
        // becomes 996400 s. bucketByTime makes each bucket span one day.
        var request = DataReadRequest.Builder().enableServerQueries().setTimeRange(startTime.toInstant().epochSecond-localOffset, endTime.toInstant().epochSecond-localOffset, TimeUnit.SECONDS).bucketByTime(1, TimeUnit.DAYS)

        for (dT in dTypes) {
            // Each builder returned by maybeRead replaces the previous one, so all types in dTypes
            // pass through the same builder, with grantedPermissions.
            request = GoogleFit.maybeRead(request, dT, grantedPermissions)
        }
        // The request is built before the account check, so it is built even when no account is
        // found.
        val buildRequest = request.build()

        val account = GoogleSignIn.getLastSignedInAccount(context)
        // Without a signed-in account no read is made, and the caller gets false at once.
        if (account == null) {
            Log.e(TAG, "No logged in account found")
            completion(false)
            return
        }

        // Both listeners run on listenerExecutor, not on the calling thread.
        Fitness.getHistoryClient(context, account).readData(buildRequest)
            .addOnSuccessListener(listenerExecutor) {
                it.buckets.forEach {
                    val dataSets = it.dataSets

                    // One BodyData is added per day bucket. Its start and end come from the
                    // bucket, in milliseconds.
                    this.bodyDataPayload.add(
                        BodyData(
                            dataSources = dataSets.stream().appendWithInitialList {
                                Source(it.dataSource.device.toString(), it.dataSource.appPackageName.toString())
                            },
                            startTimeMilli = it.getStartTime(TimeUnit.MILLISECONDS),
                            endTimeMilli = it.getEndTime(TimeUnit.MILLISECONDS),

                            oxygenSat = GoogleFit.searchDataType(dataSets, HealthDataTypes.TYPE_OXYGEN_SATURATION).stream().appendWithInitialList {
                                Spo2Sample(
                                    it.getValue(FIELD_OXYGEN_SATURATION).asFloat(),
                                    it.getTimestamp(TimeUnit.MILLISECONDS),
                                )
                            },

                            bmrCalories = GoogleFit.searchDataType(dataSets, DataType.TYPE_BASAL_METABOLIC_RATE).lastOrNull()?.getValue(FIELD_CALORIES)?.asFloat(),

                            glucoseSamples = GoogleFit.searchDataType(dataSets, HealthDataTypes.TYPE_BLOOD_GLUCOSE).stream().appendWithInitialList {
                                GlucoseSample(
                                    it.getValue(FIELD_BLOOD_GLUCOSE_LEVEL).asFloat(),
                                    it.getTimestamp(TimeUnit.MILLISECONDS),
                                )
                            },
                            heightInM = GoogleFit.searchDataType(dataSets, DataType.TYPE_HEIGHT).lastOrNull()?.getValue(FIELD_HEIGHT)?.asFloat(),
                            avgHr = average(GoogleFit.searchDataType(dataSets, DataType.TYPE_HEART_RATE_BPM)) { it.getValue(FIELD_BPM).asFloat() }?.toFloat(),
                            bodyFat = GoogleFit.searchDataType(dataSets, DataType.TYPE_BODY_FAT_PERCENTAGE).lastOrNull()?.getValue(FIELD_PERCENTAGE)?.asFloat(),
                            hydrationInL = GoogleFit.searchDataType(dataSets, DataType.TYPE_HYDRATION).lastOrNull()?.getValue(Field.FIELD_VOLUME)?.asFloat(),
                            bodyWeight = GoogleFit.searchDataType(dataSets, DataType.TYPE_WEIGHT).lastOrNull()?.getValue(Field.FIELD_WEIGHT)?.asFloat(),
                            bodyTemperature = GoogleFit.searchDataType(dataSets, HealthDataTypes.TYPE_BODY_TEMPERATURE).lastOrNull()?.getValue(FIELD_BODY_TEMPERATURE)?.asFloat(),
                            systolicBloodPressureInmmHg = GoogleFit.searchDataType(dataSets, HealthDataTypes.TYPE_BLOOD_PRESSURE).lastOrNull()?.getValue(FIELD_BLOOD_PRESSURE_SYSTOLIC)?.asFloat(),
                            diastolicBloodPressureInmmHg = GoogleFit.searchDataType(dataSets, HealthDataTypes.TYPE_BLOOD_PRESSURE).lastOrNull()?.getValue(FIELD_BLOOD_PRESSURE_DIASTOLIC)?.asFloat()
                        )
                    )
                }
                // completion(true) is called before serialising and posting, so the caller gets
                // success before postData runs.
                completion(true)

                // The whole set is serialised, including entries held from earlier calls on this
                // instance.
                bodyData = gson.toJson(this.bodyDataPayload)
                GoogleFit.postData(this.bodyData, "body", this.userId, this.devId)
            }
            .addOnFailureListener {
                // The failure message is logged under its own literal tag, not TAG.
                Log.e("ActivityDataGetterGoogleFit", "${it.message}")
                completion(false)
            }
    }
    companion object {
        const val TAG = "BodyDataGetterGoogleFit"

        /**
         * All Body instances share this one executor, so listener bodies from every instance run
         * one at a time on the same thread.
         */
        private val listenerExecutor = Executors.newSingleThreadExecutor()
    }
}
