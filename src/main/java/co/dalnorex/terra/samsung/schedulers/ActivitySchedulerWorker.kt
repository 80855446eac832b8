package co.dalnorex.terra.samsung.schedulers

import android.content.Context
import android.provider.Settings
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import co.dalnorex.terra.PermissionsNotGranted
import co.dalnorex.terra.samsung.HealthStoreManager
import co.dalnorex.terra.samsung.getters.Activity
import com.google.android.libraries.healthdata.HealthDataService
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

class ActivitySchedulerWorker(private val context: Context, private val params: WorkerParameters): CoroutineWorker(context, params) {

    companion object {
        const val TAG = "SamsungHealthSchedulerActivity"
        /**
         * Key under which a last-update time could be stored; this worker never reads or writes
         * it.
         */
        const val LastUpdatedActivity = "co.dalnorex.autotime.activity"
    }

    /**
     * Settings.Secure.ANDROID_ID for this device, passed to the getter as its second id.
     */
    private fun getUniqueId(): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    /**
     * Builds the getter, runs the fetch and reports success once it completes, or asks
     * WorkManager to retry if it fails.
     */
    override suspend fun doWork(): Result {

        val prefs = context.getSharedPreferences(
            "co.dalnorex.terra.prefs",
            Context.MODE_PRIVATE)

        val client = HealthDataService.getClient(context)
        val storeManager = HealthStoreManager(client)

        // The !! throws NullPointerException if "co.dalnorex.dev.id" was never saved, which fails
        // doWork before the thread starts.
        val activityGetter = Activity(storeManager, prefs.getString("co.dalnorex.dev.id", null)!!, getUniqueId())

        // The fetch runs within the worker; success is reported only after it completes
        return try {
            fetchActivityData(activityGetter)
            Result.success()
        } catch (e: Exception) {
            Log.e(TAG, "Activity fetch failed", e)
            Result.retry()
        }
    }

    private fun fetchActivityData(activityGetter: Activity) {
        // Only PermissionsNotGranted is caught; any other exception escapes to doWork.
        try {
            // Activity is always fetched from the start of the current day (device time zone)
            val dateFrom = Date.from(
                    LocalDate
                    .now()
                    .atStartOfDay(ZoneId.systemDefault())
                    .toInstant()
            )

            // The window ends at this moment; with the start fixed to today, each run covers the
            // whole day again.
            val dateTime = Date.from(Instant.now())
            activityGetter.getActivityData(
                startDate = dateFrom,
                endDate = dateTime)
        } catch (e: PermissionsNotGranted) {
            Log.e(TAG, "Permission not fully granted for this endpoint!")
        }
    }
}
