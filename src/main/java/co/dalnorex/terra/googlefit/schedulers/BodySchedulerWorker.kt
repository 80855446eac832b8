/*
 * Runs as a WorkManager coroutine job that reads body data for the current day on each run. doWork
 * loads the ids and the optional custom permission names from shared preferences and builds a Body
 * getter with them. It then passes awaitRead's completion straight to getBodyData as the callback.
 * Unlike the activity job it keeps no sync time, so every run covers the window from midnight
 * again.
 */
package co.dalnorex.terra.googlefit.schedulers

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import co.dalnorex.terra.enums.CustomPermissions
import co.dalnorex.terra.googlefit.enums.GoogleFitPermissions
import co.dalnorex.terra.googlefit.getters.Body
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.util.Date

class BodySchedulerWorker(
    private val context: Context,
    private val params: WorkerParameters
) : CoroutineWorker(context, params) {

    companion object {
        const val TAG = "GoogleFitSchedulerBody"
    }

    @SuppressLint("HardwareIds")
    private fun getUniqueId(): String? {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    override suspend fun doWork(): Result {
        val sharedPreferences =
            context.getSharedPreferences("co.dalnorex.terra.prefs", Context.MODE_PRIVATE)
        // A missing id makes !! throw, and the run fails before any read.
        val devId = sharedPreferences.getString("co.dalnorex.dev.id", null)!!
        val userId = sharedPreferences.getString("co.dalnorex.co.gfit.userid", null)!!

        val customPermissions = sharedPreferences.getStringSet(
            "co.dalnorex.googlefit.custom.permissions",
            setOf()
        ) ?: setOf()

        // An empty custom set falls back to the body defaults. A non-empty set merges the
        // permissions of every stored name, so reduce always has an element to start from.
        val permissions = if (customPermissions.isEmpty()) {
            GoogleFitPermissions.BODY.permissions.toSet()
        } else {
            customPermissions
                .map { CustomPermissions.valueOf(it).correspondingGoogleFitPermissions() }
                .reduce { acc, permissions -> acc union permissions }
                .toSet()
        }

        val bodyGetter =
            Body(
                devId,
                userId,
                context,
                permissions
            )

        // The fetch runs within the worker, and the result waits for the read, so a failed read
        // is retried.
        return awaitRead(TAG) { completion ->
            val startDate =
                Date.from(LocalDate.now().atStartOfDay().toInstant(ZoneOffset.UTC))
            // Both ends are local wall-clock times taken as UTC. In UTC+2 at local 10:00, the
            // window is 00:00Z to 10:00Z of the local date.
            val endDate = Date.from(LocalDateTime.now().toInstant(ZoneOffset.UTC))

            bodyGetter.getBodyData(
                startDate,
                endDate,
                completion
            )
        }
    }
}
