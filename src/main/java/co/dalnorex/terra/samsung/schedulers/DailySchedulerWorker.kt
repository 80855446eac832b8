package co.dalnorex.terra.samsung.schedulers

import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import co.dalnorex.terra.PermissionsNotGranted
import co.dalnorex.terra.samsung.HealthStoreManager
import co.dalnorex.terra.samsung.getters.Daily
import com.google.android.libraries.healthdata.HealthDataService
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.Date

class DailySchedulerWorker(private val context: Context, private val params: WorkerParameters): CoroutineWorker(context, params) {

    companion object {
        const val TAG = "SamsungHealthSchedulerDaily"
        /**
         * Same string as ActivitySchedulerWorker.LastUpdatedActivity, so both workers share one
         * stored value under this key.
         */
        const val LastUpdatedDaily = "co.dalnorex.autotime.activity"
    }

    private fun getUniqueId(): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    /**
     * Runs the fetch within the worker and reports its outcome to WorkManager, asking for a retry
     * if it fails.
     */
    override suspend fun doWork(): Result {

        val prefs = context.getSharedPreferences(
            "co.dalnorex.terra.prefs",
            Context.MODE_PRIVATE)

        val client = HealthDataService.getClient(context)
        val storeManager = HealthStoreManager(client)

        // The !! throws NullPointerException if "co.dalnorex.dev.id" was never stored, failing
        // doWork itself.
        val dailyGetter = Daily(storeManager, prefs.getString("co.dalnorex.dev.id", null)!!, getUniqueId())

        // The fetch runs within the worker; success is reported only after it returns
        return try {
            fetchDailyData(prefs, dailyGetter)
            Result.success()
        } catch (e: Exception) {
            Log.e(TAG, "Daily fetch failed", e)
            Result.retry()
        }
    }

    private fun fetchDailyData(prefs: SharedPreferences, dailyGetter: Daily) {
        try {
            // Start from the last stored update, or from the start of today (UTC) if none
            val dateFrom = Date.from(
                Instant.ofEpochSecond(
                    prefs.getLong(
                        LastUpdatedDaily,
                        LocalDate.now(ZoneOffset.UTC).atStartOfDay().toInstant(ZoneOffset.UTC).epochSecond
                    )
                )
            )

            val dateTime = Date.from(Instant.now())
        dailyGetter.getDailyData(
            startDate = dateFrom,
            endDate = dateTime) {
            // The saved epoch second comes from the callback's own clock read, which is later than
            // dateTime, so the next window starts after this one ended.
            prefs.edit().putLong(LastUpdatedDaily, Instant.now().epochSecond).apply()
        }
        } catch (e: PermissionsNotGranted) {
            // Only this exception is caught; on it, the stored start stays as it was for the next
            // run.
            Log.e(TAG, "Permission not fully granted for this endpoint!")
        }
    }
}
