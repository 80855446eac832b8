package co.dalnorex.terra.fsl

import android.annotation.SuppressLint
import android.content.Context
import android.nfc.Tag
import android.nfc.tech.NfcV
import android.provider.Settings
import android.util.Log
import co.dalnorex.terra.HTTPRequestClient
import co.dalnorex.terra.backend.models.GlucoseDataSample
import co.dalnorex.terra.backend.models.TerraGlucoseData
import co.dalnorex.terra.convertMillisecondsToDateTime
import co.dalnorex.terra.fsl.models.FSLSensorDetails
import com.google.gson.Gson
import java.io.IOException
import java.time.Instant
import java.util.concurrent.ArrayBlockingQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Reads a FreeStyle Libre sensor over NFC-V: its memory block by block, decoded into
 * [FSLSensorDetails], posted for this device's FreeStyle Libre user and handed to the reader
 * waiting on the queue. Written in Kotlin for its coroutine; the activity joins on the job.
 */
class SensorAsyncTask(private val devId: String, private val context: Context) {

    /** Reads [tag] in the background; a tag that is not NFC-V or is lost mid-read yields nothing. */
    fun readData(queue: ArrayBlockingQueue<FSLSensorDetails>, tag: Tag?): Job = CoroutineScope(Dispatchers.IO).launch {
        // NfcV.get returns null for a tag without NFC-V technology.
        val nfcV = tag?.let { NfcV.get(it) }
        if (nfcV == null) {
            Log.e(TAG, "Not a FreeStyle Libre tag")
            return@launch
        }
        val memory = try {
            // use closes the connection even when a block read throws.
            nfcV.use { it.connect(); readMemory(it) }
        } catch (e: IOException) {
            Log.e(TAG, "Sensor read failed: ${e.message}")
            return@launch
        }
        val details = decode(tag.id, memory, Instant.now())
        try {
            HTTPRequestClient.Builder()
                .setUrl(System.getProperty("norbevia.wearhub.url", "https://api.wearhub.example") + "/v2/hooks/freestylelibre/glucose/push?resource_user_id=${uniqueId()}sfsl")
                .setHeaders1(hashMapOf("dev-id" to devId))
                .method("POST")
                .withOutput(Gson().toJson(details))
                .build().executeRequest()
        } catch (e: IOException) {
            // A failed post is only logged, and the reading still reaches the queue.
            Log.e(TAG, "Posting the reading failed: ${e.message}")
        }
        // The queue holds one reading: a newer one replaces one nobody took.
        queue.clear()
        // offer returns false instead of blocking when the queue is full.
        queue.offer(details)
    }

    @SuppressLint("HardwareIds")
    private fun uniqueId(): String? = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

    /** Reads the sensor's memory one 8-byte block at a time (ISO 15693 "read single block"). */
    private fun readMemory(nfcV: NfcV): ByteArray {
        val memory = ByteArray(BLOCKS * BLOCK_SIZE)
        for (block in 0 until BLOCKS) {
            val answer = nfcV.transceive(byteArrayOf(0x02, 0x20, block.toByte()))
            // Byte 0 of the answer is the status flag, and 0 means success; data follows in bytes
            // 1 to 8. Any failure aborts the whole read.
            if (answer.size < BLOCK_SIZE + 1 || answer[0].toInt() != 0) throw IOException("Block $block not read")
            answer.copyInto(memory, block * BLOCK_SIZE, 1, BLOCK_SIZE + 1)
        }
        return memory
    }

    companion object {
        private const val TAG = "SensorAsyncTask"
        /**
         * 43 blocks of 8 bytes give 344 bytes, enough to reach the age at bytes 316 and 317.
         */
        const val BLOCKS = 43
        const val BLOCK_SIZE = 8
        /** Raw sensor counts per mg/dL. */
        const val RAW_PER_MG_DL = 8.5

        /**
         * A state byte outside 1 to 6 becomes "UNKNOWN".
         */
        private val STATES = mapOf(1 to "NOT_ACTIVATED", 2 to "WARMING_UP", 3 to "READY", 4 to "EXPIRED", 5 to "SHUTDOWN", 6 to "FAILURE")

        /**
         * Decodes a sensor's memory read at [readAt]: the state at byte 4, the 16 one-minute trend
         * records from byte 28 and the 32 15-minute history records from byte 124 (6 bytes each,
         * the 13-bit raw value first, ring buffers whose next slot is at bytes 26 and 27), and the
         * age in minutes at bytes 316-317. The newest trend reading is at [readAt]; the newest
         * history reading at the last whole quarter hour of the sensor's age.
         */
        fun decode(id: ByteArray, memory: ByteArray, readAt: Instant): FSLSensorDetails {
            // The age is little-endian, e.g. bytes 0x40 and 0x01 give 320 minutes.
            val age = (memory[316].toInt() and 0xFF) or ((memory[317].toInt() and 0xFF) shl 8)
            fun sample(offset: Int, minutesAgo: Int): GlucoseDataSample {
                // The raw value is 13 bits. For example, a raw value of 850 divided by 8.5 gives
                // 100 mg/dL.
                val raw = (memory[offset].toInt() and 0xFF) or ((memory[offset + 1].toInt() and 0x1F) shl 8)
                return GlucoseDataSample(convertMillisecondsToDateTime(readAt.minusSeconds(minutesAgo * 60L).toEpochMilli()), raw / RAW_PER_MG_DL)
            }
            val trendNext = memory[26].toInt() and 0xFF
            val historyNext = memory[27].toInt() and 0xFF
            // Adding 32 keeps the modulo non-negative. With trendNext 0, the newest reading (ago
            // 0) sits in slot 15, at byte 118.
            val trend = (0 until 16).map { ago -> sample(28 + ((trendNext - 1 - ago + 32) % 16) * 6, ago) }
            // With age 100 there are 6 history readings, taken 10, 25, 40 ... minutes ago. Below
            // 15 minutes there are none, and the day average is null.
            val history = (0 until minOf(32, age / 15)).map { ago -> sample(124 + ((historyNext - 1 - ago + 64) % 32) * 6, age % 15 + ago * 15) }
            // The sensor id is the tag id reversed and written as uppercase hex.
            return FSLSensorDetails(
                sensor_id = id.reversedArray().joinToString("") { "%02X".format(it) },
                sensor_state = STATES[memory[4].toInt()] ?: "UNKNOWN",
                sensor_age_minutes = age,
                glucose_data = TerraGlucoseData(
                    day_avg_blood_glucose_mg_per_dL = history.mapNotNull { it.blood_glucose_mg_per_dL }.takeIf { it.isNotEmpty() }?.average(),
                    blood_glucose_samples = history.toSet(),
                    detailed_blood_glucose_samples = trend.toSet()
                )
            )
        }
    }
}
