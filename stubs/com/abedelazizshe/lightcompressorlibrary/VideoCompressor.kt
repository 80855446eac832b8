// Stand-in for LightCompressor, which no registry reachable here serves; written from the app's calls.
package com.abedelazizshe.lightcompressorlibrary

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.OpenableColumns
import com.abedelazizshe.lightcompressorlibrary.config.Configuration
import java.io.File

/**
 * Writes the video at srcUri to destPath on a background thread and reports through the listener
 * on the main thread. There is no encoder here: the video is copied as it is, so the configuration
 * is not applied.
 */
object VideoCompressor {

    fun start(
        context: Context,
        srcUri: Uri,
        destPath: String,
        listener: CompressionListener,
        configureWith: Configuration,
    ) {
        val main = Handler(Looper.getMainLooper())
        val resolver = context.applicationContext.contentResolver
        Thread({
            main.post { listener.onStart() }
            try {
                val total = sizeOf(context, srcUri)
                val input = resolver.openInputStream(srcUri)
                    ?: throw IllegalArgumentException("Cannot open $srcUri")
                var lastPercent = -1
                input.use { source ->
                    File(destPath).outputStream().use { out ->
                        val buffer = ByteArray(64 * 1024)
                        var copied = 0L
                        while (true) {
                            val read = source.read(buffer)
                            if (read < 0) break
                            out.write(buffer, 0, read)
                            copied += read
                            if (total > 0) {
                                val percent = (copied * 100 / total).toInt().coerceAtMost(100)
                                if (percent != lastPercent) {
                                    lastPercent = percent
                                    main.post { listener.onProgress(percent.toFloat()) }
                                }
                            }
                        }
                    }
                }
                if (lastPercent != 100) main.post { listener.onProgress(100f) }
                main.post { listener.onSuccess() }
            } catch (e: Exception) {
                val message = e.message ?: e.toString()
                main.post { listener.onFailure(message) }
            }
        }, "VideoCompressor").start()
    }

    /** Size of the source in bytes, or -1 when it is not known. */
    private fun sizeOf(context: Context, uri: Uri): Long {
        if (uri.scheme == "file") return uri.path?.let { File(it).length() } ?: -1L
        return runCatching {
            context.contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)?.use {
                if (it.moveToFirst() && !it.isNull(0)) it.getLong(0) else -1L
            } ?: -1L
        }.getOrDefault(-1L)
    }
}
