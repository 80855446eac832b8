package co.dalnorex.terra.samsung

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import android.util.Log

import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

import co.dalnorex.terra.PermissionsNotGranted
import co.dalnorex.terra.samsung.enums.SamsungHealthPermissions
import co.dalnorex.terra.samsung.getters.Activity
import co.dalnorex.terra.samsung.getters.Athlete
import co.dalnorex.terra.samsung.getters.Body
import co.dalnorex.terra.samsung.getters.Daily
import co.dalnorex.terra.samsung.getters.Nutrition
import co.dalnorex.terra.samsung.getters.Sleep
import co.dalnorex.terra.samsung.schedulers.ActivitySchedulerWorker
import co.dalnorex.terra.samsung.schedulers.BodySchedulerWorker
import co.dalnorex.terra.samsung.schedulers.DailySchedulerWorker
import co.dalnorex.terra.samsung.schedulers.NutritionSchedulerWorker
import co.dalnorex.terra.samsung.schedulers.SleepSchedulerWorker

import com.google.android.libraries.healthdata.data.SampleDataTypes
import com.google.android.libraries.healthdata.permission.Permission

import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch

/**
 * Entry point for reading Samsung Health data through the data getters
 * @property storeManager the manager of the Health Data Store
 * @property permissions a list of [Permission]'s the app will ask
 */
