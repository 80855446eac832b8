package co.dalnorex.terra

import android.os.Looper
import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonParseException
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread

/**
 * One HTTP request to the SDK's backend: its url, method, headers, the JSON body sent out
 * ([Builder.withOutput]) and the class the JSON answer is read into ([Builder.withInput]).
 */
class HTTPRequestClient private constructor(
    private val url: String,
    private val method: String,
    private val headers: Map<String, String>,
    private val output: String?,
    private val input: Class<*>?
) {
    class Builder {
        private var url = ""
        private var method = "GET"
        private var headers: Map<String, String> = mapOf()
        private var output: String? = null
        private var input: Class<*>? = null

        fun setUrl(url: String) = apply { this.url = url }
        fun method(method: String) = apply { this.method = method }
        fun setHeaders1(headers: HashMap<String, String>) = apply { this.headers = headers }
        fun withOutput(body: String) = apply { output = body }
        fun withInput(type: Class<*>) = apply { input = type }
        fun build() = HTTPRequestClient(url, method, headers, output, input)
    }

    /**
     * Sends the request on the calling thread and returns the answer's body.
     * @throws IOException when the backend can't be reached or answers with an error status
     */
    fun executeRequest(): String {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = method
            // Both timeouts are 15 s, so a silent backend fails with an IOException instead of
            // hanging.
            connection.connectTimeout = TIMEOUT_MILLIS
            connection.readTimeout = TIMEOUT_MILLIS
            // Headers must be set before the output stream is opened, since a connected request
            // takes no new properties.
            headers.forEach { (name, value) -> connection.setRequestProperty(name, value) }
            output?.let { body ->
                connection.doOutput = true
                // Set after the caller's headers, so it overrides any Content-Type given there.
                connection.setRequestProperty("Content-Type", "application/json")
                connection.outputStream.use { it.write(body.toByteArray()) }
            }
            val code = connection.responseCode
            // An error status carries its body on errorStream, which may be null; then the body
            // reads as "".
            val stream = if (code < 400) connection.inputStream else connection.errorStream
            val body = stream?.bufferedReader()?.use { it.readText() } ?: ""
            // With an input class set, an error body is returned so it can be parsed and its
            // message read; without one, the status fails the call.
            if (code >= 400 && input == null) throw IOException("$method $url answered $code: $body")
            return body
        } finally {
            // Runs on every path, including a failed write or read.
            connection.disconnect()
        }
    }

    /**
     * Sends the request and hands [completion] the answer read into the input class; an error
     * answer is read into it as well, so its message field tells of the failure. Runs on the
     * calling thread, or on a background thread when called on the main thread, where Android
     * allows no network. A request that can't reach the backend, or gets no JSON, is logged and
     * completes nothing.
     */
    fun getResponseFromRequest(completion: (Any?) -> Unit) {
        val send = {
            try {
                // With no input class, the JSON is read into plain maps and lists. An empty body
                // completes with null.
                completion(Gson().fromJson(executeRequest(), input ?: Any::class.java))
            } catch (e: IOException) {
                Log.e(TAG, "$method $url failed: ${e.message}")
            } catch (e: JsonParseException) {
                Log.e(TAG, "$method $url answered no JSON: ${e.message}")
            }
        }
        // Android throws NetworkOnMainThreadException for network use on the main thread, so that
        // case moves to a new thread.
        if (Looper.myLooper() == Looper.getMainLooper()) thread(name = TAG) { send() } else send()
    }

    companion object {
        private const val TAG = "HTTPRequestClient"
        private const val TIMEOUT_MILLIS = 15_000
    }
}
