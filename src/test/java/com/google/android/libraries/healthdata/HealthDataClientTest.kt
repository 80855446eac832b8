/*
 * Exercises a health-data client end to end. Each test builds requests with the library's
 * builders, sends them through the client, and blocks on the returned future with the local await
 * helper, so every call either answers within five seconds or fails the test. The before-method
 * fetches a fresh client for every test. Tests that write data place it on their own day from
 * day(), with offsets from min(), which keeps each test's inserts out of the others' read windows.
 * Provider failures arrive from the future as ExecutionException, with the provider's exception as
 * its cause.
 */
package com.google.android.libraries.healthdata

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import com.google.android.libraries.healthdata.data.CumulativeAggregationSpec
import com.google.android.libraries.healthdata.data.ErrorCode
import com.google.android.libraries.healthdata.data.InsertDataRequest
import com.google.android.libraries.healthdata.data.IntervalData
import com.google.android.libraries.healthdata.data.IntervalDataTypes
import com.google.android.libraries.healthdata.data.IntervalReadSpec
import com.google.android.libraries.healthdata.data.InvalidRequestException
import com.google.android.libraries.healthdata.data.ReadAggregatedDataRequest
import com.google.android.libraries.healthdata.data.ReadDataRequest
import com.google.android.libraries.healthdata.data.ReadSampleDataRequest
import com.google.android.libraries.healthdata.data.SampleData
import com.google.android.libraries.healthdata.data.SampleDataTypes
import com.google.android.libraries.healthdata.data.SampleReadSpec
import com.google.android.libraries.healthdata.data.TimeSpec
import com.google.android.libraries.healthdata.device.Device
import com.google.android.libraries.healthdata.device.DeviceType
import com.google.android.libraries.healthdata.device.GetDeviceRequest
import com.google.android.libraries.healthdata.device.RegisterDeviceRequest
import com.google.android.libraries.healthdata.impl.permission.ProviderPermissionActivity
import com.google.android.libraries.healthdata.internal.HealthDataClientImpl
import com.google.android.libraries.healthdata.notification.DataChange
import com.google.android.libraries.healthdata.notification.DataChangeNotificationRequest
import com.google.android.libraries.healthdata.permission.AccessType
import com.google.android.libraries.healthdata.permission.Permission
import com.norbevia.stub.health.HealthStandIn
import com.norbevia.stub.health.StandInHealthDataService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import java.time.Duration
import java.time.Instant
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

/**
 * The client's jobs through HealthDataService.getClient and HealthDataClientImpl, against the
 * in-memory stand-in service bound the way the phone binds its provider: by package and action.
 * The stand-in lives for the whole run, so each test uses its own day of data.
 */
