package co.dalnorex.terra.samsung.schedulers

import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import co.dalnorex.terra.PermissionsNotGranted
import co.dalnorex.terra.samsung.HealthStoreManager
import co.dalnorex.terra.samsung.getters.Body
import com.google.android.libraries.healthdata.HealthDataService
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.Date

class BodySchedulerWorker(private val context: Context, private val params: WorkerParameters): CoroutineWorker(context, params) {

    companion object {
        const val TAG = "SamsungHealthSchedulerBody"
        /**
         * Stores epoch seconds, and is read back as the start of the next run's window.
         */
        const val LastUpdatedBody = "co.dalnorex.autotime.body"
    }

    private fun getUniqueId(): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    /**
     * Runs the fetch within the work and asks WorkManager to retry it if it fails.
     */
    override suspend fun doWork(): Result {

        val prefs = context.getSharedPreferences(
            "co.dalnorex.terra.prefs",
            Context.MODE_PRIVATE
        )

        val client = HealthDataService.getClient(context)
        val storeManager = HealthStoreManager(client)

        // The !! throws NullPointerException if "co.dalnorex.dev.id" is missing; that happens
        // inside doWork, not in the thread.
        val bodyGetter = Body(storeManager, prefs.getString("co.dalnorex.dev.id", null)!!, getUniqueId())

        // The fetch runs within the work; a failure is reported so the work is retried
        return try {
            fetchBodyData(prefs, bodyGetter)
            Result.success()
        } catch (e: Exception) {
            Log.e(TAG, "Body fetch failed", e)
            Result.retry()
        }
    }

    private fun fetchBodyData(prefs: SharedPreferences, bodyGetter: Body) {
        try {
            // Start from the last stored update, or from the start of today (UTC) if none
            val dateFrom = Date.from(
                Instant.ofEpochSecond(
                    prefs.getLong(
                        LastUpdatedBody,
                        LocalDate.now(ZoneOffset.UTC).atStartOfDay().toInstant(ZoneOffset.UTC).epochSecond
                    )
                )
            )

            val dateTime = Date.from(Instant.now())
            bodyGetter.getBodyData(
                startDate = dateFrom,
                endDate = dateTime) {
                // The time saved is taken when the callback runs, not the window's end, so data
                // stamped between the two is left out of the next window.
                prefs.edit().putLong(LastUpdatedBody, Instant.now().epochSecond).apply()
            }
        } catch (e: PermissionsNotGranted) {
            // Only PermissionsNotGranted is caught; the stored time is then left unchanged, so the
            // next run asks for the same start again.
            Log.e(TAG, "Permission not fully granted for this endpoint!")
        }
    }
}
