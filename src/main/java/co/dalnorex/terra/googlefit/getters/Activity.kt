/*
 * Reads Google Fit sessions recorded by any app within a time range, turns each session and its
 * data sets into an ActivityData record, and posts the collected records as JSON. getActivityData
 * first needs a signed-in account. It then builds a session read request for activity sessions and
 * passes the builder to GoogleFit.maybeRead once per data type in the activity permission group,
 * together with the granted permissions. The response is handled on one background thread shared
 * by all instances: the payload set is cleared, refilled with one record per session, serialised
 * with Gson into activityData and handed to GoogleFit.postData with the user and device ids. The
 * completion callback gets true on a successful read and false when no account is signed in or the
 * read fails.
 */
package co.dalnorex.terra.googlefit.getters

import android.content.Context
import android.util.Log
import co.dalnorex.terra.appendWithInitialList
import co.dalnorex.terra.googlefit.GoogleFit
import co.dalnorex.terra.googlefit.enums.GoogleFitPermissions
import co.dalnorex.terra.googlefit.models.ActivityData
import co.dalnorex.terra.googlefit.models.CadenceSample
import co.dalnorex.terra.googlefit.models.DistanceSample
import co.dalnorex.terra.googlefit.models.HRSample
import co.dalnorex.terra.googlefit.models.LocationSample
import co.dalnorex.terra.googlefit.models.PowerSample
import co.dalnorex.terra.googlefit.models.RevolutionsSample
import co.dalnorex.terra.googlefit.models.Source
import co.dalnorex.terra.googlefit.models.Spo2Sample
import co.dalnorex.terra.googlefit.models.SpeedSample
import co.dalnorex.terra.googlefit.models.StepCadenceSample
import co.dalnorex.terra.googlefit.models.WorkoutExercise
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

/**
 * Holds the ids sent with every post, the context used for the account lookup and the sessions
 * client, and the data types the user granted. One instance can serve many reads and keeps its
 * last payload between them.
 */
