/*
 * Runs an in-view audio recording panel. open either asks for the record permission or, once it is
 * granted, starts a WAV recording in the app's external files directory along with a seconds
 * counter. Click listeners set up in init handle stop, play, pause, close and send, and switch
 * button visibility to match each step. One Handler runnable ticks currentTime every second during
 * both recording and playback, and stopping a recording copies that count to duration. Send passes
 * the file path and duration to onRecord and restores the text form.
 */
package com.norbevia.app.presentation.util.module

import android.Manifest
import android.Manifest.permission.RECORD_AUDIO
import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.PackageManager
import android.media.AudioFormat
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.norbevia.app.R.id
import com.norbevia.app.domain.presentation.message.AttachmentContent
import com.norbevia.app.presentation.util.misc.RequestCodes
import com.github.squti.androidwaverecorder.WaveRecorder
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream

class AudioRecorder(private val view: View, private val activity: Activity, private val fragment: Fragment? = null, private val onRecord: (AttachmentContent) -> Unit) {
    /**
     * A Handler built without a Looper binds to the creating thread's looper, so this class must
     * be constructed on a thread that has one, such as the main thread.
     */
    private var handler: Handler = Handler()
    private var isPlaying = false
    private var mediaPlayer: MediaPlayer? = null
    private var duration = 0
    /**
     * Seconds counted by updateTimer. It is reset to 0 each time recording or playback starts.
     */
    private var currentTime = 0
    private var isRecording = false
    /**
     * Path of the WAV file. It stays null until open starts a recording, and the play and send
     * buttons read it.
     */
    private var output: String? = null
    private lateinit var waveRecorder: WaveRecorder


    /**
     * A single shared Runnable instance, so removeCallbacks can cancel whichever tick is pending.
     */
    private val updateTimerAction = Runnable {
        updateTimer()
    }

    init {
        // Close abandons the recording and restores the text form. Each stop method checks its own
        // flag, so calling both is harmless when one side is idle.
        view.findViewById<ImageView>(id.buttonClose).setOnClickListener {
            view.findViewById<LinearLayout>(id.audioForm).visibility = View.INVISIBLE
            view.findViewById<ImageView>(id.buttonSendA).visibility = View.INVISIBLE
            view.findViewById<ConstraintLayout>(id.containerForm).visibility = View.VISIBLE
            view.findViewById<ImageView>(id.button_stop).visibility = View.VISIBLE
            view.findViewById<ImageView>(id.button_pause).visibility = View.INVISIBLE
            view.findViewById<ImageView>(id.button_play).visibility = View.INVISIBLE
            stopRecording()
            stopPlaying()
        }

        view.findViewById<ImageView>(id.button_stop).setOnClickListener {
            view.findViewById<ImageView>(id.button_stop).visibility = View.INVISIBLE
            view.findViewById<ImageView>(id.button_play).visibility = View.VISIBLE
            view.findViewById<ImageView>(id.buttonSendA).visibility = View.VISIBLE
            // Cleared first so that, if no recording is active, duration stays 0 instead of
            // keeping an older value. Otherwise stopRecording overwrites it with currentTime.
            duration = 0
            stopRecording()
        }

        view.findViewById<ImageView>(id.button_play).setOnClickListener {
            view.findViewById<ImageView>(id.button_play).visibility = View.INVISIBLE
            view.findViewById<ImageView>(id.button_pause).visibility = View.VISIBLE
            view.findViewById<ImageView>(id.buttonSendA).visibility = View.INVISIBLE
            playAudio()
        }

        view.findViewById<ImageView>(id.button_pause).setOnClickListener {
            view.findViewById<ImageView>(id.button_pause).visibility = View.INVISIBLE
            view.findViewById<ImageView>(id.button_play).visibility = View.VISIBLE
            view.findViewById<ImageView>(id.buttonSendA).visibility = View.VISIBLE
            stopPlaying()
        }

        view.findViewById<ImageView>(id.buttonSendA).setOnClickListener {
            // File(output) needs output to be set, so sending works only after open has started a
            // recording.
            val uri = Uri.fromFile(File(output))
            val input: InputStream? = activity.contentResolver.openInputStream(uri)

            readBytes(input!!)

            // onRecord receives the file path and the duration in seconds.
            val content = AttachmentContent(
                uri.path ?: "",
                duration
            )

            onRecord(content)

            view.findViewById<LinearLayout>(id.audioForm).visibility = View.INVISIBLE
            view.findViewById<ImageView>(id.buttonSendA).visibility = View.INVISIBLE
            view.findViewById<ConstraintLayout>(id.containerForm).visibility = View.VISIBLE
            view.findViewById<ImageView>(id.button_stop).visibility = View.VISIBLE
            view.findViewById<ImageView>(id.button_pause).visibility = View.INVISIBLE
            view.findViewById<ImageView>(id.button_play).visibility = View.INVISIBLE
            isPlaying = false
            isRecording = false
        }
    }

    fun open() {
        requestPermission()
    }

