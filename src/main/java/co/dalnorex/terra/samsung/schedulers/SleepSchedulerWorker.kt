package co.dalnorex.terra.samsung.schedulers

import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import co.dalnorex.terra.PermissionsNotGranted
import co.dalnorex.terra.samsung.HealthStoreManager
import co.dalnorex.terra.samsung.getters.Sleep
import com.google.android.libraries.healthdata.HealthDataService
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.Date

class SleepSchedulerWorker(private val context: Context, private val params: WorkerParameters): CoroutineWorker(context, params) {

    companion object {
        const val TAG = "SamsungHealthSchedulerSleep"
        /**
         * Stores epoch seconds; each successful fetch moves the next run's start forward to it.
         */
        const val LastUpdatedSleep = "co.dalnorex.autotime.sleep"
    }

    private fun getUniqueId(): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    /**
     * Runs the fetch and reports success once it returns; other failures ask WorkManager to
     * retry.
     */
    override suspend fun doWork(): Result {

        val prefs = context.getSharedPreferences(
            "co.dalnorex.terra.prefs",
            Context.MODE_PRIVATE)

        val client = HealthDataService.getClient(context)
        val storeManager = HealthStoreManager(client)

        // The !! throws NullPointerException if "co.dalnorex.dev.id" is missing, so the saved id
        // must exist before scheduling.
        val sleepGetter = Sleep(storeManager, prefs.getString("co.dalnorex.dev.id", null)!!, getUniqueId())

        // The fetch runs inside the worker; the result reflects whether it finished
        return try {
            fetchSleepData(prefs, sleepGetter)
            Result.success()
        } catch (e: Exception) {
            Log.e(TAG, "Sleep fetch failed", e)
            Result.retry()
        }
    }

    private fun fetchSleepData(prefs: SharedPreferences, sleepGetter: Sleep) {
        try {
            // Start from the last stored update, or from the start of today (UTC) if none
            val dateFrom = Date.from(
                Instant.ofEpochSecond(
                    prefs.getLong(
                        LastUpdatedSleep,
                        LocalDate.now(ZoneOffset.UTC).atStartOfDay().toInstant(ZoneOffset.UTC).epochSecond
                    )
                )
            )

            val dateTime = Date.from(Instant.now())
            sleepGetter.getSleepData(
                startDate = dateFrom,
                endDate = dateTime) {
                // Saved when the callback runs, which is later than dateTime, so the next window
                // starts after the point this one ended.
                prefs.edit().putLong(LastUpdatedSleep, Instant.now().epochSecond).apply()
            }
        } catch (e: PermissionsNotGranted) {
            // On this exception the stored time is not moved, so the next run retries from the
            // same start.
            Log.e(TAG, "Permission not fully granted for this endpoint!")
        }
    }
}
