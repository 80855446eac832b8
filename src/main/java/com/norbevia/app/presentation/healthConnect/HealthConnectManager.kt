/*
 * Reads the user's Health Connect data one UTC day at a time and sends one combined entry per day
 * through the injected addHealthEntry operation. At construction it records whether the Health
 * Connect package is installed and sets the SDK availability state; the client itself is created
 * only on the first read. checkPermissionsAndRun only calls its connected callback when every
 * permission in PERMISSIONS is granted. connected fetches from seven days back to now, while sync
 * starts from the last-update timestamp kept in preferences. fetchInformation builds a
 * HealthConnectDataRequest for each day window and tells preferences to record the sync once the
 * loop finishes.
 */
package com.norbevia.app.presentation.healthConnect

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Build
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.changes.Change
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.ExerciseSessionRecord
import androidx.health.connect.client.records.FloorsClimbedRecord
import androidx.health.connect.client.records.HeartRateRecord
import androidx.health.connect.client.records.HydrationRecord
import androidx.health.connect.client.records.NutritionRecord
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.records.RestingHeartRateRecord
import androidx.health.connect.client.records.SleepSessionRecord
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.TotalCaloriesBurnedRecord
import androidx.health.connect.client.records.WeightRecord
import androidx.health.connect.client.request.AggregateRequest
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.time.TimeRangeFilter
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.structure.request.HealthConnectDataRequest
import com.norbevia.app.domain.structure.request.HealthConnectMeasurement
import com.norbevia.app.domain.structure.request.Measurements
import com.norbevia.app.presentation.util.extension.isAppInstalled
import java.time.Instant
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The unchecked-cast suppression covers the whole class, including the generic `as T?` cast in
 * readRecord.
 */
