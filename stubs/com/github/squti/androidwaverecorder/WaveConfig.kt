// Stand-in for Android-Wave-Recorder, which no registry reachable here serves; written from the app's calls.
package com.github.squti.androidwaverecorder

import android.media.AudioFormat

/** The format a [WaveRecorder] records in: sample rate in Hz, AudioFormat channel mask and encoding. */
class WaveConfig(
    var sampleRate: Int = 16000,
    var channels: Int = AudioFormat.CHANNEL_IN_MONO,
    var audioEncoding: Int = AudioFormat.ENCODING_PCM_16BIT,
)
