/*
 * Connects an Android app to Google Fit and to the HTTP backend reached through HTTPRequestClient.
 * On construction it checks runtime permissions, signs in with Google for read access to each
 * DataType in permissions, and launches a coroutine that fetches or reuses a user id and sets
 * connected. The getDaily, getSleep, getBody and getActivity calls pass date ranges to getter
 * classes, first waiting on a fresh connection attempt when not connected. Live sensor listeners
 * and anchor queries send Update objects to Terra.updateHandler, using a per-type timestamp kept
 * in shared preferences. With schedulerOn, four periodic WorkManager jobs are enqueued. All
 * coroutines share one SupervisorJob and a three-thread pool.
 */
package co.dalnorex.terra.googlefit

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import co.dalnorex.terra.HTTPRequestClient
import co.dalnorex.terra.Terra
import co.dalnorex.terra.checkInternetConnection
import co.dalnorex.terra.enums.DataTypes
import co.dalnorex.terra.googlefit.getters.Body
import co.dalnorex.terra.googlefit.getters.Daily
import co.dalnorex.terra.googlefit.getters.Sleep
import co.dalnorex.terra.googlefit.schedulers.ActivitySchedulerWorker
import co.dalnorex.terra.googlefit.schedulers.BodySchedulerWorker
import co.dalnorex.terra.googlefit.schedulers.DailySchedulerWorker
import co.dalnorex.terra.googlefit.schedulers.SleepSchedulerWorker
import co.dalnorex.terra.models.InitUserModel
import co.dalnorex.terra.models.TerraData
import co.dalnorex.terra.models.Update
import co.dalnorex.terra.models.Users
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.request.DataReadRequest
import com.google.android.gms.fitness.request.DataSourcesRequest
import com.google.android.gms.fitness.request.OnDataPointListener
import com.google.android.gms.fitness.request.SensorRequest
import com.google.android.gms.fitness.request.SessionReadRequest
import com.google.android.gms.fitness.result.DataReadResponse
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch

/**
 * completion and countDownLatch are signalled by each finished connection attempt, including the
 * retries started by the get methods, so both may fire more than once over the object's life.
 */
