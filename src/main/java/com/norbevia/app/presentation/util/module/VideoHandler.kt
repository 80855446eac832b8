/*
 * Compresses a video read from a Uri into a new, uniquely named mp4 file in the app cache
 * directory. createFile runs first so the compressor has a destination path. The result is
 * reported through the three callbacks, and on success the caller gets that same file path. The
 * work runs inside the compression library, so results come back through the listener, not as a
 * return value.
 */
package com.norbevia.app.presentation.util.module

import android.content.Context
import android.content.ContextWrapper
import android.net.Uri
import com.abedelazizshe.lightcompressorlibrary.CompressionListener
import com.abedelazizshe.lightcompressorlibrary.VideoCompressor
import com.abedelazizshe.lightcompressorlibrary.VideoQuality
import com.abedelazizshe.lightcompressorlibrary.config.Configuration
import java.io.File
import java.io.IOException
import java.util.UUID

class VideoHandler {
    @Throws(IOException::class)
    fun compressVideo(
        context: Context,
        uri: Uri,
        onError: (String) -> Unit,
        onSuccess: (String) -> Unit,
        onProgress: (Float) -> Unit,
    ) {
        val file = createFile(context)
        if (file != null) {
            // The settings are low quality at 24 frames per second, with the minimum bitrate check
            // off and audio kept.
            VideoCompressor.start(
                context = context,
                srcUri = uri,
                destPath = file.path,
                listener = object : CompressionListener {
                    override fun onCancelled() {
                        System.out.print("Cancelled!")
                    }

                    override fun onStart() {
                    }

                    // Passes the path of the destination file, which now holds the compressed
                    // video.
                    override fun onSuccess() {
                        onSuccess.invoke(file.path)
                    }

                    override fun onFailure(failureMessage: String) {
                        onError(failureMessage)
                    }

                    override fun onProgress(percent: Float) {
                        onProgress.invoke(percent)
                    }
                },
                configureWith = Configuration(
                    quality = VideoQuality.LOW,
                    frameRate = 24,
                    isMinBitrateCheckEnabled = false,
                    disableAudio = false,
                ),
            )
        }
    }

    @Throws(IOException::class)
    private fun createFile(context: Context): File {
        val mediaFile = File(ContextWrapper(context).cacheDir, ".")
        // A random UUID name keeps separate compressions from writing to the same file, and
        // createNewFile creates the empty file before compression starts.
        return File(mediaFile, "${UUID.randomUUID()}.mp4").apply {
            createNewFile()
        }
    }
}
