/*
 * Runs as a background WorkManager job that fetches today's sleep data. It reads the developer id,
 * the user id and any custom permission names from the app's private preferences, then builds the
 * fitness option set from them. A Sleep getter then fetches the window from local midnight to now.
 * The job's Result comes from awaitRead, which gets TAG and a block that starts the fetch with a
 * completion callback.
 */
package co.dalnorex.terra.googlefit.schedulers

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import co.dalnorex.terra.enums.CustomPermissions
import co.dalnorex.terra.googlefit.enums.GoogleFitPermissions
import co.dalnorex.terra.googlefit.getters.Sleep
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

class SleepSchedulerWorker(
    private val context: Context,
    private val params: WorkerParameters
) :
    CoroutineWorker(context, params) {

    companion object {
        /**
         * Passed to awaitRead as the label for this worker's reads.
         */
        const val TAG = "GoogleFitSchedulerSleep"
    }

    @SuppressLint("HardwareIds")
    private fun getUniqueId(): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    override suspend fun doWork(): Result {
        val sharedPreferences =
            context.getSharedPreferences("co.dalnorex.terra.prefs", Context.MODE_PRIVATE)
        // Both ids must be stored before the job runs, because a missing key makes !! throw a
        // NullPointerException.
        val devId = sharedPreferences.getString("co.dalnorex.dev.id", null)!!
        val userId = sharedPreferences.getString("co.dalnorex.co.gfit.userid", null)!!
        val permissions = sharedPreferences.getStringSet("co.dalnorex.googlefit.custom.permissions", emptySet())
        // Without stored custom permissions the default sleep permissions are used
        val fitnessOptions = if (permissions.isNullOrEmpty()) {
            GoogleFitPermissions.SLEEP.permissions.toSet()
        } else {
            // Each stored name must match a CustomPermissions constant, or valueOf throws. The
            // sets for each name are unioned, so two names that share a permission yield it once.
            // reduce cannot fail on an empty set here, because this branch runs only when the
            // stored set is non-empty.
            permissions.map { CustomPermissions.valueOf(it).correspondingGoogleFitPermissions() }
                    .reduce { set1, set2 -> set1.union(set2) }
                    .toSet()
        }
        val sleepGetter = Sleep(devId, userId, context, fitnessOptions)
        // The fetch runs within the worker, and the result waits for the read, so a failed read
        // is retried.
        return awaitRead(TAG) { completion ->
            // The window starts at today's midnight in the device time zone.
            val startTime = Date.from(LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant())
            // The window ends at the current instant, so a run at 09:30 covers 00:00 to 09:30
            // local time.
            val endTime = Date.from(Instant.now())
            sleepGetter.getSleepData(startTime, endTime, completion)
        }
    }
}
