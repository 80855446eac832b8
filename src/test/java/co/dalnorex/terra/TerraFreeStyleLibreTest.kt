/*
 * Runs one FreeStyle Libre reading end to end. The test connects, starts readGlucoseData and waits
 * until Terra.polling is set, then starts FSLSensor with a discovered-tag intent carrying a built
 * memory image. The callback's details and the backend's stored last_glucose are then checked
 * against what sensorMemory wrote.
 */
package co.dalnorex.terra

import co.dalnorex.terra.TerraStandIns.Companion.await
import co.dalnorex.terra.enums.Connections
import co.dalnorex.terra.fsl.FSLSensor
import co.dalnorex.terra.fsl.models.FSLSensorDetails
import com.norbevia.stub.nfc.StandInNfcVTag
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The SDK's FreeStyle Libre job: connect, then a sensor held to the phone (a stand-in NFC-V tag
 * handed to the reading activity) is read, posted to the stand-in backend and handed to the
 * waiting [Terra.readGlucoseData].
 */
@RunWith(RobolectricTestRunner::class)
class TerraFreeStyleLibreTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var standIns: TerraStandIns

    @Before
    fun setUp() {
        standIns = TerraStandIns(app)
    }

    @After
    fun tearDown() = standIns.stop()

    @Test
    fun `a scanned sensor's readings reach the reader and the backend`() {
        val terra = standIns.terra()
        var ok: Boolean? = null
        // initConnection answers through the callback, so the test polls until ok is set before
        // reading the user id.
        terra.initConnection(Connections.FREESTYLE_LIBRE, standIns.token(), app) { ok = it }
        await { ok != null }
        val userId = terra.getUserId(Connections.FREESTYLE_LIBRE)!!
        assertEquals(TerraStandIns.DEVICE + "sfsl", standIns.user(userId)!!["device"].asString)

        var details: FSLSensorDetails? = null
        terra.readGlucoseData { details = it }
        // The tag activity is started only after Terra.polling turns true.
        await { Terra.polling.get() }
        val tag = StandInNfcVTag.tag(byteArrayOf(1, 2, 3, 4, 5, 6, 7, 8), sensorMemory(ageMinutes = 1000, newestTrendMgDl = 120))
        Robolectric.buildActivity(FSLSensor::class.java, StandInNfcVTag.discovered(tag)).setup()
        await { details != null }

        assertEquals("READY", details!!.sensor_state)
        // The id is the tag's eight id bytes in reverse order, printed as hex.
        assertEquals("0807060504030201", details!!.sensor_id)
        val glucose = details!!.glucose_data!!
        // There are 16 trend and 32 history samples, one per slot. The newest trend value, 120,
        // comes first, and the day average is 100 because every history slot holds 100.
        assertEquals(16, glucose.detailed_blood_glucose_samples!!.size)
        assertEquals(120.0, glucose.detailed_blood_glucose_samples!!.first().blood_glucose_mg_per_dL!!, 1e-9)
        assertEquals(32, glucose.blood_glucose_samples!!.size)
        assertEquals(100.0, glucose.day_avg_blood_glucose_mg_per_dL!!, 1e-9)
        await { standIns.user(userId)!!.has("last_glucose") }
        assertEquals(1000, standIns.user(userId)!!["last_glucose"].asJsonObject["sensor_age_minutes"].asInt)
    }

    /** A ready sensor's memory: every reading 100 mg/dL but the newest trend one, trend slot 5 and history slot 2 next. */
    private fun sensorMemory(ageMinutes: Int, newestTrendMgDl: Int) = ByteArray(344).apply {
        // Stores mgDl*8.5, truncated, as two little-endian bytes; 100 mg/dL becomes 850.
        fun raw(offset: Int, mgDl: Int) = (mgDl * 8.5).toInt().let { this[offset] = it.toByte(); this[offset + 1] = (it shr 8).toByte() }
        this[4] = 3
        this[26] = 5
        this[27] = 2
        (0 until 16).forEach { raw(28 + it * 6, 100) }
        // Slot 4 gets the newest trend value, since byte 26 names slot 5 as next.
        raw(28 + 4 * 6, newestTrendMgDl)
        (0 until 32).forEach { raw(124 + it * 6, 100) }
        // The age goes in little-endian at 316 and 317, so 1000 minutes comes back as
        // sensor_age_minutes 1000.
        this[316] = ageMinutes.toByte()
        this[317] = (ageMinutes shr 8).toByte()
    }
}
