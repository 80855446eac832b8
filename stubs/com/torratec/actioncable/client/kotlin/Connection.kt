// A small stand-in for the outside ActionCable client (com.torratec.actioncable.client.kotlin), which no
// registry reachable here serves; written from its callers in the app, over OkHttp's WebSocket.
package com.torratec.actioncable.client.kotlin

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import java.net.URI
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * The websocket under a [Consumer]. With [Options.reconnection], a socket that closes or fails
 * (or stays silent past [STALE_MS], as the server pings every few seconds) is opened again after
 * 1, 2, 4 … up to 30 seconds, at most [MAX_ATTEMPTS] times in a row; a welcome resets the count.
 */
class Connection internal constructor(
    private val uri: URI,
    private val options: Options,
    private val onMessage: (String) -> Unit,
    private val onLost: () -> Unit
) {

    class Options {
        /** Sent with the handshake, e.g. the token header. */
        var headers: Map<String, String>? = null
        var reconnection: Boolean = false
    }

    @Volatile
    private var socket: WebSocket? = null
    private var wanted = false
    private var attempts = 0
    @Volatile
    private var lastHeard = 0L

    @Synchronized
    internal fun open() {
        wanted = true
        if (socket == null) dial()
    }

    @Synchronized
    internal fun close() {
        wanted = false
        socket?.close(1000, null)
        socket = null
    }

    @Synchronized
    internal fun send(text: String): Boolean = socket?.send(text) ?: false

    @Synchronized
    internal fun established() {
        attempts = 0
    }

    private fun dial() {
        val url = uri.toString().replaceFirst(Regex("^ws(s?):", RegexOption.IGNORE_CASE), "http$1:")
        val request = Request.Builder().url(url).header("Sec-WebSocket-Protocol", PROTOCOL)
            .apply { options.headers?.forEach { (name, value) -> header(name, value) } }
            .build()
        lastHeard = System.currentTimeMillis()
        val opened = client.newWebSocket(request, Listener())
        socket = opened
        if (options.reconnection) watch(opened)
    }

    /** Cancels [watched] once nothing has come on it for [STALE_MS]; the failure then reconnects. */
    private fun watch(watched: WebSocket) {
        timer.schedule(Runnable {
            synchronized(this) {
                if (socket !== watched) return@Runnable
                if (System.currentTimeMillis() - lastHeard > STALE_MS) watched.cancel() else watch(watched)
            }
        }, STALE_MS / 2, TimeUnit.MILLISECONDS)
    }

    private fun lost(closed: WebSocket) {
        synchronized(this) {
            if (socket !== closed) return
            socket = null
        }
        onLost()
        synchronized(this) {
            if (!wanted || !options.reconnection || attempts >= MAX_ATTEMPTS) return
            val delay = minOf(FIRST_DELAY_MS shl attempts, MAX_DELAY_MS)
            attempts++
            timer.schedule(Runnable { synchronized(this) { if (wanted && socket == null) dial() } }, delay, TimeUnit.MILLISECONDS)
        }
    }

    private inner class Listener : WebSocketListener() {
        override fun onMessage(webSocket: WebSocket, text: String) {
            if (socket !== webSocket) return
            lastHeard = System.currentTimeMillis()
            onMessage(text)
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(1000, null)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = lost(webSocket)

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = lost(webSocket)
    }

    private companion object {
        const val PROTOCOL = "actioncable-v1-json"
        const val FIRST_DELAY_MS = 1_000L
        const val MAX_DELAY_MS = 30_000L
        const val MAX_ATTEMPTS = 30
        const val STALE_MS = 10_000L

        val client: OkHttpClient = OkHttpClient.Builder().readTimeout(0, TimeUnit.MILLISECONDS).build()
        val timer = Executors.newSingleThreadScheduledExecutor { Thread(it, "actioncable-timer").apply { isDaemon = true } }
    }
}
