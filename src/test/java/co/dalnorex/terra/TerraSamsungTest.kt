/*
 * Drives Terra's Samsung Health connection through TerraStandIns and the HealthStandIn health
 * service. setUp installs the service and grants every read, connected() initializes a connection,
 * insert() writes records into the store, and pushed() runs a getter and reads what the backend
 * stored under last_<type> for the device user. The store keeps its data for the whole run, so
 * each test uses its own day or range. One test goes through the app's Koin graph and TerraManager
 * instead of calling Terra directly.
 */
package co.dalnorex.terra

import android.content.Context
import android.content.pm.PackageInfo
import androidx.work.Configuration
import androidx.work.WorkManager
import com.norbevia.app.data.operation.user.auth.Login
import com.norbevia.app.domain.structure.request.LoginRequest
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.front.base.BaseAndroidView
import com.norbevia.app.presentation.util.terra.TerraConnection
import com.norbevia.app.presentation.util.terra.TerraManager
import co.dalnorex.terra.TerraStandIns.Companion.await
import co.dalnorex.terra.enums.Connections
import co.dalnorex.terra.samsung.SamsungHealth
import co.dalnorex.terra.samsung.schedulers.DailySchedulerWorker
import com.google.android.libraries.healthdata.HealthDataClient
import com.google.android.libraries.healthdata.HealthDataService
import com.google.android.libraries.healthdata.data.InsertDataRequest
import com.google.android.libraries.healthdata.data.IntervalData
import com.google.android.libraries.healthdata.data.IntervalDataTypes
import com.google.android.libraries.healthdata.data.SampleData
import com.google.android.libraries.healthdata.data.SampleDataTypes
import com.google.android.libraries.healthdata.data.SeriesDataTypes
import com.google.android.libraries.healthdata.impl.permission.ProviderPermissionActivity
import com.google.android.libraries.healthdata.permission.Permission
import com.google.gson.JsonObject
import com.norbevia.stub.health.HealthStandIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.Instant
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * The SDK's Samsung Health jobs through [Terra], against the stand-in health service and the
 * stand-in backend: init, connect, each getter's push, revoke and disconnect, a scheduler run.
 * The health stand-in lives for the whole run, so each test reads its own day.
 */
