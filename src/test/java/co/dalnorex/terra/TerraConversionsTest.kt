/*
 * Checks the SDK's pure conversions on fixed input: helper functions, day striding, Google Fit
 * sleep, daily and activity payloads, Samsung body and nutrition payloads, and the decoding of a
 * sensor's memory. Each test builds its models around the one instant t0 with min() offsets, so
 * the expected numbers are sums, averages, truncations or unit scalings of those inputs. The
 * default zone is forced to UTC around every test, so printed times do not depend on the machine.
 */
package co.dalnorex.terra

import co.dalnorex.terra.enums.Permissions
import co.dalnorex.terra.fsl.SensorAsyncTask
import co.dalnorex.terra.googlefit.convertActivityPayloadToTerraActivity
import co.dalnorex.terra.googlefit.convertDailyPayloadToTerraDaily
import co.dalnorex.terra.googlefit.convertSleepPayloadToTerraSleep
import co.dalnorex.terra.googlefit.models.ActivityData
import co.dalnorex.terra.googlefit.models.DailyData
import co.dalnorex.terra.googlefit.models.LocationSample
import co.dalnorex.terra.googlefit.models.PowerSample
import co.dalnorex.terra.googlefit.models.SleepData
import co.dalnorex.terra.googlefit.models.SleepSample
import co.dalnorex.terra.googlefit.models.Spo2Sample
import co.dalnorex.terra.samsung.HealthStoreManager
import co.dalnorex.terra.samsung.convertBodyPayloadToTerraBody
import co.dalnorex.terra.samsung.convertNutritionPayloadToTerraNutrition
import co.dalnorex.terra.samsung.models.BodyData
import co.dalnorex.terra.samsung.models.BoneMassSampleS
import co.dalnorex.terra.samsung.models.HRSampleS
import co.dalnorex.terra.samsung.models.HeightSampleS
import co.dalnorex.terra.samsung.models.Meals
import co.dalnorex.terra.samsung.models.NutritionData
import co.dalnorex.terra.samsung.models.WeightSampleS
import com.google.android.libraries.healthdata.HealthDataClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy
import java.time.Instant
import java.util.Date
import java.util.TimeZone
import java.util.stream.Stream

/** The conversions and helpers the SDK's payloads rest on: unit changes, sums, averages, time windows. */
@RunWith(RobolectricTestRunner::class)
class TerraConversionsTest {
    private val zone = TimeZone.getDefault()

    @Before
    fun utc() = TimeZone.setDefault(TimeZone.getTimeZone("UTC"))

    @After
    fun restore() = TimeZone.setDefault(zone)

    private val t0 = Instant.parse("2024-03-01T22:00:00Z").toEpochMilli()
    /**
     * Minutes after t0 in epoch milliseconds, e.g. min(180) is t0 + 10_800_000.
     */
    private fun min(n: Long) = t0 + n * 60_000

    @Test
    fun `helpers average, append and print times`() {
        // An empty list has no average and gives null, while 97 and 95 average to 96. The initial
        // list comes first in appendWithInitialList, the set drops the repeated a, and fromScopes
        // ignores case, spaces and the unknown scope.
        assertNull(average(listOf<Float>()) { it })
        assertEquals(96.0, average(listOf(97f, 95f)) { it }!!, 0.0)
        assertEquals(listOf(1, 2, 3), Stream.of(2, 3).appendWithInitialList(listOf(1)) { it })
        assertEquals(setOf("a", "b"), Stream.of("a", "b", "a").appendWithInitialSet { it })
        assertEquals("2024-03-01T22:00:00Z", convertMillisecondsToDateTime(t0))
        assertEquals(setOf(Permissions.ACTIVITY, Permissions.SLEEP), Permissions.fromScopes("activity, SLEEP,unknown"))
    }

