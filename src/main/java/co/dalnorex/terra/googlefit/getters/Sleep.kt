/*
 * Reads Google Fit sleep sessions for a time window, turns each session and its SpO2,
 * sleep-segment and heart-rate points into a SleepData record, then serialises the records to JSON
 * and posts them. getSleepData builds a SessionReadRequest and hands each sleep data type to
 * GoogleFit.maybeRead along with the granted set. It then reads sessions with the last signed-in
 * account. On success the listener stores the JSON in sleepData, calls completion(true) and then
 * posts it. A missing account or a failed read calls completion(false) and posts nothing.
 */
package co.dalnorex.terra.googlefit.getters

import android.content.Context
import android.util.Log
import co.dalnorex.terra.appendWithInitialList
import co.dalnorex.terra.googlefit.GoogleFit
import co.dalnorex.terra.googlefit.enums.GoogleFitPermissions
import co.dalnorex.terra.googlefit.models.HRSample
import co.dalnorex.terra.googlefit.models.SleepData
import co.dalnorex.terra.googlefit.models.SleepSample
import co.dalnorex.terra.googlefit.models.Source
import co.dalnorex.terra.googlefit.models.Spo2Sample
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.data.HealthDataTypes
import com.google.android.gms.fitness.data.HealthFields
import com.google.android.gms.fitness.request.SessionReadRequest
import com.google.gson.Gson
import java.util.Date
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class Sleep(devId: String, userId: String, context: Context, grantedPermissions: Set<DataType>) {
    private val _userId: String = userId
    private val _devId: String = devId
    /**
     * Whether each of these types joins the request is left to GoogleFit.maybeRead, given
     * grantedPermissions.
     */
    private val dTypes : Array<DataType> = GoogleFitPermissions.SLEEP.permissions
    private val _context: Context = context
    private val gson = Gson()
    /**
     * Empty until the first successful read, then replaced by each later successful response's
     * JSON.
     */
    var sleepData: String = ""
    private val grantedPermissions = grantedPermissions
    /**
     * Not filled by getSleepData, which gathers each response's sessions into its own set so
     * that only those sessions are serialised and posted.
     */
    private val sleepDataPayload: MutableSet<SleepData> = mutableSetOf()
    companion object {
        const val TAG = "SleepDataGetterGoogleFit"

        // Held in the companion, so this one thread is shared by every Sleep instance. Success
        // callbacks therefore run one at a time, off the calling thread.
        private val listenerExecutor = Executors.newSingleThreadExecutor()
    }

    /**
     * Both bounds are cut to whole seconds through epochSecond, so an end of 12:00:00.750 becomes
     * 12:00:00.
     */
    fun getSleepData(startTime: Date, endTime: Date, completion: (Boolean) -> Unit = {}) {
        val readReqBuilder = SessionReadRequest.Builder()
            .includeSleepSessions()
            .enableServerQueries()
            .readSessionsFromAllApps()
            .setTimeInterval(startTime.toInstant().epochSecond, endTime.toInstant().epochSecond, TimeUnit.SECONDS)

        for (dataType in dTypes) {
            GoogleFit.maybeRead(readReqBuilder, dataType, grantedPermissions)
        }

        val sessionReadRequest = readReqBuilder.build()
        val account = GoogleSignIn.getLastSignedInAccount(_context)
        // With no signed-in account no request is sent, and sleepData keeps its old value.
        if (account  == null) {
            Log.e(TAG, "No logged in account found")
            completion(false)
            return
        }
        Fitness.getSessionsClient(_context, account)
            .readSession(sessionReadRequest)
            .addOnSuccessListener(listenerExecutor, {
                response ->
                val sleepDataPayload: MutableSet<SleepData> = mutableSetOf()

                // A response with no sessions still yields JSON "[]", which is stored and posted.
                for (session in response.sessions) {
                    // Only the data sets tied to this session are searched, so samples never leak
                    // between sessions.
                    val dataSets = response.getDataSet(session)
                    // Sources get one entry per data set. Each sample list comes from
                    // searchDataType for one type and is mapped by appendWithInitialList. Sleep
                    // samples keep both start and end time, while SpO2 and heart-rate samples keep
                    // a single timestamp.
                    sleepDataPayload.add(SleepData(
                        session.identifier,
                        session.description,
                        session.appPackageName,
                        dataSets.map { x -> Source(x.dataSource.device.toString(), x.dataSource.appPackageName.toString()) },
                        session.getStartTime(TimeUnit.MILLISECONDS),
                        session.getEndTime(TimeUnit.MILLISECONDS),
                        GoogleFit.searchDataType(
                            dataSets,
                            HealthDataTypes.TYPE_OXYGEN_SATURATION
                        ).stream()
                            .appendWithInitialList { x ->
                                Spo2Sample(
                                    x.getValue(HealthFields.FIELD_OXYGEN_SATURATION).asFloat(),
                                    x.getTimestamp(TimeUnit.MILLISECONDS)
                                )
                            },
                        GoogleFit.searchDataType(
                            dataSets,
                            DataType.TYPE_SLEEP_SEGMENT
                        ).stream()
                            .appendWithInitialList { x ->
                                SleepSample(
                                    x.getValue(Field.FIELD_SLEEP_SEGMENT_TYPE).asInt(),
                                    x.getStartTime(TimeUnit.MILLISECONDS),
                                    x.getTimestamp(TimeUnit.MILLISECONDS)

                                )
                            },
                        GoogleFit.searchDataType(
                            dataSets,
                            DataType.TYPE_HEART_RATE_BPM
                        ).stream()
                            .appendWithInitialList { x ->
                                HRSample(
                                    x.getValue(Field.FIELD_BPM).asFloat(),
                                    x.getTimestamp(TimeUnit.MILLISECONDS)
                                )
                            }))
                    }
                // Runs before completion(true), so a caller reading sleepData inside the callback
                // sees the sessions from this response.
                sleepData = gson.toJson(sleepDataPayload)
                completion(true)
                // Runs after the caller has already been told true, on the listener thread, so the
                // outcome of the post never reaches completion.
                GoogleFit.postData(sleepData, "sleep", _userId, _devId)
            })
            .addOnFailureListener { e: Exception ->
                Log.e("ActivityDataGetterGoogleFit", e.message.toString())
                // A failed read reports false, leaves sleepData unchanged and posts nothing.
                completion(false)
            }
    }
}