@RunWith(RobolectricTestRunner::class)
class TerraSamsungTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var standIns: TerraStandIns
    private lateinit var client: HealthDataClient

    @Before
    fun setUp() {
        standIns = TerraStandIns(app)
        HealthStandIn.install(app)
        client = HealthDataService.getClient(app)
        // The user grants every read on the provider's screen.
        val reads = (SampleDataTypes.getAllDataTypes() + IntervalDataTypes.getAllDataTypes() + SeriesDataTypes.getAllDataTypes())
            .map { Permission.builder().setDataType(it).setAccessType(0).build() }.toSet()
        // The grant is polled rather than assumed, waiting up to five seconds per query, until all
        // reads are granted.
        client.requestPermissions(reads)
        await { client.getGrantedPermissions(reads).get(5, TimeUnit.SECONDS).containsAll(reads) }
    }

    @After
    fun tearDown() = standIns.stop()

    private fun connected(): Terra {
        val terra = standIns.terra()
        var ok: Boolean? = null
        // Passes schedulerOn = false and fails the test unless init answers true.
        terra.initConnection(Connections.SAMSUNG, standIns.token(), app, schedulerOn = false) { ok = it }
        await { ok != null }
        assertEquals(true, ok)
        return terra
    }

    private fun insert(vararg data: Any) {
        val request = InsertDataRequest.builder()
        // Anything that is not SampleData is cast to IntervalData, so passing another type throws
        // ClassCastException.
        data.forEach { if (it is SampleData) request.addSampleData(it) else request.addIntervalData(it as IntervalData) }
        // Blocks up to five seconds for the insert, so later reads see the records.
        client.insertData(request.build()).get(5, TimeUnit.SECONDS)
    }

    private fun interval(type: com.google.android.libraries.healthdata.data.IntervalDataType, from: Instant, to: Instant) =
        IntervalData.builder(type).setStartTime(from).setEndTime(to)

    /** Runs a getter and returns the (first) record the stand-in backend stored for its type. */
    private fun pushed(type: String, get: ((Boolean) -> Unit) -> Unit): JsonObject {
        var ok: Boolean? = null
        get { ok = it }
        await { ok != null }
        assertEquals(true, ok)
        // Reads from the user keyed by TerraStandIns.DEVICE. The record may be stored as a single
        // object or as an array, and the array's first element is taken.
        val last = standIns.user(TerraStandIns.DEVICE)!!["last_$type"]
        return if (last.isJsonArray) last.asJsonArray[0].asJsonObject else last.asJsonObject
    }

    @Test
    fun `init stores the intervals and restores the device's connected user`() {
        val first = connected()
        val userId = first.getUserId(Connections.SAMSUNG)!!
        assertEquals("SAMSUNG", standIns.user(userId)!!["resource"].asString)

        // A fresh Terra instance reports the same user id without connecting again. The prefs hold
        // 20 and 60 minutes in milliseconds as the activity and daily timers.
        val again = standIns.terra()
        assertEquals(userId, again.getUserId(Connections.SAMSUNG))
        val prefs = app.getSharedPreferences(Terra.TERRA_PREFS, Context.MODE_PRIVATE)
        assertEquals(20 * 60_000L, prefs.getLong("co.dalnorex.activity.timer", 0))
        assertEquals(60 * 60_000L, prefs.getLong("co.dalnorex.daily.timer", 0))
    }

    @Test
    fun `the app's Samsung sync gets a token, connects and pushes the last days through TerraManager`() {
        // Points the app's Terra and API base URLs at the TerraStandIns backend.
        System.setProperty("norbevia.terra.url", standIns.backend.baseUrl())
        System.setProperty("norbevia.api.url", standIns.backend.apiUrl())
        val koin = NorbeViaApplication.instance.koin
        // Blocks until the app's Login use case completes.
        koin.get<Login>()(LoginRequest("client@norbevia.example", "Client-Pass-1")).blockingSubscribe()
        // Registers the Samsung Health package as installed in the shadow package manager.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.samsung.android.service.health" })
        val now = Instant.now()
        // 900 steps from 30 to 29 hours before now fall within the last days the sync pushes,
        // whichever calendar day they land on.
        insert(interval(IntervalDataTypes.STEPS, now - h(30), now - h(29)).setLongValue(900).build())
        val view = BaseAndroidView().apply { setContext(app) }
        // The app turns the SDK's schedulers on; WorkManager only keeps them here.
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().setExecutor { }.build())

        koin.get<TerraManager>().connect("2", app, view, TerraConnection.SAMSUNG_HEALTH, null)

        await { standIns.user(TerraStandIns.DEVICE)?.has("last_daily") == true }
        // last_daily may be one object or an array of days. Steps are summed over all days, so the
        // assertion does not depend on which day holds the 900.
        val days = standIns.user(TerraStandIns.DEVICE)!!["last_daily"].let { if (it.isJsonArray) it.asJsonArray.toList() else listOf(it) }
        assertEquals(900L, days.sumOf { it.asJsonObject["steps"]?.asLong ?: 0L })
    }

    @Test(expected = TerraClassNotInitiated::class)
    fun `connecting before init has answered is refused`() {
        // The constructor's callback has not answered yet, so initConnection is expected to throw
        // TerraClassNotInitiated.
        Terra(TerraStandIns.DEV_ID, app, null) {}.initConnection(Connections.SAMSUNG, "token", app)
    }

    @Test
    fun `daily and body push the day's totals and samples`() {
        val day = Instant.parse("2024-04-10T00:00:00Z")
        // Two step intervals of 700 and 500 and heart rates of 60 and 80 on the same day give 1200
        // steps and a min, average and max of 60, 70 and 80.
        insert(interval(IntervalDataTypes.STEPS, day + h(8), day + h(9)).setLongValue(700).build(),
            interval(IntervalDataTypes.STEPS, day + h(17), day + h(18)).setLongValue(500).build(),
            SampleData.builder(SampleDataTypes.HEART_RATE).setTime(day + h(8)).setLongValue(60).build(),
            SampleData.builder(SampleDataTypes.HEART_RATE).setTime(day + h(9)).setLongValue(80).build(),
            SampleData.builder(SampleDataTypes.WEIGHT).setTime(day + h(7)).setDoubleValue(72.5).build())
        val terra = connected()
        // from and to cover exactly the 24 hours starting at day.
        val (from, to) = Date.from(day) to Date.from(day + h(24))

        val daily = pushed("daily") { terra.getDaily(Connections.SAMSUNG, from, to, it) }
        assertEquals(1200, daily["steps"].asLong)
        assertEquals(listOf(60L, 70L, 80L), listOf("minHr", "avgHr", "maxHr").map { daily[it].asLong })

        val body = pushed("body") { terra.getBody(Connections.SAMSUNG, from, to, it) }
        // Weight appears as the first entry of weightInKg, with its value unchanged.
        assertEquals(72.5, body.getAsJsonArray("weightInKg")[0].asJsonObject["weight"].asDouble, 0.0)
    }

    @Test
    fun `sleep, activity, nutrition and athlete push what the store holds`() {
        val night = Instant.parse("2024-04-11T22:00:00Z")
        // The gender sample lies a day before night, outside the range. The athlete getter takes
        // no range, so the sample is still found.
        insert(interval(IntervalDataTypes.SLEEP_SESSION, night, night + h(8)).build(),
            interval(IntervalDataTypes.SLEEP_STAGE, night, night + h(3)).setEnumValue("light").build(),
            interval(IntervalDataTypes.SLEEP_STAGE, night + h(3), night + h(5)).setEnumValue("deep").build(),
            interval(IntervalDataTypes.ACTIVITY_SESSION, night + h(10), night + h(11))
                .setEnumValue(IntervalDataTypes.ACTIVITY_SESSION.type, "running").build(),
            interval(IntervalDataTypes.STEPS, night + h(10), night + h(11)).setLongValue(6000).build(),
            meal(night + h(14), 650.0),
            SampleData.builder(SampleDataTypes.GENDER).setTime(night - h(24))
                .setEnumValueUnchecked(SampleDataTypes.GENDER.gender, "female").build())
        val terra = connected()
        val (from, to) = Date.from(night) to Date.from(night + h(24))

        val sleep = pushed("sleep") { terra.getSleep(Connections.SAMSUNG, from, to, it) }
        // Stages are sorted and then reversed, so the comparison does not depend on the order the
        // store returns them.
        assertEquals(listOf("light", "deep"), sleep.getAsJsonArray("sleepSamples").map { it.asJsonObject["stage"].asString }.sorted().reversed())

        val activity = pushed("activity") { terra.getActivity(Connections.SAMSUNG, from, to, it) }
        assertEquals("running", activity["activityType"].asString)
        assertEquals(6000, activity["steps"].asLong)

        // The nutrition window starts two hours after night and still contains the meal logged at
        // night + 14 h. Both the meal and the day total report its 650 kcal.
        val nutrition = pushed("nutrition") { terra.getNutrition(Connections.SAMSUNG, Date.from(night + h(2)), Date.from(night + h(26)), it) }
        val meal = nutrition.getAsJsonArray("meals")[0].asJsonObject
        assertEquals(650.0, meal["calories"].asDouble, 0.0)
        assertEquals("lunch", meal["mealType"].asString)
        assertEquals(650.0, nutrition["calories"].asDouble, 0.0)

        val athlete = pushed("athlete") { terra.getAthlete(Connections.SAMSUNG, it) }
        assertEquals("female", athlete["gender"].asString)
    }

    @Test
    fun `a range over 31 days is fetched in weekly chunks`() {
        val terra = connected()
        val start = Instant.parse("2024-01-01T00:00:00Z")
        var ok: Boolean? = null
        // 40 days exceed 31, so the range is split into weekly chunks. Their starts, on days 0, 7,
        // 14, 21, 28 and 35, are stored as a string set under DAILYCHUNKS.
        terra.getDaily(Connections.SAMSUNG, Date.from(start), Date.from(start + Duration.ofDays(40))) { ok = it }
        await { ok != null }
        val chunks = app.getSharedPreferences(Terra.TERRA_PREFS, Context.MODE_PRIVATE).getStringSet(SamsungHealth.DAILYCHUNKS, null)
        assertEquals((0L until 40 step 7).map { (start + Duration.ofDays(it)).toString() }.toSet(), chunks)
    }

    @Test
    fun `revoking asks for the permissions again and disconnecting removes the user`() {
        val terra = connected()
        // Drains every activity already started, so the await below can only see one started by
        // revokePermissions.
        while (shadowOf(app).nextStartedActivity != null) Unit
        terra.revokePermissions(Connections.SAMSUNG)
        // Revoking opens the provider's permission screen again.
        await { shadowOf(app).nextStartedActivity?.component?.className == ProviderPermissionActivity::class.java.name }

        val userId = terra.getUserId(Connections.SAMSUNG)!!
        // disconnect is called on the companion with the developer id and API key; afterwards the
        // backend no longer has the user.
        Terra.disconnect(userId, TerraStandIns.DEV_ID, TerraStandIns.API_KEY)
        assertNull(standIns.user(userId))
    }

    @Test
    fun `a scheduler run pushes today's daily data and marks the time`() {
        connected()
        // Midnight UTC of the current day, so the 42 steps fall inside today.
        val today = Instant.now().truncatedTo(java.time.temporal.ChronoUnit.DAYS)
        insert(interval(IntervalDataTypes.STEPS, today, today + Duration.ofMinutes(1)).setLongValue(42).build())
        val prefs = app.getSharedPreferences(Terra.TERRA_PREFS, Context.MODE_PRIVATE)

        // The worker is built and run directly with parameters from TerraStandIns; doWork
        // suspends, hence runBlocking.
        val worker = DailySchedulerWorker(app, TerraStandIns.workerParameters())
        assertEquals(androidx.work.ListenableWorker.Result.success(), runBlocking { worker.doWork() })
        // Polls for the LastUpdatedDaily mark before reading last_daily from the backend.
        await { prefs.contains(DailySchedulerWorker.LastUpdatedDaily) }
        assertEquals(42, standIns.user(TerraStandIns.DEVICE)!!.getAsJsonArray("last_daily")[0].asJsonObject["steps"].asLong)
    }

    /** A meal logging every nutrient the getter reads (the store holds only the fields logged). */
    private fun meal(at: Instant, kcal: Double) = IntervalDataTypes.NUTRITION.run {
        // Starts from a 20-minute interval with the calories, uses fold to set every other listed
        // nutrient to 1.0 in turn, then adds the mealType lunch.
        listOf(cholesterol, dietaryFiber, protein, sodium, sugar, totalCarbohydrate, totalFat, vitaminA, vitaminC)
            .fold(interval(this, at, at + Duration.ofMinutes(20)).setDoubleValue(calories, kcal)) { b, f -> b.setDoubleValue(f, 1.0) }
            .setEnumValue(mealType, "lunch").build()
    }

    /**
     * Shorthand so that offsets read as day + h(8).
     */
    private fun h(hours: Long) = Duration.ofHours(hours)
}
