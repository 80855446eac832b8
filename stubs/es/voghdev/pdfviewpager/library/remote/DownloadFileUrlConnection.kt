// Stand-in for pdfviewpager, which no registry reachable here serves; written from the app's calls.
package es.voghdev.pdfviewpager.library.remote

import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Downloads over HttpURLConnection on a background thread into a temporary file that is renamed
 * to the destination once complete. After [cancel] the download stops and nothing more is reported.
 */
internal class DownloadFileUrlConnection(private val listener: DownloadFile.Listener) : DownloadFile {
    private val main = Handler(Looper.getMainLooper())

    @Volatile
    private var cancelled = false

    fun cancel() {
        cancelled = true
    }

    private fun report(block: () -> Unit) {
        main.post { if (!cancelled) block() }
    }

    override fun download(url: String, destinationPath: String) {
        Thread({
            val destination = File(destinationPath)
            val partial = File(destination.path + ".part")
            try {
                val connection = URL(url).openConnection() as HttpURLConnection
                connection.connectTimeout = TIMEOUT_MS
                connection.readTimeout = TIMEOUT_MS
                connection.instanceFollowRedirects = true
                try {
                    if (connection.responseCode !in 200..299) {
                        throw IOException("HTTP ${connection.responseCode} for $url")
                    }
                    val total = connection.contentLength
                    var done = 0
                    var lastReported = 0L
                    destination.parentFile?.mkdirs()
                    connection.inputStream.use { input ->
                        partial.outputStream().use { out ->
                            val buffer = ByteArray(32 * 1024)
                            while (!cancelled) {
                                val read = input.read(buffer)
                                if (read < 0) break
                                out.write(buffer, 0, read)
                                done += read
                                val now = System.currentTimeMillis()
                                if (now - lastReported >= PROGRESS_INTERVAL_MS) {
                                    lastReported = now
                                    val progress = done
                                    report { listener.onProgressUpdate(progress, total) }
                                }
                            }
                        }
                    }
                } finally {
                    connection.disconnect()
                }
                if (cancelled) {
                    partial.delete()
                    return@Thread
                }
                if (destination.exists()) destination.delete()
                if (!partial.renameTo(destination)) throw IOException("Cannot write $destinationPath")
                val size = destination.length().toInt()
                report {
                    listener.onProgressUpdate(size, size)
                    listener.onSuccess(url, destinationPath)
                }
            } catch (e: Exception) {
                partial.delete()
                report { listener.onFailure(e) }
            }
        }, "DownloadFile").start()
    }

    private companion object {
        const val TIMEOUT_MS = 30_000
        const val PROGRESS_INTERVAL_MS = 100L
    }
}