@RunWith(RobolectricTestRunner::class)
class HealthDataClientTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var client: HealthDataClient

    @Before
    fun bindStandIn() {
        HealthStandIn.install(app)
        client = HealthDataService.getClient(app)
    }

    @Test
    fun `a client is given on the supported maker's phones and refused on others`() {
        // Under the default build the maker check passes. Setting the manufacturer to "Google"
        // turns isHealthDataApiSupported false, and getClient then throws IllegalStateException
        // instead of returning a client.
        assertTrue(client is HealthDataClientImpl)
        assertTrue(HealthDataService.isHealthDataApiSupported())
        ShadowBuild.setManufacturer("Google")
        assertFalse(HealthDataService.isHealthDataApiSupported())
        assertThrows(IllegalStateException::class.java) { HealthDataService.getClient(app) }
    }

    @Test
    fun `inserted samples and intervals are read back for their time range`() {
        // Worked ranges: the read window runs from t0 to t0+60 min. The heart rate at +10 is in
        // and the one at +90 is out. The 500-step interval (0–30) is in, while the 99-step one
        // starts exactly at +60 and is not returned.
        val t0 = day(1)
        val inside = SampleData.builder(SampleDataTypes.HEART_RATE).setTime(t0 + min(10)).setLongValue(72).build()
        val later = SampleData.builder(SampleDataTypes.HEART_RATE).setTime(t0 + min(90)).setLongValue(95).build()
        val steps = steps(t0, t0 + min(30), 500)
        val inserted = client.insertData(InsertDataRequest.builder()
            .addSampleData(inside).addSampleData(later).addIntervalData(steps)
            .addIntervalData(steps(t0 + min(60), t0 + min(80), 99)).build()).await()
        // Two samples were inserted, so two sample uids come back. The uid check below expects the
        // first one to belong to the +10 sample, in insertion order.
        assertEquals(2, inserted.sampleUids.size)

        val read = client.readData(ReadDataRequest.builder()
            .setTimeSpec(TimeSpec.builder().setStartTime(t0).setEndTime(t0 + min(60)).build())
            .addSampleReadSpec(SampleReadSpec.builder(SampleDataTypes.HEART_RATE).build())
            .addIntervalReadSpec(IntervalReadSpec.builder(IntervalDataTypes.STEPS).build()).build()).await()
        // single() on both the data-set list and its data fails the test if the excluded sample
        // leaks in or a second set appears.
        val sample = read.sampleDataSets.single().data.single()
        assertEquals(inserted.sampleUids[0], sample.uid)
        assertEquals(72L, sample.longValue)
        assertEquals(listOf(500L), read.intervalDataSets.single().data.map { it.longValue })
    }

    @Test
    fun `a provider error reaches the caller as the exception of its code`() {
        val failure = assertThrows(ExecutionException::class.java) {
            // An unknown uid makes the provider fail the future. get wraps that failure in
            // ExecutionException, whose cause carries the provider's error code.
            client.readSampleData(ReadSampleDataRequest.create(SampleDataTypes.WEIGHT, "no-such-uid")).await()
        }
        assertEquals(ErrorCode.INVALID_UID, (failure.cause as InvalidRequestException).errorCode)
    }

    @Test
    fun `an aggregated read sums the intervals in its time range`() {
        // Worked sum: 700 (0–20 min) plus 500 (30–50 min) gives 1200. The 40 steps at 200–210 min
        // lie past the 120-minute end and are left out.
        val t0 = day(2)
        client.insertData(InsertDataRequest.builder().addIntervalData(steps(t0, t0 + min(20), 700))
            .addIntervalData(steps(t0 + min(30), t0 + min(50), 500))
            .addIntervalData(steps(t0 + min(200), t0 + min(210), 40)).build()).await()

        val result = client.readAggregatedData(ReadAggregatedDataRequest.builder()
            .setTimeSpec(TimeSpec.builder().setStartTime(t0).setEndTime(t0 + min(120)).build())
            .addCumulativeAggregationSpec(CumulativeAggregationSpec.builder(IntervalDataTypes.STEPS).build())
            .build()).await()
        assertEquals(1200L, result.cumulativeDataList.single().total.longValue)
    }

    @Test
    fun `a permission request returns the grant and granted permissions report it`() {
        val readSteps = Permission.create(IntervalDataTypes.STEPS, AccessType.READ)
        val writeWeight = Permission.create(SampleDataTypes.WEIGHT, AccessType.WRITE)
        // The request finishes only once the permission screen answers, so its future is kept here
        // and awaited after the screen has been played.
        val request = client.requestPermissions(setOf(readSteps))

        // Play the provider's permission screen: the wrapper activity starts it and gets its answer.
        val wrapper = awaitStartedActivity()
        assertEquals(ProviderPermissionActivity::class.java.name, wrapper.component?.className)
        // Building ProviderPermissionActivity from the very intent the client started, and running
        // setup, makes it start the provider's screen for a result. That screen is then answered
        // with the service's own permission result.
        val activity = Robolectric.buildActivity(ProviderPermissionActivity::class.java, wrapper).setup().get()
        val screen = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(screen.intent, Activity.RESULT_OK, StandInHealthDataService.permissionResult(screen.intent))

        // Only steps-read was requested and granted. Asking about both permissions therefore
        // reports steps-read alone, since weight-write was never asked for.
        assertEquals(setOf(readSteps), request.await())
        assertEquals(setOf(readSteps), client.getGrantedPermissions(setOf(readSteps, writeWeight)).await())
    }

    @Test
    fun `a registered device is listed and found by its uid`() {
        val band = Device.builder().setManufacturer("Acme").setModel("Band 2").setType(DeviceType.FITNESS_BAND).build()
        // The uid comes from the registration response and is the key for both the list check and
        // the getDevice check below.
        val uid = client.registerDevice(RegisterDeviceRequest.builder().setDevice(band).build()).await().deviceUid

        assertTrue(client.devices.await().devices.any { it.uid == uid && it.model == "Band 2" })
        assertEquals("Band 2", client.getDevice(GetDeviceRequest.builder().setDeviceUid(uid).build()).await().device.model)
        // localDevice is a separate call, and the test expects the device it returns to be marked
        // local, whatever was registered.
        assertTrue(client.localDevice.await().device.isLocal)
    }

    @Test
    fun `a change notification registration fires on the next insert of its type`() {
        // FLAG_MUTABLE lets the sender fill in extras, which is how the change record reaches the
        // broadcast read below.
        val changed = PendingIntent.getBroadcast(app, 0, Intent("test.HYDRATION_CHANGED"), PendingIntent.FLAG_MUTABLE)
        client.requestDataChangeNotification(DataChangeNotificationRequest.create(IntervalDataTypes.HYDRATION, changed)).await()

        val t0 = day(3)
        val water = IntervalData.builder(IntervalDataTypes.HYDRATION).setStartTime(t0).setEndTime(t0 + min(1)).setDoubleValue(0.25).build()
        // The hydration insert returns exactly one interval uid, and the notification must name
        // that same uid.
        val uid = client.insertData(InsertDataRequest.builder().addIntervalData(water).build()).await().intervalUids.single()

        // Robolectric records sent broadcasts on the application's shadow. single fails if the
        // change was broadcast zero times or more than once.
        val broadcast = shadowOf(app).broadcastIntents.single { it.action == "test.HYDRATION_CHANGED" }
        val change = broadcast.getParcelableExtra(StandInHealthDataService.EXTRA_DATA_CHANGE, DataChange::class.java)!!
        assertEquals(listOf(uid), change.uids)
    }

    /**
     * Polls every 10 ms, for up to five seconds, for the activity the permission request starts,
     * since that start may be recorded after requestPermissions has returned. Throws
     * AssertionError when none shows up.
     */
    private fun awaitStartedActivity(): Intent {
        val deadline = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("No activity started")
    }

    private fun steps(start: Instant, end: Instant, count: Long) =
        IntervalData.builder(IntervalDataTypes.STEPS).setStartTime(start).setEndTime(end).setLongValue(count).build()

    /**
     * A get bounded to five seconds. A service that never answers fails with TimeoutException, and
     * a failed call throws ExecutionException.
     */
    private fun <T> Future<T>.await(): T = get(5, TimeUnit.SECONDS)

    /**
     * Each test passes its own n, so its data sits on a separate day of the shared service.
     */
    private fun day(n: Long) = Instant.parse("2024-03-01T08:00:00Z") + Duration.ofDays(n)

    private fun min(n: Long) = Duration.ofMinutes(n)
}