    private fun stopRecording() {
        if (isRecording) {
            waveRecorder.stopRecording()
            handler.removeCallbacks(updateTimerAction)
            // duration takes the number of seconds the timer has counted.
            duration = currentTime
            isRecording = false
        }
    }

    /**
     * Creates a new player for each play and prepares it synchronously. It restarts the counter at
     * 0 so the timer shows the playback position. When playback completes, the buttons flip back
     * and stopPlaying releases the player.
     */
    private fun playAudio() {
        mediaPlayer =
                MediaPlayer().apply {
                    this.setDataSource(output)
                }
        mediaPlayer?.prepare()
        mediaPlayer?.start()
        mediaPlayer?.setOnCompletionListener {
            view.findViewById<ImageView>(id.button_pause).visibility = View.INVISIBLE
            view.findViewById<ImageView>(id.button_play).visibility = View.VISIBLE
            view.findViewById<ImageView>(id.buttonSendA).visibility = View.VISIBLE
            stopPlaying()
        }
        currentTime = 0
        isPlaying = true
        updateTimer()
    }

    private fun stopPlaying() {
        // The timer is cancelled on every call, even when nothing is playing.
        handler.removeCallbacks(updateTimerAction)
        if (isPlaying) {
            mediaPlayer?.reset()
            mediaPlayer?.release()
            mediaPlayer = null
            isPlaying = false
        }
    }

    /**
     * Without RECORD_AUDIO, this requests it under PERMISSION_STORAGE, through the fragment if one
     * was given and otherwise the activity. On API 28 and below it also requests
     * WRITE_EXTERNAL_STORAGE when that is missing. Recording starts only on a later call to open,
     * once the permission is granted.
     */
    private fun requestPermission() {
        if (activity.checkSelfPermission(RECORD_AUDIO)
            != PackageManager.PERMISSION_GRANTED
        ) {
            var permissions: Array<String> = arrayOf(
                RECORD_AUDIO
            )
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                if (activity.checkSelfPermission(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    permissions = arrayOf(
                        RECORD_AUDIO,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                }
            }
            if (fragment != null) fragment.requestPermissions(
                permissions,
                RequestCodes.PERMISSION_STORAGE
            ) else activity.requestPermissions(
                permissions,
                RequestCodes.PERMISSION_STORAGE
            )
        } else {
            view.findViewById<ConstraintLayout>(id.containerForm).visibility = View.INVISIBLE
            view.findViewById<LinearLayout>(id.audioForm).visibility = View.VISIBLE
            // If getExternalFilesDir returns null, the path becomes /recording.wav. Every
            // recording reuses the same file name, so each one overwrites the last.
            output =
                    (view.context.getExternalFilesDir(null)?.absolutePath ?: "") + "/recording.wav"
            waveRecorder = WaveRecorder(output!!)
            waveRecorder.waveConfig.sampleRate = 44100
            waveRecorder.waveConfig.channels = AudioFormat.CHANNEL_IN_STEREO
            waveRecorder.waveConfig.audioEncoding = AudioFormat.ENCODING_PCM_8BIT
            // If start fails, the timer text goes back to 00:00 and the text form returns.
            // isRecording stays false, so later stop calls do nothing.
            try {
                currentTime = 0
                waveRecorder.startRecording()
                isRecording = true
                updateTimer()
            } catch (e: IllegalStateException) {
                view.findViewById<TextView>(id.showTimer).text = "00:00"
                view.findViewById<LinearLayout>(id.audioForm).visibility = View.INVISIBLE
                view.findViewById<ConstraintLayout>(id.containerForm).visibility = View.VISIBLE
                e.printStackTrace()
            } catch (e: IOException) {
                view.findViewById<TextView>(id.showTimer).text = "00:00"
                view.findViewById<LinearLayout>(id.audioForm).visibility = View.INVISIBLE
                view.findViewById<ConstraintLayout>(id.containerForm).visibility = View.VISIBLE
                e.printStackTrace()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showTime(time: Int) {
        // Example: 75 seconds gives min 1 and sec 15, shown as 01 : 15.
        val min = time.div(60)
        val sec = time.rem(60)

        val text =
            "${min.toString().padStart(2, '0')} : ${sec.toString().padStart(2, '0')}"
        view.findViewById<TextView>(id.showTimer).text = text
    }

    @SuppressLint("SetTextI18n")
    private fun updateTimer() {
        // The count increases before it is shown, so the first call displays 00 : 01 at once. It
        // then reposts itself every 1000 ms until removeCallbacks cancels it.
        currentTime++
        showTime(currentTime)
        handler.postDelayed(updateTimerAction, 1000)
    }

    @Throws(IOException::class)
    fun readBytes(inputStream: InputStream): ByteArray {
        val buffer = ByteArrayOutputStream()
        val data = ByteArray(1024)

        var nRead: Int
        while (inputStream.read(data, 0, data.size).also { nRead = it } != -1) {
            buffer.write(data, 0, nRead)
        }

        return buffer.toByteArray()
    }
}