@Suppress("UNCHECKED_CAST")
class HealthConnectManager(
    private val context: Context,
    private val addHealthEntry: Operation<HealthConnectDataRequest, Unit>,
    private val preferences: HealthConnectPreferences,
    private val parser: HealthConnectParser
) {
    /**
     * Package name used only to compute isHealthConnectInstalled, which in turn gates the fetch
     * started by sync.
     */
    private val healthConnectPackage = "com.google.android.apps.healthdata"

    /**
     * Computed once when the manager is built, so installing Health Connect afterwards is not seen
     * until a new manager is created.
     */
    val isHealthConnectInstalled: Boolean = context.packageManager.isAppInstalled(healthConnectPackage)

    /**
     * Lazy, so getOrCreate is not called during construction; checkAvailability uses the static
     * getSdkStatus and does not touch this client.
     */
    private val healthConnectClient by lazy {
        HealthConnectClient.getOrCreate(context)
    }

    /**
     * checkPermissionsAndRun tests this set with containsAll, so every entry must be granted,
     * including nutrition and hydration, which fetchInformation does not read.
     */
    val PERMISSIONS = setOf(
        HealthPermission.getReadPermission(NutritionRecord::class),
        HealthPermission.getReadPermission(HeartRateRecord::class),
        HealthPermission.getReadPermission(StepsRecord::class),
        HealthPermission.getReadPermission(WeightRecord::class),
        HealthPermission.getReadPermission(SleepSessionRecord::class),
        HealthPermission.getReadPermission(HydrationRecord::class),
        HealthPermission.getReadPermission(FloorsClimbedRecord::class),
        HealthPermission.getReadPermission(TotalCaloriesBurnedRecord::class),
        HealthPermission.getReadPermission(ExerciseSessionRecord::class),
        HealthPermission.getReadPermission(RestingHeartRateRecord::class)
    )

    /**
     * Uses the client passed in rather than the lazy field. connected is launched on GlobalScope,
     * so it runs detached from the caller, while requestPermission runs inline in the calling
     * coroutine.
     */
    suspend fun checkPermissionsAndRun(
        healthConnectClient: HealthConnectClient,
        view: View,
        requestPermission: () -> Unit,
        connected: () -> Unit
    ) {
        // Suspends until the permission controller returns the set of permission strings already
        // granted to this app.
        val granted = healthConnectClient.permissionController.getGrantedPermissions()
        if (granted.containsAll(PERMISSIONS)) {
            GlobalScope.launch {
                connected()
            }
        } else {
            requestPermission()
        }
    }

    /**
     * Lazily maps package name to app info for every activity that handles the
     * permissions-rationale intent; the map is built on first access and never refreshed.
     */
    val healthConnectCompatibleApps by lazy {
        val intent = Intent("androidx.health.ACTION_SHOW_PERMISSIONS_RATIONALE")
        val packageManager = context.packageManager

        val installedApps =
            packageManager.queryIntentActivities(intent, PackageManager.MATCH_ALL)

        // associate keeps the last pair for a repeated key, so several matching activities from
        // one package give a single entry.
        installedApps.associate {
            // The icon is null when Resources.NotFoundException is thrown, and the entry is still
            // added.
            val icon = try {
                packageManager.getApplicationIcon(it.activityInfo.packageName)
            } catch (e: Resources.NotFoundException) {
                null
            }

            val appName =
                packageManager.getApplicationLabel(it.activityInfo.applicationInfo).toString()
            it.activityInfo.packageName to HealthConnectAppInfo(
                packageName = it.activityInfo.packageName,
                appName = appName,
                icon = icon,
            )
        }
    }

    /**
     * Compose state, so UI reading it recomposes when checkAvailability sets it; it starts as
     * NOT_SUPPORTED and can only be assigned inside this class.
     */
    var availability: MutableState<HealthConnectAvailability> = mutableStateOf(HealthConnectAvailability.NOT_SUPPORTED)
        private set

    /**
     * Negative because connected passes it to Calendar.add to step back in time, e.g. from the
     * 10th of a month to the 3rd.
     */
    private val amountOfPreviousDaysToSearch = -7

    /**
     * Property initializers and init blocks run in source order, so this block must stay below the
     * availability declaration or it would write to a state that is not yet set.
     */
    init {
        checkAvailability()
    }

    /**
     * Health Connect requires that the underlying Health Connect APK is installed on the device.
     * [HealthConnectClient.getSdkStatus] will determine whether this APK is correctly installed.
     */
    private fun isSupported() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1

    /**
     * Checked in order: SDK_AVAILABLE gives INSTALLED; otherwise API 27 or higher gives
     * NOT_INSTALLED, because Health Connect could still be installed; anything older gives
     * NOT_SUPPORTED.
     */
    private fun checkAvailability() {
        availability.value = when {
            HealthConnectClient.getSdkStatus(context) == HealthConnectClient.SDK_AVAILABLE -> {
                HealthConnectAvailability.INSTALLED
            }
            isSupported() -> {
                HealthConnectAvailability.NOT_INSTALLED
            }
            else -> {
                HealthConnectAvailability.NOT_SUPPORTED
            }
        }
    }

    /**
     * reified T lets T::class build the request; the result is the first record in the window, or
     * null when there is none.
     */
    private suspend inline fun <reified T : Record> readRecord(startInstant: Instant, endInstant: Instant): T? {
        val request = ReadRecordsRequest(
            T::class,
            timeRangeFilter = TimeRangeFilter.between(startInstant, endInstant)
        )
        val response = healthConnectClient.readRecords(request)

        println("@Records : ${response.records}")
        val response2 = healthConnectClient.readRecords(request)

        return response2.records.getOrNull(0) as T?
    }

    /**
     * Health Connect averages every heart-rate sample in the window on its side; the result is
     * null when no samples exist.
     */
    private suspend fun heartRateAverage(startInstant: Instant, endInstant: Instant): Long? {
        val response =
            healthConnectClient.aggregate(
                AggregateRequest(
                    setOf(HeartRateRecord.BPM_AVG),
                    TimeRangeFilter.between(startInstant, endInstant)
                )
            )

        return response[HeartRateRecord.BPM_AVG]
    }

    /**
     * Each day's reads run one after another in the caller's coroutine. An exception from any read
     * ends the loop, so later days are skipped and preferences.sync is not reached.
     */
    internal suspend fun fetchInformation(view: View, startInstant: Instant, endInstant: Instant) {

        // Normalized to 00:01 UTC on the start's UTC day; e.g. a start at 15:30 UTC gives 00:01
        // UTC that same day.
        var currentInstant = this.startInstant(startInstant)

        // The day holding endInstant is still processed when endInstant falls after 00:01 UTC, and
        // its window runs to 23:59 even if that is later than endInstant.
        while (currentInstant.isBefore(endInstant)) {
            val endOfDay = endOfDayInstant(currentInstant)

            val weightRecord = run {

                val response =
                    healthConnectClient.readRecords(
                        ReadRecordsRequest(
                            WeightRecord::class,
                            timeRangeFilter = TimeRangeFilter.between(
                                currentInstant,
                                endOfDay
                            )
                        )
                    )

                println("@Records : ${response.records}")
                val response2 =
                    healthConnectClient.readRecords(
                        ReadRecordsRequest(
                            WeightRecord::class,
                            timeRangeFilter = TimeRangeFilter.between(
                                currentInstant,
                                endOfDay
                            )
                        )
                    )

                // As with the per-day reads below other than steps, floors and calories, only the first
                // record in the day window is kept, so a day with several weigh-ins reports just one of them.
                response2.records.getOrNull(0)
            }



            val exerciseSessionRecord = run {
                val response =
                    healthConnectClient.readRecords(
                        ReadRecordsRequest(
                            ExerciseSessionRecord::class,
                            timeRangeFilter = TimeRangeFilter.between(
                                currentInstant,
                                endOfDay
                            )
                        )
                    )

                println("@Records : ${response.records}")
                val response2 =
                    healthConnectClient.readRecords(
                        ReadRecordsRequest(
                            ExerciseSessionRecord::class,
                            timeRangeFilter = TimeRangeFilter.between(
                                currentInstant,
                                endOfDay
                            )
                        )
                    )

                response2.records.getOrNull(0)
            }



            val floorsRecord = run {
                val response =
                    healthConnectClient.readRecords(
                        ReadRecordsRequest(
                            FloorsClimbedRecord::class,
                            timeRangeFilter = TimeRangeFilter.between(
                                currentInstant,
                                endOfDay
                            )
                        )
                    )

                println("@Records : ${response.records}")
                val response2 =
                    healthConnectClient.readRecords(
                        ReadRecordsRequest(
                            FloorsClimbedRecord::class,
                            timeRangeFilter = TimeRangeFilter.between(
                                currentInstant,
                                endOfDay
                            )
                        )
                    )

                // Floors are summed over every record in the window. No records gives null rather
                // than 0, so floors_climbed stays null for that day.
                response2.records.takeIf { it.isNotEmpty() }?.sumOf { it.floors }
            }



            val sleepRecord = run {
                val response =
                    healthConnectClient.readRecords(
                        ReadRecordsRequest(
                            SleepSessionRecord::class,
                            timeRangeFilter = TimeRangeFilter.between(
                                currentInstant,
                                endOfDay
                            )
                        )
                    )

                println("@Records : ${response.records}")
                val response2 =
                    healthConnectClient.readRecords(
                        ReadRecordsRequest(
                            SleepSessionRecord::class,
                            timeRangeFilter = TimeRangeFilter.between(
                                currentInstant,
                                endOfDay
                            )
                        )
                    )

                response2.records.getOrNull(0)
            }



            val stepsRecord = run {
                val response =
                    healthConnectClient.readRecords(
                        ReadRecordsRequest(
                            StepsRecord::class,
                            timeRangeFilter = TimeRangeFilter.between(
                                currentInstant,
                                endOfDay
                            )
                        )
                    )

                println("@Records : ${response.records}")
                val response2 =
                    healthConnectClient.readRecords(
                        ReadRecordsRequest(
                            StepsRecord::class,
                            timeRangeFilter = TimeRangeFilter.between(
                                currentInstant,
                                endOfDay
                            )
                        )
                    )

                // Step counts from all records in the window are added as a Long; an empty window
                // gives null.
                response2.records.takeIf { it.isNotEmpty() }?.sumOf { it.count }
            }


            val caloriesRecord = run {

                val response =
                    healthConnectClient.readRecords(
                        ReadRecordsRequest(
                            TotalCaloriesBurnedRecord::class,
                            timeRangeFilter = TimeRangeFilter.between(
                                currentInstant,
                                endOfDay
                            )
                        )
                    )

                println("@Records : ${response.records}")
                val response2 =
                    healthConnectClient.readRecords(
                        ReadRecordsRequest(
                            TotalCaloriesBurnedRecord::class,
                            timeRangeFilter = TimeRangeFilter.between(
                                currentInstant,
                                endOfDay
                            )
                        )
                    )
                // Energy is summed in kilocalories across all records; an empty window gives null,
                // which becomes 0 when the request is built.
                response2.records.takeIf { it.isNotEmpty() }?.sumOf { it.energy.inKilocalories }
            }

            // Instant.toString yields an ISO-8601 UTC string; the parsed date is shared by the
            // measurement and the day's request. A day with no weight record reports 0.0 kg.
            val date = parser.getDate(currentInstant.toString())

            // Rounded to two decimals; a fixed locale keeps the decimal point parseable
            val measurement = HealthConnectMeasurement(
                measurement_time = date,
                weight_kg = String.format(
                    Locale.ROOT,
                    "%.2f",
                    weightRecord?.weight?.inKilograms ?: 0.0
                ).toDouble(),
            )

            // Average BPM for the same window, taken from the aggregate call.
            val heartRateAverage = heartRateAverage(
                startInstant = currentInstant,
                endInstant = endOfDay
            )

            // Only the first resting heart-rate record in the window is used for resting_hr.
            val restingHeartRate = run {
                val response =
                    healthConnectClient.readRecords(
                        ReadRecordsRequest(
                            RestingHeartRateRecord::class,
                            timeRangeFilter = TimeRangeFilter.between(
                                currentInstant,
                                endOfDay
                            )
                        )
                    )

                println("@Records : ${response.records}")
                val response2 =
                    healthConnectClient.readRecords(
                        ReadRecordsRequest(
                            RestingHeartRateRecord::class,
                            timeRangeFilter = TimeRangeFilter.between(
                                currentInstant,
                                endOfDay
                            )
                        )
                    )
                response2.records.getOrNull(0)
            }

            // Sleep duration comes from the parser using only the first sleep session in the
            // window, or null when there is none.
            val sleepTime = parser.getSleepTime(sleepRecord)

            // toInt truncates: 3.7 floors becomes 3 and 2150.8 kcal becomes 2150. Steps and floors
            // stay null when empty, while calories fall back to 0.
            val healthConnectData = HealthConnectDataRequest(
                provider = "Samsung",
                duration_asleep_state_seconds = sleepTime,
                steps = stepsRecord?.toInt(),
                floors_climbed = floorsRecord?.toInt(),
                avg_hr_variability = heartRateAverage,
                resting_hr = restingHeartRate?.beatsPerMinute?.toInt() ?: null,
                date = date,
                total_burned_calories = caloriesRecord?.toInt() ?: 0,
                measurements_data = Measurements(listOf(measurement)),
            )

            println("@Google :: >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>")
            println("@Google :: $currentInstant -> $endOfDay")
            println("@Google :: $healthConnectData")
            println("@Google :: Calories => $caloriesRecord")
            println("@Google :: Sessions Records => $exerciseSessionRecord")
            println("@Google :: Heart => $heartRateAverage")
            println("@Google :: Sleep => $sleepRecord")
            println("@Google ::  >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>")

            // The entry is submitted per day inside the loop, and the loop goes on to the next day
            // after subscribe returns. onErrorReturn turns a failure into a normal completion, so
            // no error reaches subscribe.
            addHealthEntry.invoke(healthConnectData)
                .runWith(view, true, false, false)
                .map {
                    println("@Google :: Requested with Success")
                }
                .onErrorReturn {

                }
                .subscribe()

            // Adding one day to an Instant adds exactly 86400 seconds, so each window keeps
            // starting at 00:01 UTC.
            currentInstant = currentInstant.plus(1, ChronoUnit.DAYS)
        }
        println("@Google :: End of Session")
        // Runs once, after every day window has been read and submitted.
        preferences.sync {
            println("@Google : Sync saved with success")
        }
    }

    /**
     * Same UTC calendar day at 23:59:00, whatever the device's time zone.
     */
    private fun endOfDayInstant(current: Instant): Instant {
        val end = current.atZone(ZoneOffset.UTC)
            .withHour(23)
            .withMinute(59)
            .withSecond(0)
            .withNano(0).toInstant()
        return end
    }

    /**
     * 00:01:00 UTC on the same UTC calendar day as the given instant.
     */
    private fun startInstant(start: Instant): Instant {
        return start.atZone(ZoneOffset.UTC)
            .withHour(0)
            .withMinute(1)
            .withSecond(0)
            .withNano(0).toInstant()
    }

    /**
     * NoMoreChanges carries the token for the next changes request, and ChangeList carries one
     * batch of Change entries.
     */
    sealed class ChangesMessage {
        data class NoMoreChanges(val nextChangesToken: String) : ChangesMessage()
        data class ChangeList(val changes: List<Change>) : ChangesMessage()
    }

    /**
     * lastUpdate answers through a callback. A null value leaves the sync idle; otherwise the
     * fetch runs on GlobalScope from the stored time to now, and only when the Health Connect
     * package was found at construction.
     */
    fun sync(view: View) {
        preferences.lastUpdate {
            if (it != null)
                if (isRefreshTimeoutReached(it)) {
                    GlobalScope.launch {

                        val cal = Calendar.getInstance()
                        // The stored value is read as epoch milliseconds, so toLong throws
                        // NumberFormatException if it is not a plain number.
                        cal.timeInMillis = it.toLong()

                        println("@Google :: SYNC => ${cal.toInstant()}  -> ${Instant.now()}")
                        if (isHealthConnectInstalled)
                            fetchInformation(
                                view,
                                cal.toInstant(),
                                Instant.now(),
                            )
                    }
                }
        }
    }

    /**
     * Whole minutes since the stored epoch-millis value, using integer division: 150000 ms ago
     * gives 2. Since the check is diff >= 0, it is true for any timestamp that is not in the
     * future, including one 30 seconds old (diff 0).
     */
    private fun isRefreshTimeoutReached(it: String): Boolean {
        val diff =
            ((Calendar.getInstance().time.time - it.toLong()) / 1000 / 60)
        println("#SAMSUNG Sync minutes difference -> $diff")
        return diff >= 0
    }

    /**
     * Steps back seven days from the current local time; fetchInformation then moves that start to
     * 00:01 UTC. At 10:00 UTC this gives eight windows: the day seven days ago through today.
     */
    suspend fun connected(view: View) {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, amountOfPreviousDaysToSearch)

        fetchInformation(
            view,
            calendar.toInstant(),
            endInstant = Instant.now(),
        )
    }
}
