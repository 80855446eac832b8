/*
 * Runs as a WorkManager coroutine job that reads activity data from the last stored sync time up
 * to now. doWork loads the developer id, the user id and an optional set of custom permission
 * names from one shared preferences file. It builds an Activity getter with the resolved
 * permissions and hands the read to awaitRead. The getter's callback signals completion back to
 * awaitRead. The stored sync time is the only state kept between runs, and the callback writes it
 * before it signals completion.
 */
package co.dalnorex.terra.googlefit.schedulers

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import co.dalnorex.terra.enums.CustomPermissions
import co.dalnorex.terra.googlefit.enums.GoogleFitPermissions
import co.dalnorex.terra.googlefit.getters.Activity
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

class ActivitySchedulerWorker(
    private val context: Context,
    private val params: WorkerParameters
) : CoroutineWorker(context, params) {

    companion object {
        /**
         * Preference key holding an epoch-second time where the next read starts; it is written
         * only after a successful read.
         */
        const val LastUpdatedActivity = "co.dalnorex.autotime.gfit.activity"

        const val TAG = "GoogleFitSchedulerActivity"
    }

    @SuppressLint("HardwareIds")
    private fun getUniqueId(): String? {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    override suspend fun doWork(): Result {
        val sharedPreferences =
            context.getSharedPreferences("co.dalnorex.terra.prefs", Context.MODE_PRIVATE)
        // Both ids must be stored before the job runs; a missing one makes !! throw a
        // NullPointerException, and the run fails before any read.
        val devId = sharedPreferences.getString("co.dalnorex.dev.id", null)!!
        val userId = sharedPreferences.getString("co.dalnorex.co.gfit.userid", null)!!


        val customPermissions = sharedPreferences.getStringSet(
            "co.dalnorex.googlefit.custom.permissions",
            setOf()
        ) ?: setOf()

        // An empty custom set falls back to the activity defaults. Otherwise each stored name maps
        // to its permissions and the sets are merged, so names giving {a, b} and {b, c} yield {a,
        // b, c}. The reduce call needs at least one element, which the isEmpty branch ensures.
        val permissions = if (customPermissions.isEmpty()) {
            GoogleFitPermissions.ACTIVITY.permissions.toSet()
        } else {
            customPermissions
                .map { CustomPermissions.valueOf(it).correspondingGoogleFitPermissions() }
                .reduce { acc, permissions -> acc union permissions }
                .toSet()
        }

        val activityGetter = Activity(
            devId,
            userId,
            context,
            permissions
        )


        // The fetch runs within the worker, and the result waits for the read, so a failed read
        // is retried.
        return awaitRead(TAG) { completion ->

            // With no stored time, the start is today's midnight in the device time zone.
            val startDate = Date.from(
                Instant.ofEpochSecond(
                    sharedPreferences.getLong(
                        LastUpdatedActivity,
                        LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().epochSecond
                    )
                )
            )
            // A stored value of 1,700 seconds becomes a start Date of 1,700,000 ms, so the window
            // runs from that instant to the current one.
            val endDate = Date.from(Instant.now())

            activityGetter.getActivityData(
                startDate,
                endDate
            ) { read ->
                // The sync time moves on only after a read, so a retry reads the same window.
                if (read) sharedPreferences.edit().putLong(
                    LastUpdatedActivity,
                    Instant.now().epochSecond
                ).apply()
                completion(read)
            }
        }
    }
}
