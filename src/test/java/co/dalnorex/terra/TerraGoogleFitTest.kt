package co.dalnorex.terra

import android.Manifest
import android.content.Context
import android.os.Bundle
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import co.dalnorex.terra.TerraStandIns.Companion.await
import co.dalnorex.terra.enums.Connections
import co.dalnorex.terra.enums.DataTypes
import co.dalnorex.terra.googlefit.enums.GoogleFitPermissions
import co.dalnorex.terra.googlefit.schedulers.BodySchedulerWorker
import co.dalnorex.terra.models.Update
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.zbn
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.android.gms.common.api.Scope
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.FitnessStore
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Device
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.data.Session
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * The SDK's Google Fit jobs through [Terra], against the fitness stand-in (what a test inserts
 * into [FitnessStore]) and the stand-in backend: connect, each getter's push, subscribe, a
 * scheduler run, disconnect. A signed-in account stands for the user's Google sign-in.
 */
@RunWith(RobolectricTestRunner::class)
class TerraGoogleFitTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Rebuilt in setUp for each test and stopped in tearDown, so backend state does not carry from
     * one test to the next.
     */
    private lateinit var standIns: TerraStandIns
    /**
     * One device is attached to every data source that point() creates, so all inserted readings
     * share a source device.
     */
    private val watch = Device("Acme", "Watch 2")

    @Before
    fun setUp() {
        standIns = TerraStandIns(app)
        // Emptied before each test so that readings inserted by an earlier test cannot leak into
        // sums or sample counts.
        FitnessStore.clear()
        // Play services' version tag, which the app's manifest carries.
        val meta = Bundle().apply { putInt("com.google.android.gms.version", GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) }
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData = meta
        app.applicationInfo.metaData = meta
        // Robolectric denies any permission that has not been granted, so the runtime permissions
        // are granted up front.
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.BODY_SENSORS, Manifest.permission.INTERNET)
        // Gathers every data type named by any GoogleFitPermissions entry into read access. The
        // account's scopes below then cover each type the SDK may request.
        val fitness = GoogleFitPermissions.values().flatMap { it.permissions.toList() }
            .fold(FitnessOptions.builder()) { b, type -> b.addDataType(type, FitnessOptions.ACCESS_READ) }.build()
        // The basic sign-in scopes plus every scope that the fitness options imply.
        val scopes = setOf(Scope("email"), Scope("openid"), Scope("profile")) + fitness.impliedScopes
        // Signed in with every scope asked for, so the SDK asks Play services for nothing (none here).
        val account = GoogleSignInAccount.zaa(null, null, "ana@client.test", "Ana Lima", "Ana", "Lima", null, Long.MAX_VALUE / 2000, "g-1", scopes)
        zbn.zbc(app).zbe(GoogleSignInOptions.DEFAULT_SIGN_IN, account)
    }

    @After
    fun tearDown() = standIns.stop()

    private fun connected(schedulerOn: Boolean = false): Pair<Terra, String> {
        val terra = standIns.terra()
        var ok: Boolean? = null
        terra.initConnection(Connections.GOOGLE_FIT, standIns.token(), app, schedulerOn = schedulerOn) { ok = it }
        // The callback arrives asynchronously, so ok stays null until it runs.
        await { ok != null }
        assertEquals(true, ok)
        return terra to terra.getUserId(Connections.GOOGLE_FIT)!!
    }

    /**
     * Caches one DataSource per data type, so every point of a given type comes from the same
     * source.
     */
    private val sources = mutableMapOf<DataType, DataSource>()

    /**
     * Builds a one-point DataSet for the given type. end defaults to at, which makes an instant
     * reading, while a later end gives an interval such as a sleep segment. INT32 fields are set
     * with setInt and all others with setFloat, so 700 steps is stored as an int and a weight of
     * 72.5 as a float.
     */
    private fun point(type: DataType, at: Instant, field: Field, value: Number, end: Instant = at) =
        DataSet(sources.getOrPut(type) { DataSource(type, DataSource.TYPE_RAW, "com.watch.app", watch) }).apply {
            add(DataPoint(dataSource, at.toEpochMilli(), end.toEpochMilli(), TimeUnit.MILLISECONDS).also {
                if (field.format == Field.FORMAT_INT32) it.getValue(field).setInt(value.toInt()) else it.getValue(field).setFloat(value.toFloat())
            })
        }

    /** Runs a getter and waits for the payload the stand-in backend stores for its type (some post after completing). */
    private fun pushed(userId: String, type: String, get: ((Boolean) -> Unit) -> Unit): JsonObject {
        var ok: Boolean? = null
        get { ok = it }
        // Waits for both the getter's callback and the backend's last_<type> entry, because the
        // payload can land after the callback fires.
        await { ok != null && standIns.user(userId)!!.has("last_$type") }
        assertEquals(true, ok)
        // Returns the first stored element, for example last_daily[0].
        return standIns.user(userId)!!.getAsJsonArray("last_$type")[0].asJsonObject
    }

    @Test
    fun `connecting authenticates a Google Fit user for this device`() {
        val (_, userId) = connected()
        val user = standIns.user(userId)!!
        assertEquals("GOOGLEFIT", user["resource"].asString)
        assertEquals(TerraStandIns.DEVICE + "gsdk", user["device"].asString)
    }

    @Test
    fun `daily and body push the day's readings`() {
        // All readings are inserted before connecting, as hour offsets from midnight UTC of this
        // day.
        val day = Instant.parse("2024-05-02T00:00:00Z")
        listOf(point(DataType.TYPE_STEP_COUNT_DELTA, day + h(8), Field.FIELD_STEPS, 700),
            point(DataType.TYPE_STEP_COUNT_DELTA, day + h(9), Field.FIELD_STEPS, 500),
            point(DataType.TYPE_HEART_RATE_BPM, day + h(8), Field.FIELD_BPM, 60),
            point(DataType.TYPE_HEART_RATE_BPM, day + h(9), Field.FIELD_BPM, 80),
            point(DataType.TYPE_WEIGHT, day + h(7), Field.FIELD_WEIGHT, 72.5)).forEach(FitnessStore::insert)
        val (terra, userId) = connected()

        // The window runs from hour 0 to hour 12, which takes in every reading inserted above.
        val daily = pushed(userId, "daily") { terra.getDaily(Connections.GOOGLE_FIT, Date.from(day), Date.from(day + h(12)), it) }
        // Steps are summed: 700 + 500 = 1200.
        assertEquals(1200, daily["steps"].asInt)
        // Heart rates of 60 and 80 give a minimum of 60, an average of (60 + 80) / 2 = 70 and a
        // maximum of 80.
        assertEquals(listOf(60.0, 70.0, 80.0), listOf("minHr", "avgHr", "maxHr").map { daily[it].asDouble })
        // Each heart-rate point becomes one sample, so there are two.
        assertEquals(2, daily.getAsJsonArray("hrSamples").size())

        val body = pushed(userId, "body") { terra.getBody(Connections.GOOGLE_FIT, Date.from(day), Date.from(day + h(12)), it) }
        // Body carries the single weight reading and the same average heart rate of 70.
        assertEquals(72.5, body["bodyWeight"].asDouble, 0.0)
        assertEquals(70.0, body["avgHr"].asDouble, 0.0)
    }

    @Test
    fun `sleep and activity push each session with its readings`() {
        val night = Instant.parse("2024-05-03T22:00:00Z")
        // A sleep session that spans eight hours from the start of the window.
        FitnessStore.insert(Session("s1", "Night", "sleep", "com.watch.app", night.toEpochMilli(), (night + h(8)).toEpochMilli(), TimeUnit.MILLISECONDS))
        // One sleep segment of stage 4 covering the first three hours of that session.
        FitnessStore.insert(point(DataType.TYPE_SLEEP_SEGMENT, night, Field.FIELD_SLEEP_SEGMENT_TYPE, 4, night + h(3)))
        // A running session from ten to eleven hours after the start, still inside the 24-hour
        // window.
        FitnessStore.insert(Session("r1", "Run", "running", "com.watch.app", (night + h(10)).toEpochMilli(), (night + h(11)).toEpochMilli(), TimeUnit.MILLISECONDS))
        // 6000 steps recorded at the start of the run, which falls within the run's hour.
        FitnessStore.insert(point(DataType.TYPE_STEP_COUNT_DELTA, night + h(10), Field.FIELD_STEPS, 6000))
        val (terra, userId) = connected()
        // One 24-hour window serves both the sleep and the activity getter.
        val (from, to) = Date.from(night) to Date.from(night + h(24))

        val sleep = pushed(userId, "sleep") { terra.getSleep(Connections.GOOGLE_FIT, from, to, it) }
        // The summary id is the session identifier given when the session was inserted.
        assertEquals("s1", sleep["summaryID"].asString)
        assertEquals(4, sleep.getAsJsonArray("sleepSamples")[0].asJsonObject["sleepStage"].asInt)

        val activity = pushed(userId, "activity") { terra.getActivity(Connections.GOOGLE_FIT, from, to, it) }
        assertEquals("r1", activity["summaryID"].asString)
        assertEquals(6000, activity["steps"].asInt)
    }

    @Test
    fun `a subscription hands new readings of its type to the update handler`() {
        // This hour-old reading exists before the subscription starts. single() below expects only
        // the later reading to reach the handler.
        FitnessStore.insert(point(DataType.TYPE_HEART_RATE_BPM, Instant.now() - h(1), Field.FIELD_BPM, 64))
        val (terra, _) = connected()
        val updates = mutableListOf<Pair<DataTypes, Update?>>()
        // The handler is static on Terra, and its calls are collected into a list so the test can
        // count them.
        Terra.updateHandler = { type, update -> updates.add(type to update) }

        terra.subscribe(setOf(DataTypes.HEART_RATE))
        val prefs = app.getSharedPreferences(Terra.TERRA_PREFS, Context.MODE_PRIVATE)
        // Waiting for the subscription's update key in the SDK preferences makes sure the
        // subscription is set up before the new reading is inserted.
        await { prefs.contains(DataTypes.HEART_RATE.correspondingUpdateKey()) }
        FitnessStore.insert(point(DataType.TYPE_HEART_RATE_BPM, Instant.now(), Field.FIELD_BPM, 88))

        // single() fails unless exactly one update arrived, so the earlier 64 bpm reading must not
        // be delivered.
        val (type, update) = updates.single()
        assertEquals(DataTypes.HEART_RATE, type)
        // The one sample carries the new reading as bpm 88.0.
        assertEquals(mapOf("bpm" to 88.0), update!!.samples.single().values)
    }

    @Test
    fun `connecting schedules the workers and a body run pushes today's readings`() {
        // WorkManager is initialised once per process with an executor that discards its tasks.
        // Enqueued work is therefore recorded but never runs on its own, and the test runs the
        // worker directly instead.
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().setExecutor { }.build())
        // A weight one minute after today's UTC midnight, so it falls inside today's window at
        // whatever hour the test runs.
        FitnessStore.insert(point(DataType.TYPE_WEIGHT, Instant.now().truncatedTo(ChronoUnit.DAYS) + Duration.ofMinutes(1), Field.FIELD_WEIGHT, 71))
        val (_, userId) = connected(schedulerOn = true)
        // Only the body unique work is looked up. Exactly one entry means that connecting enqueued
        // it once.
        val scheduled = WorkManager.getInstance(app).getWorkInfosForUniqueWork("co.dalnorex.gfit.health.body.scheduler").get()
        assertEquals(1, scheduled.size)

        val worker = BodySchedulerWorker(app, TerraStandIns.workerParameters())
        assertEquals(ListenableWorker.Result.success(), runBlocking { worker.doWork() })
        // The push can arrive after doWork returns, so the backend record is polled.
        await { standIns.user(userId)!!.has("last_body") }
        assertEquals(71.0, standIns.user(userId)!!.getAsJsonArray("last_body")[0].asJsonObject["bodyWeight"].asDouble, 0.0)

        // A run that cannot read (here signed out) asks to be run again.
        GoogleSignIn.getClient(app, GoogleSignInOptions.DEFAULT_SIGN_IN).signOut()
        // Sign-out completes asynchronously, so the second run starts only after no account
        // remains.
        await { GoogleSignIn.getLastSignedInAccount(app) == null }
        assertEquals(ListenableWorker.Result.retry(), runBlocking { worker.doWork() })
    }

    @Test
    fun `revoking signs the account out`() {
        val (terra, _) = connected()
        // revokePermissions returns nothing, so the test waits until the last signed-in account
        // becomes null.
        terra.revokePermissions(Connections.GOOGLE_FIT)
        await { GoogleSignIn.getLastSignedInAccount(app) == null }
    }

    /**
     * Converts a number of hours into a Duration that can be added to an Instant.
     */
    private fun h(hours: Long) = Duration.ofHours(hours)
}