    @Test
    fun `days are strided without the end day`() {
        // A proxy that returns null from every call serves as the client; the assertions check
        // only the dates strideDay produces.
        val client = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(HealthDataClient::class.java)) { _, _, _ -> null } as HealthDataClient
        val days = HealthStoreManager(client).strideDay(Date(0), Date(3 * 86_400_000L)).map { it.time }.toList()
        // Three days from epoch give starts at 0, 1 and 2 days, so the end day is excluded. With a
        // one-week stride over ten days, only 0 and 7 days fall before the end.
        assertEquals(listOf(0L, 86_400_000L, 172_800_000L), days)
        assertEquals(listOf(0L, 604_800_000L), HealthStoreManager(client).strideDay(Date(0), Date(10 * 86_400_000L), 604_800_000L).map { it.time }.toList())
    }

    @Test
    fun `google fit sleep sums its stages into whole seconds`() {
        // The expected totals follow from these spans: 180+120+60 = 360 minutes asleep from the
        // first three samples, 60 of them REM from the third, 30 awake from the fourth, and the
        // one-minute fifth counts as the one out-of-bed event.
        val stages = listOf(SleepSample(4, t0, min(180)), SleepSample(5, min(180), min(300)), SleepSample(6, min(300), min(360)),
            SleepSample(1, min(360), min(390)), SleepSample(3, min(390), min(391)))
        val sleep = convertSleepPayloadToTerraSleep(setOf(SleepData(startTimeMilli = t0, endTimeMilli = min(480), sleepSamples = stages,
            oxygenSat = listOf(Spo2Sample(97f, min(10)), Spo2Sample(95f, min(20)))))).single()
        val durations = sleep.sleep_durations_data!!
        assertEquals(360 * 60.0, durations.asleep!!.duration_asleep_state_seconds!!, 0.0)
        assertEquals(60 * 60.0, durations.asleep!!.duration_REM_sleep_state_seconds!!, 0.0)
        assertEquals(30 * 60.0, durations.awake!!.duration_awake_state_seconds!!, 0.0)
        assertEquals(1.0, durations.awake!!.num_out_of_bed_events!!, 0.0)
        // 360 minutes asleep over the 480-minute session gives 0.75.
        assertEquals(0.75, durations.sleep_efficiency!!, 0.0)
        // The oxygen series ends at its last sample, min(20).
        assertEquals(convertMillisecondsToDateTime(min(20)), sleep.respiration_data!!.oxygen_saturation_data!!.end_time)
    }

    @Test
    fun `google fit daily and activity carry sums, averages and truncated seconds`() {
        val daily = convertDailyPayloadToTerraDaily(setOf(DailyData(startTimeMilli = t0, endTimeMilli = min(1440), steps = 1200,
            activityMilliSeconds = 61_999, avgHr = 70f))).single()
        // 61_999 ms is truncated to 61 seconds, not rounded to 62.
        assertEquals(61.0, daily.active_durations_data!!.activity_seconds!!, 0.0)
        assertEquals(1200.0, daily.distance_data!!.summary!!.steps!!, 0.0)
        assertEquals(70.0, daily.heart_rate_data!!.summary!!.avg_hr!!, 0.0)

        val activity = convertActivityPayloadToTerraActivity(setOf(ActivityData(startTimeMilli = t0, endTimeMilli = t0 + 1_800_500,
            power = listOf(PowerSample(100f, min(1)), PowerSample(200f, min(2))), oxygenSat = listOf(Spo2Sample(97f, min(1)), Spo2Sample(95f, min(2))),
            locationSamples = listOf(LocationSample(1f, 2f, null, null, min(1)), LocationSample(3f, 4f, null, null, min(2)))))).single()
        // 1_800_500 ms truncates to 1800 seconds. Power averages (100+200)/2 = 150 with a max of
        // 200, oxygen averages to 96, and the end position is the last location sample, (3, 4).
        assertEquals(1800.0, activity.active_durations_data!!.activity_seconds!!, 0.0)
        assertEquals(150.0, activity.power_data!!.avg_watts!!, 0.0)
        assertEquals(200.0, activity.power_data!!.max_watts!!, 0.0)
        assertEquals(96.0, activity.oxygen_data!!.avg_saturation_percentage!!, 0.0)
        assertEquals(listOf(3.0, 4.0), activity.position_data!!.end_pos_lat_lng_deg)
    }

    @Test
    fun `samsung body merges measurements by time and changes their units`() {
        val body = convertBodyPayloadToTerraBody(mutableSetOf(BodyData(t0, min(1440), setOf(HeightSampleS(min(1), 1.75)),
            setOf(WeightSampleS(min(2), 72.0)), setOf(), setOf(), setOf(HRSampleS(60, min(3)), HRSampleS(80, min(4))), setOf(), setOf(),
            setOf(), setOf(), setOf(), setOf(BoneMassSampleS(min(2), 3.2)), setOf()))).single()
        val measurements = body.measurements_data!!.measurements!!
        // Height 1.75 m becomes 175 cm. Bone mass 3.2 kg becomes 3200 g and lands on the
        // measurement that carries the weight, since both share min(2).
        assertEquals(setOf(175.0), measurements.mapNotNull { it.height_cm }.toSet())
        assertEquals(3200.0, measurements.single { it.weight_kg != null }.bone_mass_g!!, 1e-9)
        val hr = body.heart_data!!.heart_rate_data!!.summary!!
        // 60 and 80 bpm give an average of 70, a minimum of 60 and a maximum of 80.
        assertEquals(listOf(70.0, 60.0, 80.0), listOf(hr.avg_hr, hr.min_hr, hr.max_hr))
    }

    @Test
    fun `samsung nutrition scales its amounts by a thousand`() {
        val meal = Meals(650.0, 0.1, 5.0, 30.0, 0.5, 10.0, 80.0, 20.0, 0.2, 0.05, "lunch")
        val nutrition = convertNutritionPayloadToTerraNutrition(mutableSetOf(NutritionData(t0, min(1440), setOf(meal), 5.0, 0.1, 650.0, 0.2,
            0.05, 30.0, 0.5, 10.0, 80.0, 20.0, 1.5))).single()
        assertEquals("lunch", nutrition.meals!!.single().name)
        // Cholesterol 0.1, protein 30 and water 1.5 are multiplied by 1000, while calories stay at
        // 650.
        assertEquals(100.0, nutrition.summary!!.macros!!.cholesterol!!, 1e-9)
        assertEquals(30_000.0, nutrition.summary!!.macros!!.protein!!, 1e-9)
        assertEquals(650.0, nutrition.summary!!.macros!!.calories!!, 0.0)
        assertEquals(1500.0, nutrition.summary!!.water!!, 1e-9)
    }

    @Test
    fun `a sensor's ring buffers are read newest first back in time`() {
        // With bytes 26 and 27 at 0, the next slot of each buffer is 0. The newest trend and
        // history readings therefore sit in the last slots, 15 and 31, written at 28+15*6 and
        // 124+31*6. Byte 316 holds the sensor's age of 20 minutes.
        val memory = ByteArray(344).apply {
            this[4] = 3; this[26] = 0; this[27] = 0; this[316] = 20
            (28 + 15 * 6).let { this[it] = 0x52; this[it + 1] = 0x03 }
            (124 + 31 * 6).let { this[it] = 0xA8.toByte(); this[it + 1] = 0x02 }
        }
        val readAt = Instant.parse("2024-03-02T10:00:00Z")
        val glucose = SensorAsyncTask.decode(byteArrayOf(1), memory, readAt).glucose_data!!
        assertEquals(100.0, glucose.detailed_blood_glucose_samples!!.first().blood_glucose_mg_per_dL!!, 1e-9)
        assertEquals(convertMillisecondsToDateTime(readAt.toEpochMilli()), glucose.detailed_blood_glucose_samples!!.first().timestamp)
        // Only one history sample comes back, stamped five minutes before readAt, while the first
        // detailed sample carries readAt itself.
        val history = glucose.blood_glucose_samples!!.single()
        assertEquals(80.0, history.blood_glucose_mg_per_dL!!, 1e-9)
        assertEquals(convertMillisecondsToDateTime(readAt.minusSeconds(5 * 60).toEpochMilli()), history.timestamp)
    }
}
