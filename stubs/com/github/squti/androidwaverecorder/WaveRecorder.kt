// Stand-in for Android-Wave-Recorder, which no registry reachable here serves; written from the app's calls.
package com.github.squti.androidwaverecorder

import android.annotation.SuppressLint
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import java.io.File
import java.io.FileOutputStream
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Records the microphone with AudioRecord into a WAV file at filePath, in the format of
 * [waveConfig]. The PCM data is written as it comes; [stopRecording] then fills in the header's
 * sizes, so the file is complete once it returns.
 */
class WaveRecorder(private val filePath: String) {
    val waveConfig = WaveConfig()

    private var audioRecord: AudioRecord? = null
    private var thread: Thread? = null

    @Volatile
    private var recording = false

    /**
     * Starts recording; needs the RECORD_AUDIO permission. Throws IllegalStateException when the
     * microphone cannot be opened in the configured format.
     */
    @SuppressLint("MissingPermission")
    fun startRecording() {
        if (recording) return
        val config = waveConfig
        val minBuffer = AudioRecord.getMinBufferSize(config.sampleRate, config.channels, config.audioEncoding)
        check(minBuffer > 0) { "Unsupported recording format" }
        val record = AudioRecord(
            MediaRecorder.AudioSource.MIC, config.sampleRate, config.channels, config.audioEncoding, minBuffer * 2,
        )
        if (record.state != AudioRecord.STATE_INITIALIZED) {
            record.release()
            throw IllegalStateException("AudioRecord could not be initialised")
        }
        val output = FileOutputStream(File(filePath))
        output.write(header(config, 0))
        audioRecord = record
        recording = true
        record.startRecording()
        thread = Thread({
            val buffer = ByteArray(minBuffer)
            output.use {
                while (recording) {
                    val read = record.read(buffer, 0, buffer.size)
                    if (read > 0) it.write(buffer, 0, read)
                }
            }
        }, "WaveRecorder").apply { start() }
    }

    fun stopRecording() {
        if (!recording) return
        recording = false
        audioRecord?.stop()
        thread?.join(STOP_TIMEOUT_MS)
        audioRecord?.release()
        audioRecord = null
        thread = null
        val file = File(filePath)
        val dataSize = (file.length() - HEADER_SIZE).coerceAtLeast(0)
        RandomAccessFile(file, "rw").use { it.write(header(waveConfig, dataSize)) }
    }

    private fun header(config: WaveConfig, dataSize: Long): ByteArray {
        val channels = if (config.channels == AudioFormat.CHANNEL_IN_STEREO) 2 else 1
        val bits = when (config.audioEncoding) {
            AudioFormat.ENCODING_PCM_8BIT -> 8
            AudioFormat.ENCODING_PCM_FLOAT -> 32
            else -> 16
        }
        val format: Short = if (config.audioEncoding == AudioFormat.ENCODING_PCM_FLOAT) 3 else 1
        val blockAlign = channels * bits / 8
        return ByteBuffer.allocate(HEADER_SIZE).order(ByteOrder.LITTLE_ENDIAN).apply {
            put("RIFF".toByteArray())
            putInt((36 + dataSize).toInt())
            put("WAVE".toByteArray())
            put("fmt ".toByteArray())
            putInt(16)
            putShort(format)
            putShort(channels.toShort())
            putInt(config.sampleRate)
            putInt(config.sampleRate * blockAlign)
            putShort(blockAlign.toShort())
            putShort(bits.toShort())
            put("data".toByteArray())
            putInt(dataSize.toInt())
        }.array()
    }

    private companion object {
        const val HEADER_SIZE = 44
        const val STOP_TIMEOUT_MS = 2000L
    }
}