class GoogleFit(
    context: Context,
    private val request: HTTPRequestClient?,
    internal val devId: String,
    internal val schedulerOn: Boolean,
    internal val permissions: Set<DataType>,
    internal var referenceId: String?,
    internal var userId: String?,
    private val completion: (Boolean) -> Unit,
    internal val countDownLatch: CountDownLatch?
) : CoroutineScope {
    internal val context: Context
    internal var connected = false
    private val job: Job = SupervisorJob()
    /**
     * Backs every coroutine launched in this scope through coroutineContext, so up to three
     * launched blocks can run at the same time.
     */
    private val singleThreadExecutor = Executors.newFixedThreadPool(3)
    private val googleSignInClient: GoogleSignInClient =
        GoogleSignIn.getClient(context, GoogleSignInOptions.DEFAULT_SIGN_IN)
    /**
     * Kept across calls: each getFitnessOptions call adds every type in permissions to this same
     * builder again, with read access, before building.
     */
    private var fitnessOptionsBuilder: FitnessOptions.Builder = FitnessOptions.builder()
    /**
     * Set in init, refreshed when permissions are requested and cleared by disconnect; the Fitness
     * calls below use account!! and so need it non-null.
     */
    private var account: GoogleSignInAccount?
    private val preferences: SharedPreferences
    private fun getFitnessOptions(): FitnessOptions {
        for (type in permissions) fitnessOptionsBuilder =
            fitnessOptionsBuilder.addDataType(type, FitnessOptions.ACCESS_READ)
        return fitnessOptionsBuilder.build()
    }

    /**
     * Checks for previous logged in account or
     * requests user to log in and grant the permissions
     * listed in the FitnessOptions
     */
    private fun logInAndRequestPermissions() {
        // Check if already logged in
        if (account == null || account!!.id == null ||
            (context is Activity && !GoogleSignIn.hasPermissions(account, getFitnessOptions()))) {
            // If the required scopes are missing, request sign in and permissions
            if (!GoogleSignIn.hasPermissions(
                    account,
                    *mutableListOf(
                        Scope("email"), Scope("openid"), Scope(
                            "profile"
                        )
                    ).apply { this.addAll(getFitnessOptions().impliedScopes) }.toTypedArray()
                )
            ) {
                // Reached when there is no account, the account has no id, or the context is an
                // Activity lacking the fitness permissions, and the account also lacks email,
                // openid, profile or any scope implied by the fitness options. The result goes to
                // the hosting Activity under request code 1233, and account is re-read right after
                // the request is started.
                GoogleSignIn.requestPermissions(
                    context as Activity,
                    1233,
                    account,
                    getFitnessOptions()
                )
                // Refresh the current account
                account = GoogleSignIn.getAccountForExtension(context, getFitnessOptions())
            }
        } else {
            // Taken when an account with an id exists and either the context is not an Activity or
            // the fitness permissions are already held.
            googleSignInClient.silentSignIn()
        }
    }

    /**
     * Returns the launched Job; the get methods attach invokeOnCompletion to it and test connected
     * afterwards, so connected must be set before this block ends for a waiting read to run.
     */
    private fun makeTerraConnection() = launch {
        // Without internet this calls completion with false, counts down the latch and returns, and
        // connected stays false.
        if (!checkInternetConnection()) {
            completion(false)
            countDownLatch?.countDown()
            return@launch
        }
        // Making terra connection
        if (userId == null) {
            // request must be non-null whenever userId is null, since it is dereferenced with !!
            // here; the response is cast to InitUserModel.
            request!!.getResponseFromRequest { res ->
                res as InitUserModel
                // A null message is treated as success; any message reports failure and leaves
                // userId, referenceId and connected unchanged.
                if (res.message == null) {
                    userId = res.user_id
                    referenceId = res.reference_id
                    // Registers the new user under the "GOOGLEFIT" label in the shared Terra.users
                    // list.
                    Terra.users.add(
                        Users(
                            userId!!, "GOOGLEFIT"
                        )
                    )
                    connected = true
                    if (schedulerOn) {
                        // The user id is written to preferences under GOOGLE_FIT_USER_ID before
                        // the workers are enqueued.
                        preferences.edit().putString(GOOGLE_FIT_USER_ID, userId).apply()
                        startScheduler()
                    }
                    completion(true)
                } else {
                    completion(false)
                }
                // Counted down on both success and failure, once the response has been handled.
                countDownLatch?.countDown()
            }
        } else {
            // An existing userId is reused without a request, and completion is called with true on
            // this path.
            connected = true
            if (schedulerOn) {
                preferences.edit().putString(GOOGLE_FIT_USER_ID, userId).apply()
                startScheduler()
            }
            completion(true)
            countDownLatch?.countDown()
        }
    }

    /**
     * Schedules the periodic background workers.
     */
    private fun startScheduler() {
        // All four workers use the same network-connected constraint, so WorkManager holds a run
        // until a network is available.
        val manager = WorkManager.getInstance(context)
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        // The interval comes from a per-type preference in milliseconds; without one it defaults
        // to 8 * 3,600,000 = 28,800,000 ms, which is 8 hours. The same default applies to all four
        // workers.
        val activity = PeriodicWorkRequest.Builder(
            ActivitySchedulerWorker::class.java,
            preferences.getLong("co.dalnorex.activity.timer", 8 * 3600000L),
            TimeUnit.MILLISECONDS
        ).setConstraints(constraints).build()
        val daily = PeriodicWorkRequest.Builder(
            DailySchedulerWorker::class.java,
            preferences.getLong("co.dalnorex.daily.timer", 8 * 3600000L),
            TimeUnit.MILLISECONDS
        ).setConstraints(constraints).build()
        val body = PeriodicWorkRequest.Builder(
            BodySchedulerWorker::class.java,
            preferences.getLong("co.dalnorex.body.timer", 8 * 3600000L),
            TimeUnit.MILLISECONDS
        ).setConstraints(constraints).build()
        val sleep = PeriodicWorkRequest.Builder(
            SleepSchedulerWorker::class.java,
            preferences.getLong("co.dalnorex.sleep.timer", 8 * 3600000L),
            TimeUnit.MILLISECONDS
        ).setConstraints(constraints).build()
        // REPLACE cancels any pending work under the same unique name, so every connection with
        // schedulerOn restarts all four schedules; the four names differ, so the workers never
        // replace each other.
        manager.enqueueUniquePeriodicWork(
            "co.dalnorex.gfit.health.body.scheduler",
            ExistingPeriodicWorkPolicy.REPLACE,
            body
        )
        manager.enqueueUniquePeriodicWork(
            "co.dalnorex.gfit.health.daily.scheduler",
            ExistingPeriodicWorkPolicy.REPLACE,
            daily
        )
        manager.enqueueUniquePeriodicWork(
            "co.dalnorex.gfit.health.activity.scheduler",
            ExistingPeriodicWorkPolicy.REPLACE,
            activity
        )
        manager.enqueueUniquePeriodicWork(
            "co.dalnorex.gfit.health.sleep.scheduler",
            ExistingPeriodicWorkPolicy.REPLACE,
            sleep
        )
    }

    /**
     * fromGoogleFitDataType must map the point's type, as the result is used with !!. The Update
     * starts at the timestamp stored for that type (or now if none), and the key is then set to
     * now. Example: stored 1000, point handled at 1600, so the update starts at 1000 and the key
     * becomes 1600.
     */
    private val listener = OnDataPointListener { dataPoint ->
        val dataType = dataPoint.dataType
        val type = DataTypes.fromGoogleFitDataType(dataType)

        val datum = listOf(
            TerraData(
                type!!.correspondingFields(dataPoint), Instant.ofEpochSecond(
                    dataPoint.getStartTime(
                        TimeUnit.SECONDS
                    )
                )
            )
        )
        val update =
            Update(
                Instant.ofEpochSecond(
                    preferences.getLong(
                        type.correspondingUpdateKey(),
                        Instant.now().epochSecond
                    )
                ),
                datum
            )
        preferences.edit().putLong(type.correspondingUpdateKey(), Instant.now().epochSecond)
            .apply()
        // Terra.updateHandler must be assigned before any subscribed point arrives, or this !!
        // throws on the sensor callback.
        Terra.updateHandler!!.invoke(type, update)
    }

    /**
     * Reads history from the type's stored timestamp up to now and sends one Update per returned
     * DataSet. With no stored timestamp the default equals now and the method returns without
     * reading. It does not advance the stored timestamp, so repeated calls read again from the
     * same start.
     */
    fun executeAnchorQueryFor(dataType: DataTypes) {
        val startingTime =
            preferences.getLong(dataType.correspondingUpdateKey(), Instant.now().epochSecond)
        if (startingTime == Instant.now().epochSecond) return
        val readRequest = DataReadRequest.Builder().read(dataType.dataType)
            .setTimeRange(startingTime, Instant.now().epochSecond, TimeUnit.SECONDS)
            .enableServerQueries()
            .build()
        // account!! requires a signed-in account; only success is handled, so a failed read sends
        // nothing.
        Fitness.getHistoryClient(context, account!!).readData(readRequest)
            .addOnSuccessListener { res: DataReadResponse ->
                for (data in res.dataSets) {
                    // Built with an empty sample list and filled in afterwards; every Update from
                    // one query shares the same start time.
                    val update =
                        Update(Instant.ofEpochSecond(startingTime), listOf())
                    val terraData = data.dataPoints.map {
                        TerraData(
                            dataType.correspondingFields(it),
                            Instant.ofEpochSecond(it.getStartTime(TimeUnit.SECONDS))
                        )
                    }
                    update.samples = terraData.toList()
                    Terra.updateHandler!!.invoke(dataType, update)
                }
            }
    }

    /**
     * Requests the daily data for the given date range.
     * @return Job of the request
     */
    fun getDaily(startDate: java.util.Date, endDate: java.util.Date, completion: (isSuccess: Boolean) -> Unit) =
        launch {
            if (connected) {
                // Instant truncation works in UTC, so this is UTC midnight, not local midnight.
                val startDateMidnight = Date.from(startDate.toInstant().truncatedTo(ChronoUnit.DAYS))
                // The end date is truncated and moved forward by 86,400,000 ms to the next UTC
                // midnight. Example: start and end at 15:30 on the same UTC day give a range from
                // 00:00 that day to 00:00 the next day.
                val endDateMidnight = Date.from(endDate.toInstant().truncatedTo(ChronoUnit.DAYS).plusMillis(86400000))
                // connected is set only on paths where userId has just been assigned or was
                // already non-null.
                Daily(devId, userId!!, context, permissions).getDailyData(
                    startDateMidnight, endDateMidnight, completion
                )
            } else {
                // The read runs only after the connection attempt finishes, and only if it set
                // connected. Otherwise nothing is read and completion is called with false.
                makeTerraConnection().invokeOnCompletion {
                    if (connected) {
                        val startDateMidnight = Date.from(startDate.toInstant().truncatedTo(ChronoUnit.DAYS))
                        val endDateMidnight = Date.from(endDate.toInstant().truncatedTo(ChronoUnit.DAYS).plusMillis(86400000))
                        Daily(devId, userId!!, context, permissions).getDailyData(
                            startDateMidnight, endDateMidnight, completion
                        )
                    } else {
                        // Here the waited-on attempt ended without connecting, through no
                        // internet, a failed response, or an exception.
                        Log.e(TAG, "Not connected to Terra yet, try again later")
                        completion(false)
                    }
                }
            }
        }

    /**
     * Requests the sleep data for the given date range.
     * @return Job of the request
     */
    fun getSleep(startDate: java.util.Date, endDate: java.util.Date, completion: (isSuccess: Boolean) -> Unit) =
        launch {
            if (connected) {
                // Unlike the daily and body reads, sleep dates are passed on as given, not widened
                // to UTC day bounds.
                Sleep(devId, userId!!, context, permissions).getSleepData(startDate, endDate, completion)
            } else {
                // Starting a new attempt here also invokes the constructor's completion and counts
                // down its latch again.
                makeTerraConnection().invokeOnCompletion {
                    if (connected) {
                        Sleep(devId, userId!!, context, permissions).getSleepData(startDate, endDate, completion)
                    } else {
                        Log.e(TAG, "Not connected to Terra yet, try again later")
                        completion(false)
                    }
                }
            }
        }

    /**
     * Requests the body data for the given date range.
     * @return Job of the request
     */
    fun getBody(startDate: java.util.Date, endDate: java.util.Date, completion: (isSuccess: Boolean) -> Unit) =
        launch {
            if (connected) {
                val startDateMidnight = Date.from(startDate.toInstant().truncatedTo(ChronoUnit.DAYS))
                // The same UTC day widening as in getDaily is used, so the body range ends at the
                // UTC midnight after endDate.
                val endDateMidnight =
                    Date.from(endDate.toInstant().truncatedTo(ChronoUnit.DAYS).plusMillis(86400000))
                Body(devId, userId!!, context, permissions).getBodyData(startDateMidnight, endDateMidnight, completion)
            } else {
                makeTerraConnection().invokeOnCompletion {
                    if (connected) {
                        val startDateMidnight = Date.from(startDate.toInstant().truncatedTo(ChronoUnit.DAYS))
                        val endDateMidnight =
                            Date.from(endDate.toInstant().truncatedTo(ChronoUnit.DAYS).plusMillis(86400000))
                        Body(devId, userId!!, context, permissions).getBodyData(startDateMidnight, endDateMidnight, completion)
                    } else {
                        Log.e(TAG, "Not connected to Terra yet, try again later")
                        completion(false)
                    }
                }
            }
        }

    /**
     * Requests the activity data for the given date range.
     * @return Job of the request
     */
    fun getActivity(startDate: java.util.Date, endDate: java.util.Date, completion: (isSuccess: Boolean) -> Unit) =
        launch {
            if (connected) {
                // Activity dates are passed on unchanged; the class is fully qualified here
                // because android.app.Activity is imported under the same simple name.
                co.dalnorex.terra.googlefit.getters.Activity(devId, userId!!, context, permissions)
                    .getActivityData(startDate, endDate, completion)
            } else {
                makeTerraConnection().invokeOnCompletion {
                    if (connected) {
                        co.dalnorex.terra.googlefit.getters.Activity(devId, userId!!, context, permissions)
                            .getActivityData(startDate, endDate, completion)
                    } else {
                        Log.e(TAG, "Not connected to Terra yet, try again later")
                        completion(false)
                    }
                }
            }
        }

    /**
     * Registers live sensor listeners for the given data types
     * once the account has granted scopes.
     * @param dataTypes
     */
    fun subscribeFor(dataTypes: Set<DataTypes>) {
        // Converted to an array so it can be passed as varargs to setDataTypes and checked with
        // the in operator below.
        val correspondingDataTypes = dataTypes.map { it.dataType }.toTypedArray()
        // A separate thread is used because the wait below blocks with sleep until scopes are
        // granted.
        val thread = object : Thread() {
            override fun run() {
                // Polls every 2000 ms and has no timeout, so it keeps waiting for as long as the
                // account has no granted scopes.
                while (GoogleSignIn.getAccountForExtension(context, getFitnessOptions()).grantedScopes.isEmpty()) sleep(
                    2000
                )
                // Removing the shared listener first keeps a repeated subscribeFor call from
                // registering it twice on the same source.
                Fitness.getSensorsClient(context, account!!).remove(listener)
                Fitness.getSensorsClient(context, account!!)
                    .findDataSources(
                        DataSourcesRequest.Builder()
                            .setDataTypes(*correspondingDataTypes)
                            // Both raw and derived data sources
                            .setDataSourceTypes(DataSource.TYPE_RAW, DataSource.TYPE_DERIVED)
                            .build()
                    ).addOnSuccessListener { dataSource ->
                        val disaggregatedList = ArrayList<DataSource>()
                        // Keeps only the first returned source for each DataType, in the order the
                        // sources were returned, so each type gets at most one listener.
                        val foundTypes = HashSet<DataType>()
                        dataSource.forEach {
                            if (foundTypes.add(it.dataType)) {
                                disaggregatedList.add(it)
                            }
                        }
                        disaggregatedList.forEach {
                            // Drops any returned source whose type was not among those requested.
                            if (it.dataType in correspondingDataTypes) {
                                // Setting the update key to now makes the first live Update for
                                // this type start at subscription time, not at an older stored
                                // value.
                                preferences.edit().putLong(
                                    DataTypes.fromGoogleFitDataType(it.dataType)!!
                                        .correspondingUpdateKey(),
                                    Instant.now().epochSecond
                                ).apply()
                                // Registered once per distinct requested type that has a source.
                                addEventListener(it.dataType)
                            }
                        }
                    }
            }
        }
        thread.start()
    }

    private fun addEventListener(dataType: DataType) {
        // Asks for samples every 10 seconds; registration success or failure is only logged, with
        // no retry.
        Fitness.getSensorsClient(context, account!!)
            .add(
                SensorRequest.Builder()
                    .setDataType(dataType)
                    .setSamplingRate(10, TimeUnit.SECONDS)
                    .build(),
                listener
            ).addOnSuccessListener {
                Log.d(TAG, "Listener for $dataType registered")
            }
            .addOnFailureListener {
                Log.e(TAG, "Listener for $dataType not registered")
            }
    }

    /**
     * Disconnects the current application from google fit
     * @return handle of the completion callback
     */
    fun disconnect(): DisposableHandle = launch {
        // revokeAccess returns a Task that is not awaited, so the launched block ends right after
        // starting it. signOut and clearing account then run in the completion handler. The
        // returned value is that handler's DisposableHandle, not the Job.
        googleSignInClient.revokeAccess()
    }.invokeOnCompletion {
        googleSignInClient.signOut()
        account = null
    }

    /**
     * Evaluated on each access, wrapping the same three-thread pool in a dispatcher; with the
     * SupervisorJob, one failed child coroutine does not cancel the others.
     */
    override val coroutineContext: CoroutineContext
        get() = job + singleThreadExecutor.asCoroutineDispatcher()

    companion object {
        const val TAG = "GoogleFitManager"
        const val GOOGLE_FIT_USER_ID = "co.dalnorex.co.gfit.userid"
        // The base URL is read from a system property, with a default, and the push path carries
        // dataType and userId. data is sent as the POST body with the dev-id header.
        fun postData(data: String, dataType: String, userId: String, devId: String) {
            HTTPRequestClient.Builder()
                .setUrl(System.getProperty("norbevia.healthsync.url", "https://api.healthsync.example") + "/v2/hooks/googlefit/$dataType/push?user_id=$userId")
                .setHeaders1(hashMapOf("dev-id" to devId))
                .method("POST")
                .withOutput(data)
                .build().executeRequest()
        }

        // Adds a read only for types in grantedPermissions and otherwise returns the builder
        // unchanged, so callers can chain it for every type without checking each one.
        fun maybeRead(builder: SessionReadRequest.Builder, dType: DataType, grantedPermissions: Set<DataType>): SessionReadRequest.Builder {
            if (dType in grantedPermissions) {
                return builder.read(dType)
            }
            return builder
        }

        fun maybeRead(builder: DataReadRequest.Builder, dType: DataType, grantedPermissions: Set<DataType>): DataReadRequest.Builder {
            if (dType in grantedPermissions) {
                return builder.read(dType)
            }
            return builder
        }

        // Returns the points of the first DataSet with a matching type, or an empty list when none
        // matches.
        fun searchDataType(
            dataSet: MutableList<DataSet>,
            dType: DataType
        ): List<DataPoint> = dataSet.find { it.dataType == dType }?.dataPoints ?: listOf()
    }

    /**
     * preferences and account must be set before the two calls at the end, which read both.
     */
    init {
        this.context = context
        preferences = context.getSharedPreferences("co.dalnorex.terra.prefs", Context.MODE_PRIVATE)
        account = GoogleSignIn.getAccountForExtension(context, getFitnessOptions())
        // checkSelfPermission returns 0 for a granted permission, so any missing permission of the
        // four triggers a request for all four with request code 1, which needs an Activity
        // context.
        if (!arrayOf(
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACTIVITY_RECOGNITION),
                ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ),
                ContextCompat.checkSelfPermission(context, Manifest.permission.BODY_SENSORS),
                ContextCompat.checkSelfPermission(context, Manifest.permission.INTERNET)
            ).contentEquals(arrayOf(0, 0, 0, 0))
        ) ActivityCompat.requestPermissions(
            context as Activity,
            arrayOf(
                Manifest.permission.ACTIVITY_RECOGNITION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BODY_SENSORS,
                Manifest.permission.INTERNET
            ),
            1
        )
        // Both calls start work without waiting for it: sign-in is requested first, then the
        // connection coroutine is launched, so the constructor returns before connected is set.
        logInAndRequestPermissions()
        makeTerraConnection()
    }
}
