package co.dalnorex.terra.samsung.schedulers

import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import co.dalnorex.terra.PermissionsNotGranted
import co.dalnorex.terra.samsung.HealthStoreManager
import co.dalnorex.terra.samsung.getters.Nutrition
import com.google.android.libraries.healthdata.HealthDataService
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.Date

class NutritionSchedulerWorker(private val context: Context, private val params: WorkerParameters): CoroutineWorker(context, params) {

    companion object {
        const val TAG = "SamsungHealthSchedulerNutrition"
        /**
         * Stores epoch seconds of the last completed fetch; it sets where the next window begins.
         */
        const val LastUpdatedNutrition = "co.dalnorex.autotime.nutrition"
    }

    private fun getUniqueId(): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    /**
     * The fetch runs inside the worker, so an error other than a missing permission lets
     * WorkManager retry.
     */
    override suspend fun doWork(): Result {

        val prefs = context.getSharedPreferences(
            "co.dalnorex.terra.prefs",
            Context.MODE_PRIVATE)

        val client = HealthDataService.getClient(context)
        val storeManager = HealthStoreManager(client)

        // The !! throws NullPointerException when "co.dalnorex.dev.id" is absent, before any
        // thread is made.
        val nutritionGetter = Nutrition(storeManager, prefs.getString("co.dalnorex.dev.id", null)!!, getUniqueId())

        // The fetch runs in the worker; an error other than the permission one asks for a retry
        return try {
            fetchNutritionData(prefs, nutritionGetter)
            Result.success()
        } catch (e: Exception) {
            Log.e(TAG, "Nutrition fetch failed", e)
            Result.retry()
        }
    }

    private fun fetchNutritionData(prefs: SharedPreferences, nutritionGetter: Nutrition) {
        try {
            // Start from the last stored update, or from the start of today (UTC) if none
            val dateFrom = Date.from(
                Instant.ofEpochSecond(
                    prefs.getLong(
                        LastUpdatedNutrition,
                        LocalDate.now(ZoneOffset.UTC).atStartOfDay().toInstant(ZoneOffset.UTC).epochSecond
                    )
                )
            )

            val dateTime = Date.from(Instant.now())
            nutritionGetter.getNutritionData(
                startDate = dateFrom,
                endDate = dateTime) {
                // Written only from the getter's callback, so if the callback never runs the same
                // start is reused next time. The value is the callback's time, not dateTime.
                prefs.edit().putLong(LastUpdatedNutrition, Instant.now().epochSecond).apply()
            }
        } catch (e: PermissionsNotGranted) {
            // Only PermissionsNotGranted is handled here; other errors pass to doWork.
            Log.e(TAG, "Permission not fully granted for this endpoint!")
        }
    }
}
