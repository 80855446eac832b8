package co.dalnorex.terra

import android.app.Application
import android.os.Looper
import android.provider.Settings
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.norbevia.stub.backend.StubBackend
import org.robolectric.Shadows.shadowOf
import androidx.work.Data
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.common.util.concurrent.Futures
import kotlinx.coroutines.Dispatchers
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import java.util.concurrent.Executors

/** The SDK pointed at a fresh stand-in backend, with this phone's ANDROID_ID set; shared by the SDK's tests. */
class TerraStandIns(val app: Application) {
    val backend: StubBackend = StubBackend.start(0)

    init {
        // All three SDK URL properties point at this one backend.
        listOf("norbevia.healthsdk.url", "norbevia.wearhub.url", "norbevia.healthsync.url")
            .forEach { System.setProperty(it, backend.baseUrl()) }
        // The SDK identifies this phone by ANDROID_ID, and user(DEVICE) finds records by the same
        // value.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, DEVICE)
        // Terra.users and Terra.updateHandler are static and outlive a test, so reset them before
        // each new backend.
        Terra.users = ArrayList()
        Terra.updateHandler = null
    }

    fun stop() = backend.stop()

    /** A one-use auth token for connecting a user, as the app's backend gets it. */
    fun token(): String {
        val connection = URL(backend.baseUrl() + "/v2/auth/generateAuthToken").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.setRequestProperty("dev-id", DEV_ID)
        connection.setRequestProperty("X-API-Key", API_KEY)
        connection.doOutput = true
        // The reference id "2" matches the one passed to the Terra constructor in terra().
        connection.outputStream.use { it.write("""{"reference_id":"2"}""".toByteArray()) }
        return JsonParser.parseString(connection.inputStream.bufferedReader().readText()).asJsonObject["token"].asString
    }

    /** A Terra instance once its init call has answered. */
    fun terra(): Terra {
        var ok: Boolean? = null
        val terra = Terra(DEV_ID, app, "2") { ok = it }
        await { ok != null }
        // check throws IllegalStateException, which fails the test when init answers false.
        check(ok == true) { "init failed" }
        return terra
    }

    /** The stand-in's record of the SDK user with this id or device identifier. */
    fun user(idOrDevice: String): JsonObject? = backend.terraUser(idOrDevice)

    companion object {
        const val DEV_ID = "YOUR_TERRA_DEV_ID"
        const val API_KEY = "YOUR_TERRA_API_KEY"
        const val DEVICE = "android-device-1"

        /** Parameters for running a worker's doWork directly, as WorkManager would hand them. */
        fun workerParameters() = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(),
            0, 0, Executors.newSingleThreadExecutor(), Dispatchers.Default, WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()),
            object : WorkerFactory() { override fun createWorker(c: android.content.Context, n: String, p: WorkerParameters) = null }, { _, _, _ -> Futures.immediateVoidFuture() }, { _, _, _ -> Futures.immediateVoidFuture() })

        /** Waits up to ten seconds for [done], running the main looper's queued work meanwhile. */
        fun await(done: () -> Boolean) {
            // The deadline is 10,000 ms. check throws IllegalStateException instead of looping
            // forever.
            val deadline = System.currentTimeMillis() + 10_000
            while (!done()) {
                check(System.currentTimeMillis() < deadline) { "timed out" }
                // Idling runs callbacks posted to the main looper. Without it, main-thread answers
                // would never arrive.
                shadowOf(Looper.getMainLooper()).idle()
                // Sleep 10 ms between checks so work on other threads can progress.
                Thread.sleep(10)
            }
        }
    }
}