class Activity(
    private val devId: String,
    private val userId: String,
    private val context: Context,
    private val grantedPermissions: Set<DataType>
) {

    /**
     * Candidate data types for the read request. Each one is offered to GoogleFit.maybeRead
     * together with grantedPermissions, so this array bounds which types a request can ask for.
     */
    private val dTypes: Array<DataType> = GoogleFitPermissions.ACTIVITY.permissions
    /**
     * One Gson instance per Activity, used only to turn activityDataPayload into the posted JSON
     * string.
     */
    private val gson = Gson()

    /**
     * Written only on the success path, right after the payload is rebuilt, so a failed read
     * leaves the previous value in place.
     */
    private var activityData: String = ""

    /**
     * This set lives as long as the Activity instance and is cleared at the start of each
     * successful read, so only the sessions of the latest response are serialised and posted.
     */
    private val activityDataPayload = mutableSetOf<ActivityData>()

    /**
     * Starts an asynchronous read and returns at once. The result arrives later through
     * completion, which defaults to a no-op, and the time bounds are sent at whole-second
     * precision.
     */
    fun getActivityData(
        startTime: Date,
        endTime: Date,
        completion: (Boolean) -> Unit = {}
    ) {
        // The sessions client is built for this account. Without a signed-in account no request is
        // made, and the caller gets false synchronously on the calling thread.
        val account = GoogleSignIn.getLastSignedInAccount(context)
        if (account == null) {
            Log.e(TAG, "No logged in account found")
            return completion(false)
        }
        // epochSecond drops the sub-second part. A start of 12:00:00.750 becomes 12:00:00, so the
        // window can begin up to a second earlier than asked, and the end is truncated the same
        // way.
        var activityRequestBuilder =
            SessionReadRequest.Builder().enableServerQueries().readSessionsFromAllApps()
                .includeActivitySessions().setTimeInterval(
                    startTime.toInstant().epochSecond,
                    endTime.toInstant().epochSecond,
                    TimeUnit.SECONDS
                )
        // The builder is reassigned because maybeRead returns the builder to keep using. Each type
        // in dTypes passes through it once, in array order.
        dTypes.forEach { dType ->
            activityRequestBuilder = GoogleFit.maybeRead(activityRequestBuilder, dType, grantedPermissions)
        }
        val readRequest = activityRequestBuilder.build()

        // The success listener runs on a shared single-thread executor, so completion(true) is
        // invoked off the main thread, and all calls reuse the same pool. The failure listener
        // has no executor and runs on the main thread.
        Fitness.getSessionsClient(context, account).readSession(readRequest)
            .addOnSuccessListener(listenerExecutor) { response ->
                activityDataPayload.clear()
                // One ActivityData is added per session. An empty session list leaves the set
                // empty, and Gson still serialises it as an empty JSON array that gets posted.
                // Steps are summed over every step-delta point of the session, starting from 0, so
                // points of 1200 and 800 give 2000 and a session with none gives 0.
                response.sessions.forEach { session ->
                    // Process each session
                    val data = response.getDataSet(session)

                    // The arguments are positional, so their order must match the ActivityData
                    // constructor. Each sample list comes from searchDataType for one type. Heart
                    // rate, SpO2 and step cadence are stamped with getTimestamp; location, power,
                    // cadence and speed use the end time; revolutions and distance keep both start
                    // and end. Calories, activity type and basal metabolic rate read only the
                    // first matching point and are null when none exists.
                    activityDataPayload.add(
                        ActivityData(
                            session.identifier,
                            session.description,
                            session.appPackageName,
                            data.stream().appendWithInitialList { dataSet ->
                                Source(
                                    dataSet.dataSource.device.toString(),
                                    dataSet.dataSource.appPackageName.toString()
                                )
                            },
                            session.getStartTime(TimeUnit.MILLISECONDS),
                            session.getEndTime(TimeUnit.MILLISECONDS),
                            GoogleFit.searchDataType(data, DataType.TYPE_HEART_RATE_BPM)
                                .stream()
                                .appendWithInitialList { dataPoint ->
                                    HRSample(
                                        dataPoint.getValue(Field.FIELD_BPM).asFloat(),
                                        dataPoint.getTimestamp(TimeUnit.MILLISECONDS)
                                    )
                                },
                            GoogleFit.searchDataType(data, DataType.TYPE_CALORIES_EXPENDED)
                                .firstOrNull()?.getValue(Field.FIELD_CALORIES)?.asFloat(),
                            GoogleFit.searchDataType(data, DataType.TYPE_ACTIVITY_SEGMENT)
                                .firstOrNull()?.getValue(Field.FIELD_ACTIVITY)?.asInt(),
                            GoogleFit.searchDataType(data, DataType.TYPE_LOCATION_SAMPLE).stream()
                                .appendWithInitialList { dataPoint ->
                                    LocationSample(
                                        dataPoint.getValue(Field.FIELD_LATITUDE).asFloat(),
                                        dataPoint.getValue(Field.FIELD_LONGITUDE).asFloat(),
                                        dataPoint.getValue(Field.FIELD_ACCURACY).asFloat(),
                                        dataPoint.getValue(Field.FIELD_ALTITUDE).asFloat(),
                                        dataPoint.getEndTime(TimeUnit.MILLISECONDS)
                                    )
                                },
                            GoogleFit.searchDataType(data, DataType.TYPE_POWER_SAMPLE)
                                .stream()
                                .appendWithInitialList { dataPoint ->
                                    PowerSample(
                                        dataPoint.getValue(Field.FIELD_WATTS).asFloat(),
                                        dataPoint.getEndTime(TimeUnit.MILLISECONDS)
                                    )
                                },
                            GoogleFit.searchDataType(data, DataType.TYPE_CYCLING_PEDALING_CADENCE)
                                .stream()
                                .appendWithInitialList { dataPoint ->
                                    CadenceSample(
                                        dataPoint.getValue(Field.FIELD_RPM).asFloat(),
                                        dataPoint.getEndTime(TimeUnit.MILLISECONDS)
                                    )
                                },
                            GoogleFit.searchDataType(data, DataType.TYPE_CYCLING_PEDALING_CUMULATIVE)
                                .stream()
                                .appendWithInitialList { dataPoint ->
                                    RevolutionsSample(
                                        dataPoint.getValue(Field.FIELD_REVOLUTIONS)
                                            .asInt(),
                                        dataPoint.getStartTime(TimeUnit.MILLISECONDS),
                                        dataPoint.getEndTime(TimeUnit.MILLISECONDS)
                                    )
                                },
                            GoogleFit.searchDataType(data, HealthDataTypes.TYPE_OXYGEN_SATURATION).stream()
                                .appendWithInitialList { dataPoint ->
                                    Spo2Sample(
                                        dataPoint.getValue(HealthFields.FIELD_OXYGEN_SATURATION)
                                            .asFloat(),
                                        dataPoint.getTimestamp(TimeUnit.MILLISECONDS)
                                    )
                                },
                            GoogleFit.searchDataType(data, DataType.TYPE_WORKOUT_EXERCISE).stream()
                                .appendWithInitialList { dataPoint ->
                                    WorkoutExercise(
                                        dataPoint.getValue(Field.FIELD_EXERCISE).asInt(),
                                        dataPoint.getValue(Field.FIELD_REPETITIONS).asInt(),
                                        dataPoint.getValue(Field.FIELD_RESISTANCE_TYPE).asInt(),
                                        dataPoint.getValue(Field.FIELD_RESISTANCE).asFloat(),
                                        dataPoint.getValue(Field.FIELD_DURATION).asInt()
                                    )
                                },
                            GoogleFit.searchDataType(data, DataType.TYPE_BASAL_METABOLIC_RATE)
                                .firstOrNull()?.getValue(Field.FIELD_CALORIES)?.asFloat(),
                            GoogleFit.searchDataType(data, DataType.TYPE_DISTANCE_DELTA).stream()
                                .appendWithInitialList { dataPoint ->
                                    DistanceSample(
                                        dataPoint.getValue(Field.FIELD_DISTANCE).asFloat(),
                                        dataPoint.getStartTime(TimeUnit.MILLISECONDS),
                                        dataPoint.getEndTime(TimeUnit.MILLISECONDS)
                                    )
                                },
                            GoogleFit.searchDataType(data, DataType.TYPE_SPEED).stream()
                                .appendWithInitialList { dataPoint ->
                                    SpeedSample(
                                        dataPoint.getValue(Field.FIELD_SPEED).asFloat(),
                                        dataPoint.getEndTime(TimeUnit.MILLISECONDS)
                                    )
                                },
                            GoogleFit.searchDataType(data, DataType.TYPE_STEP_COUNT_CADENCE)
                                .stream()
                                .appendWithInitialList { dataPoint ->
                                    StepCadenceSample(
                                        dataPoint.getValue(Field.FIELD_RPM).asFloat(),
                                        dataPoint.getTimestamp(TimeUnit.MILLISECONDS)
                                    )
                                },
                            GoogleFit.searchDataType(data, DataType.TYPE_STEP_COUNT_DELTA).fold(0) { acc, i ->
                                acc + i.getValue(
                                    Field.FIELD_STEPS
                                ).asInt()
                            }
                        )
                    )
                }
                // The caller is told true before the payload is serialised and posted. A true
                // result therefore means the read succeeded, not that the post finished.
                completion(true)
                // The set holds only this response's sessions; activityData keeps only the last
                // JSON produced.
                activityData = gson.toJson(activityDataPayload)
                // The posted body is the whole set built from this response, tagged "activity" and
                // sent with the ids given to the constructor.
                GoogleFit.postData(activityData, "activity", userId, devId)
            }
            .addOnFailureListener { e ->
                Log.e(TAG, e.message.toString())
                // On failure nothing is serialised or posted, and sessions already held in
                // activityDataPayload stay there until the next successful call clears them.
                completion(false)
            }
    }

    /**
     * Members here are shared by every Activity instance.
     */
    companion object {
        const val TAG = "ActivityDataGetterGoogleFit"

        /**
         * A single-thread executor runs tasks one at a time in submission order. Success handlers
         * from overlapping reads, even on different instances, therefore never run at the same
         * time, and a slow handler delays the ones queued behind it.
         */
        private val listenerExecutor = Executors.newSingleThreadExecutor()
    }
}
