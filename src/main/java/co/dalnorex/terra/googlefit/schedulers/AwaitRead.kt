package co.dalnorex.terra.googlefit.schedulers

import android.util.Log
import androidx.work.ListenableWorker.Result
import co.dalnorex.terra.PermissionsNotGranted
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Runs a worker's read and waits for the completion it hands on: a failed or throwing read asks
 * for a retry, and missing permissions end the run as done.
 */
internal suspend fun awaitRead(tag: String, read: (completion: (Boolean) -> Unit) -> Unit): Result = try {
    if (suspendCoroutine { continuation -> read { continuation.resume(it) } }) Result.success() else Result.retry()
} catch (e: PermissionsNotGranted) {
    Log.e(tag, "Permission not fully granted for this endpoint!")
    Result.success()
} catch (e: Exception) {
    Log.e(tag, "Fetch failed", e)
    Result.retry()
}