public class SamsungHealth internal constructor(
    internal val storeManager: HealthStoreManager,
    private val context: Context, permissions: Set<Permission>, devId: String, schedulerOn: Boolean, completion: (Boolean) -> Unit, latch: CountDownLatch?) : CoroutineScope {

    private val job: Job = SupervisorJob()
    private val singleThreadExecutor = Executors.newSingleThreadExecutor()
    /**
     * A single-thread dispatcher runs every launched fetch one at a time. This serialises the
     * read-modify-write of the chunk sets in preferences.
     */
    override val coroutineContext: CoroutineContext get() = job + singleThreadExecutor.asCoroutineDispatcher()

    private var athlete: Athlete

    // Getters
    internal var dailyGetter: Daily
    internal var bodyGetter: Body
    internal var sleepGetter: Sleep
    internal var nutritionGetter: Nutrition
    internal var activityGetter: Activity

    // Preferences
    internal val preferences: SharedPreferences =this.context.getSharedPreferences(TERRA_PREFS, Context.MODE_PRIVATE)

    init {
        // Only when some requested permission is missing is a request made. DATE_OF_BIRTH and
        // GENDER are then added to it so the athlete profile can be read.
        val currentPermissions = storeManager.checkPermissionsAcquired()
        if (!currentPermissions.containsAll(permissions)){
            storeManager.requestPermission(permissions.plus(setOf(
                Permission.builder().setAccessType(0).setDataType(SampleDataTypes.DATE_OF_BIRTH).build(),
                Permission.builder().setAccessType(0).setDataType(SampleDataTypes.GENDER).build())))
        }

        // Initialize the Getters
        athlete = Athlete(storeManager, devId, getUniqueId())
        // Every getter receives the same ANDROID_ID, which is read again for each one.
        dailyGetter = Daily(storeManager, devId, getUniqueId())
        bodyGetter = Body(storeManager, devId, getUniqueId())
        sleepGetter = Sleep(storeManager, devId, getUniqueId())
        nutritionGetter = Nutrition(storeManager, devId, getUniqueId())
        activityGetter = Activity(storeManager, devId, getUniqueId())

        // This must run after all getters are assigned, because it uses them.
        finishChunks()

        // Start the background tasks
        if (schedulerOn){
            startScheduler()
        }

        // Terra init completed
        completion(true)
        latch?.countDown()
    }

    /**
     * A function to get a unique ID for the user who will be using specific phone
     * This helps Terra understand which phone data is coming from for a user
     * */
    @SuppressLint("HardwareIds")
    private fun getUniqueId(): String {
        // This can be null on some devices, but the String return type has no null check here.
        return Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        )
    }


    /**
     * Starts the workmanager processes
     */
    private fun startScheduler() {
        // Each interval is read from preferences and defaults to 28800000 ms (8 hours).
        // WorkManager raises any period below its 15-minute minimum up to that minimum.
        val instance = WorkManager.getInstance(this.context)
        // Create the constrains
        val constraints: Constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

        // Create all the Activity Requests
        val activityWorker = PeriodicWorkRequest
            .Builder(ActivitySchedulerWorker::class.java, preferences.getLong("co.dalnorex.activity.timer",
                28800000L),
                TimeUnit.MILLISECONDS)
            .setConstraints(constraints)
            .build()

        // Creates the Daily Requests
        val dailyWorker = PeriodicWorkRequest
            .Builder(DailySchedulerWorker::class.java, preferences.getLong("co.dalnorex.daily.timer",
                28800000L),
                TimeUnit.MILLISECONDS)
            .setConstraints(constraints)
            .build()

        // Creates the Body Requests
        val bodyWorker = PeriodicWorkRequest
            .Builder(BodySchedulerWorker::class.java, preferences.getLong("co.dalnorex.body.timer",
                28800000L),
                TimeUnit.MILLISECONDS)
            .setConstraints(constraints)
            .build()

        // Creates the Nutrition Requests
        val nutritionWorker = PeriodicWorkRequest
            .Builder(NutritionSchedulerWorker::class.java, preferences.getLong("co.dalnorex.nutrition.timer",
                28800000L),
                TimeUnit.MILLISECONDS)
            .setConstraints(constraints)
            .build()

        // Creates the Sleep Requests
        val sleepWorker = PeriodicWorkRequest
            .Builder(SleepSchedulerWorker::class.java, preferences.getLong("co.dalnorex.sleep.timer",
                28800000L),
                TimeUnit.MILLISECONDS)
            .setConstraints(constraints)
            .build()

        // Enqueue all the workers separately
        // This will enable them to be cancelled separately if need be
        instance.enqueueUniquePeriodicWork("co.dalnorex.samsung.health.body.scheduler",
            ExistingPeriodicWorkPolicy.REPLACE, bodyWorker)
        // REPLACE cancels any existing work under the same unique name and starts it again with
        // the current interval. This happens on every construction.
        instance.enqueueUniquePeriodicWork("co.dalnorex.samsung.health.daily.scheduler",
            ExistingPeriodicWorkPolicy.REPLACE, dailyWorker)
        instance.enqueueUniquePeriodicWork("co.dalnorex.samsung.health.activity.scheduler",
            ExistingPeriodicWorkPolicy.REPLACE, activityWorker)
        instance.enqueueUniquePeriodicWork("co.dalnorex.samsung.health.sleep.scheduler",
            ExistingPeriodicWorkPolicy.REPLACE, sleepWorker)
        instance.enqueueUniquePeriodicWork("co.dalnorex.samsung.health.nutrition.scheduler",
            ExistingPeriodicWorkPolicy.REPLACE, nutritionWorker)
    }

    //// Commands

    /**
     * Gets daily data from the health data store.
     * Ranges longer than 31 days are stored as weekly chunks and fetched chunk by chunk.
     * @param startDate date to start from
     * @param endDate date to end at
     * @param callback
     * @return the launched [Job]
     */
    public fun getDaily(startDate: Date, endDate: Date, callback: (Boolean) -> Unit = {}): Job {
        // The work runs on this class's scope. It is cancelled by disconnect, and after disconnect
        // the executor is shut down, so later launches cannot run.
        return launch {
            try {

                // 2678400 seconds is 31 days (31 × 86400). Only ranges strictly longer than that
                // are split, so a range of exactly 31 days goes to the getter in a single call.
                // The division truncates toward zero, so an end date before the start date gives a
                // negative span and also takes the single-call path.
                if ((endDate.time - startDate.time) / 1000 > 2678400L){
                    // 604800000 ms is one week (7 × 86400 × 1000). For example, a 70-day range
                    // gives about ten weekly start points, depending on how strideDay lays them
                    // out.
                    val chunks = storeManager.strideDay(startDate, endDate, 604800000L)
                    chunks.forEach {
                        // Truncating to whole UTC days makes the stored key a midnight instant
                        // such as "2020-03-02T00:00:00Z". The same start day always maps to the
                        // same key, so the string set keeps no duplicates. The fetched week starts
                        // at that midnight, not at the caller's exact time.
                        val instant = it.toInstant().truncatedTo(ChronoUnit.DAYS)
                        // Each chunk is written to preferences before it is fetched, so a chunk
                        // interrupted mid-run is still pending when finishChunks runs at the next
                        // construction. Nothing shown here removes a key after a fetch, so every
                        // chunk key stays in the set.
                        var currentChunks: Set<String>? = preferences.getStringSet(DAILYCHUNKS, mutableSetOf())
                        // The set from getStringSet must not be modified in place. plus builds a
                        // new set, which putStringSet can then store safely. The fallback covers a
                        // null return, which the typed default does not rule out.
                        currentChunks = currentChunks?.plus(instant.toString()) ?: mutableSetOf(instant.toString())
                        // apply writes to disk asynchronously. The in-memory preferences already
                        // hold the new set, so the next iteration reads it back.
                        preferences.edit().putStringSet(DAILYCHUNKS, currentChunks).apply()

                        val tempStartDate = Date.from(instant)
                        // The end is start plus exactly 7 days. Consecutive chunks therefore meet
                        // at their boundaries and do not overlap.
                        val tempEndDate = Date.from(instant.plusMillis(604800000L))

                        dailyGetter.getDailyData(tempStartDate, tempEndDate)
                    }
                    // Success is reported once after every chunk has been started. The per-chunk
                    // getter calls receive no callback, so the result of each chunk is not passed
                    // on to the caller.
                    callback(true)
                } else {
                    // Short ranges pass the caller's callback through, so success or failure comes
                    // from the getter itself.
                    dailyGetter.getDailyData(startDate, endDate, callback = { success -> callback(success) })
                }

            } catch (e: PermissionsNotGranted){
                // Only PermissionsNotGranted is caught. Any other exception fails the job without
                // calling the callback.
                Log.e(TAG, "Permissions for Daily not granted")
                callback(false)
            }

        }
    }


    /**
     * Gets Athlete data from the health data store.
     * @param callback
     * @return the launched [Job]
     */
    public fun getAthlete(callback: (Boolean) -> Unit = {}): Job {
        return launch {
            try {
                // The profile callback forwards whether the post succeeded.
                athlete.getUserProfile(
                    callback = {
                        callback(it)
                    }
                )
            } catch (e: PermissionsNotGranted) {
                Log.e(TAG, "Permissions for Athlete not granted")
                callback(false)
            }
        }
    }

    /**
     * Gets sleep data from the health data store.
     * Ranges longer than 31 days are stored as weekly chunks and fetched chunk by chunk.
     * @param startDate date to start from
     * @param endDate date to end at
     * @param callback
     * @return the launched [Job]
     */
    public fun getSleep(startDate: Date, endDate: Date, callback: (Boolean) -> Unit = {}): Job {
        return launch {
            try {
                if ((endDate.time - startDate.time) / 1000 > 2678400L){
                    val chunks = storeManager.strideDay(startDate, endDate, 604800000L)
                    chunks.forEach {
                        val instant = it.toInstant().truncatedTo(ChronoUnit.DAYS)
                        var currentChunks: Set<String>? = preferences.getStringSet(SLEEPCHUNKS, mutableSetOf())
                        currentChunks = currentChunks?.plus(instant.toString()) ?: mutableSetOf(instant.toString())
                        preferences.edit().putStringSet(SLEEPCHUNKS, currentChunks).apply()

                        val tempStartDate = Date.from(instant)
                        val tempEndDate = Date.from(instant.plusMillis(604800000L))

                        sleepGetter.getSleepData(tempStartDate, tempEndDate)
                    }
                    callback(true)
                } else {
                    sleepGetter.getSleepData(startDate, endDate, callback = { callback(it) })
                }
            } catch (e: PermissionsNotGranted) {
                Log.e(TAG, "Permissions for Sleep not granted")
                callback(false)
            }
        }
    }


    /**
     * Gets Body data from the health data store.
     * Ranges longer than 31 days are stored as weekly chunks and fetched chunk by chunk.
     * @param startDate date to start from
     * @param endDate date to end at
     * @param callback
     * @return the launched [Job]
     */
    public fun getBody(startDate: Date, endDate: Date, callback: (Boolean) -> Unit = {}): Job {
        return launch {
            try {
                if ((endDate.time - startDate.time) / 1000 > 2678400L){
                    val chunks = storeManager.strideDay(startDate, endDate, 604800000L)
                    chunks.forEach {
                        val instant = it.toInstant().truncatedTo(ChronoUnit.DAYS)
                        var currentChunks: Set<String>? = preferences.getStringSet(BODYCHUNKS, mutableSetOf())
                        currentChunks = currentChunks?.plus(instant.toString()) ?: mutableSetOf(instant.toString())
                        preferences.edit().putStringSet(BODYCHUNKS, currentChunks).apply()

                        val tempStartDate = Date.from(instant)
                        val tempEndDate = Date.from(instant.plusMillis(604800000L))

                        bodyGetter.getBodyData(tempStartDate, tempEndDate)
                    }
                    callback(true)
                } else {
                    bodyGetter.getBodyData(startDate, endDate, callback = { success -> callback(success)})
                }
            } catch (e: PermissionsNotGranted) {
                Log.e(TAG, "Permissions for Body not granted")
                callback(false)
            }
        }
    }


    /**
     * Gets activity data from the health data store.
     * Ranges longer than 31 days are stored as weekly chunks and fetched chunk by chunk.
     * @param startDate date to start from
     * @param endDate date to end at
     * @param callback
     * @return the launched [Job]
     */
    public fun getActivity(startDate: Date, endDate: Date, callback: (Boolean) -> Unit = {}): Job {
        return launch {
            try {

                if ((endDate.time - startDate.time) / 1000 > 2678400L){
                    val chunks = storeManager.strideDay(startDate, endDate, 604800000L)
                    chunks.forEach {
                        val instant = it.toInstant().truncatedTo(ChronoUnit.DAYS)
                        var currentChunks: Set<String>? = preferences.getStringSet(ACTIVITYCHUNKS, mutableSetOf())
                        currentChunks = currentChunks?.plus(instant.toString()) ?: mutableSetOf(instant.toString())
                        preferences.edit().putStringSet(ACTIVITYCHUNKS, currentChunks).apply()

                        val tempStartDate = Date.from(instant)
                        val tempEndDate = Date.from(instant.plusMillis(604800000L))

                        activityGetter.getActivityData(tempStartDate, tempEndDate)
                    }
                    callback(true)
                } else {
                    activityGetter.getActivityData(startDate, endDate, callback = { success -> callback(success)})
                }
            } catch (e: PermissionsNotGranted) {
                Log.e(TAG, "Permissions for Activity not granted")
                callback(false)
            }
        }
    }


    /**
     * Menstruation data is not implemented yet; the launched job fails with [NotImplementedError].
     * @param startDate date to start from
     * @param endDate date to end at
     * @return the launched [Job]
     */
    public fun getMenstruation(startDate: Date, endDate: Date) : Job {
        return launch {
           // The job fails. The scope's Job is a SupervisorJob, so the failure does not cancel
           // that Job or stop later launches on this instance.
           throw NotImplementedError("Datatype not implemented yet")
        }
    }

    /**
     * Gets nutrition data from the health data store.
     * Ranges longer than 31 days are stored as weekly chunks and fetched chunk by chunk.
     *
     * @param startDate date to start from
     * @param endDate date to end at
     * @return the launched [Job]
     */
    public fun getNutrition(startDate: Date, endDate: Date, callback: (Boolean) -> Unit = {}) : Job {
        return launch {
            try {
                if ((endDate.time - startDate.time) / 1000 > 2678400L){
                    val chunks = storeManager.strideDay(startDate, endDate, 604800000L)
                    chunks.forEach {
                        val instant = it.toInstant().truncatedTo(ChronoUnit.DAYS)
                        var currentChunks: Set<String>? = preferences.getStringSet(NUTRITIONCHUNKS, mutableSetOf())
                        currentChunks = currentChunks?.plus(instant.toString()) ?: mutableSetOf(instant.toString())
                        preferences.edit().putStringSet(NUTRITIONCHUNKS, currentChunks).apply()

                        val tempStartDate = Date.from(instant)
                        val tempEndDate = Date.from(instant.plusMillis(604800000L))

                        nutritionGetter.getNutritionData(tempStartDate, tempEndDate)
                    }
                    callback(true)
                } else {
                    nutritionGetter.getNutritionData(startDate, endDate, callback = {success -> callback(success)})
                }
            } catch (e: PermissionsNotGranted){
                Log.e(TAG, "Permissions for Nutrition not granted")
                callback(false)
            }
        }
    }

    /**
     * Requests permissions again, cancels running coroutines and shuts down the executor
     */
    public fun disconnect(){
        // A permission request is made with no explicit argument before cancelling. The order is
        // kept so the request is issued while the scope is still alive.
        storeManager.requestPermission()
        job.cancel()
        // shutdown lets tasks already queued finish, but any new launch on this scope is rejected.
        singleThreadExecutor.shutdown()
        Log.i(TAG, "Stopped Terra Scheduler")
    }


    /** Checks Permissions for the DataType enums Applicable **/
    public fun checkPermissions(permissions: Set<SamsungHealthPermissions>){
        launch {
            // reduce throws on an empty set, and that failure surfaces inside the launched job.
            // Each enum contributes its own permission set, and union removes duplicates.
            val permissionsNeeded = permissions.map { it.permissions_ }.reduce { acc, set -> acc union set }
            storeManager.requestPermission(permissionsNeeded)
        }
    }

    /**
     * Called from init before the schedulers start, so weeks saved by an interrupted long-range
     * fetch are sent again on every construction. The calls are synchronous on the constructing
     * thread.
     */
    private fun finishChunks() {
        // Get Daily, Body and Nutrition
        val preferences = context.getSharedPreferences(TERRA_PREFS, Context.MODE_PRIVATE)
        // The default makes a missing key an empty set, so on first run nothing is sent.
        val dailyDates = preferences.getStringSet(DAILYCHUNKS, mutableSetOf())!!
        val bodyDates = preferences.getStringSet(BODYCHUNKS, mutableSetOf())!!
        val nutritionDates = preferences.getStringSet(NUTRITIONCHUNKS, mutableSetOf())!!

        // Get Activity
        val activityDates = preferences.getStringSet(ACTIVITYCHUNKS, mutableSetOf())!!

        // Get Sleep
        val sleepDates = preferences.getStringSet(SLEEPCHUNKS, mutableSetOf())!!

        // Send this pending data
        dailyDates.forEach {
                currentInstant ->
            val currentStartDate = Date.from(Instant.parse(currentInstant))
            // 604800 seconds is the same one-week span used when the chunk was stored, so the
            // replayed window matches the original chunk exactly.
            val currentEndDate = Date.from(Instant.parse(currentInstant).plusSeconds(604800L))
            dailyGetter.getDailyData(currentStartDate, currentEndDate)
        }

        nutritionDates.forEach {
                currentInstant ->
            val currentStartDate = Date.from(Instant.parse(currentInstant))
            val currentEndDate = Date.from(Instant.parse(currentInstant).plusSeconds(604800L))
            nutritionGetter.getNutritionData(currentStartDate, currentEndDate)
        }

        bodyDates.forEach {
                currentInstant ->
            val currentStartDate = Date.from(Instant.parse(currentInstant))
            val currentEndDate = Date.from(Instant.parse(currentInstant).plusSeconds(604800L))
            bodyGetter.getBodyData(currentStartDate, currentEndDate)
        }

        activityDates.forEach {
                currentInstant ->
            val currentStartDate = Date.from(Instant.parse(currentInstant))
            val currentEndDate = Date.from(Instant.parse(currentInstant).plusSeconds(604800L))
            activityGetter.getActivityData(currentStartDate, currentEndDate)
        }

        sleepDates.forEach {
                currentInstant ->
            val currentStartDate = Date.from(Instant.parse(currentInstant))
            val currentEndDate = Date.from(Instant.parse(currentInstant).plusSeconds(604800L))
            sleepGetter.getSleepData(currentStartDate, currentEndDate)
        }
    }

    companion object {
        const val ACTIVITYCHUNKS = "co.dalnorex.terra.samsung.activity"
        const val BODYCHUNKS = "co.dalnorex.terra.samsung.body"
        const val DAILYCHUNKS = "co.dalnorex.terra.samsung.daily"
        const val NUTRITIONCHUNKS = "co.dalnorex.terra.samsung.nutrition"
        const val SLEEPCHUNKS = "co.dalnorex.terra.samsung.sleep"
        const val TAG = "SamsungHealthManager"
        const val TERRA_PREFS = "co.dalnorex.terra.prefs"
    }
}
