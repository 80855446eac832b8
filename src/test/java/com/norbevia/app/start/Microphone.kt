package com.norbevia.app.start

import android.media.AudioFormat
import android.media.AudioRecord
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject

/**
 * The phone's microphone under Robolectric (robolectric.properties names it). Robolectric's own AudioRecord
 * takes only 16-bit and float PCM; phones also record 8-bit PCM, which the app asks for. Reads come at the
 * pace of the recording's format and hear a quiet room.
 */
@Implements(AudioRecord::class)
class Microphone {
    @RealObject
    private lateinit var record: AudioRecord

    /**
     * Starting a recording reports success (0) with no native audio behind it.
     */
    @Implementation
    protected fun native_start(syncEvent: Int, sessionId: Int) = 0

    @Implementation
    protected fun native_read_in_byte_array(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
        // 8-bit PCM is unsigned, so its silence is the midpoint 128; 16-bit and float silence is
        // 0.
        val silence: Byte = if (record.audioFormat == AudioFormat.ENCODING_PCM_8BIT) 128.toByte() else 0
        audioData.fill(silence, offsetInBytes, offsetInBytes + sizeInBytes)
        val bytesPerSecond = record.sampleRate * record.channelCount * frameBytes(record.audioFormat)
        // Sleeps as long as the bytes take to record. At 16 kHz mono 16-bit that is 32 000 bytes a
        // second, so 3 200 bytes take 100 ms. An unknown format has 0 bytes a second and returns
        // at once.
        if (bytesPerSecond > 0) Thread.sleep(sizeInBytes * 1000L / bytesPerSecond)
        return sizeInBytes
    }

    companion object {
        /**
         * Bytes per sample of one channel, with 0 for formats not taken here.
         */
        private fun frameBytes(format: Int) = when (format) {
            AudioFormat.ENCODING_PCM_8BIT -> 1
            AudioFormat.ENCODING_PCM_16BIT -> 2
            AudioFormat.ENCODING_PCM_FLOAT -> 4
            else -> 0
        }

        /**
         * The minimum buffer is a tenth of a second of audio: 44 100 Hz stereo 16-bit gives 17 640
         * bytes. An unknown format gets ERROR_BAD_VALUE.
         */
        @JvmStatic
        @Implementation
        protected fun native_get_min_buff_size(sampleRateInHz: Int, channelCount: Int, audioFormat: Int): Int =
            frameBytes(audioFormat).let { if (it == 0) AudioRecord.ERROR_BAD_VALUE else it * channelCount * sampleRateInHz / 10 }
    }
}
