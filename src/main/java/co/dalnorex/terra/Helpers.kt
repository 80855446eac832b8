package co.dalnorex.terra

import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import java.net.URL
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.stream.Stream

/** The stream's elements, each turned by [transform], appended to [initial] (or to a new list). */
fun <T, R> Stream<T>.appendWithInitialList(initial: List<R>? = null, transform: (T) -> R): List<R> {
    // The initial list is copied, never changed.
    val result = initial?.toMutableList() ?: mutableListOf()
    // forEachOrdered keeps the stream's order even when the stream is parallel.
    forEachOrdered { result.add(transform(it)) }
    return result
}

/** The stream's elements, each turned by [transform], added to [initial] (or to a new set). */
fun <T, R> Stream<T>.appendWithInitialSet(initial: Set<R>? = null, transform: (T) -> R): Set<R> {
    // Equal results collapse into one element.
    val result = initial?.toMutableSet() ?: mutableSetOf()
    forEachOrdered { result.add(transform(it)) }
    return result
}

/** The mean of [selector] over [items], or null when there are none. */
fun <T> average(items: List<T>, selector: (T) -> Float): Double? =
    if (items.isEmpty()) null else items.sumOf { selector(it).toDouble() } / items.size

/** Whether the SDK's backend can be reached: a connection to its host opens within two seconds. */
fun checkInternetConnection(): Boolean {
    // The system property overrides the default host.
    val url = URL(System.getProperty("norbevia.healthsdk.url", "https://api.healthsdk.example"))
    return try {
        // A URL without a port gives -1, so the scheme's default is used (443 for https). The
        // connect timeout is 2000 ms.
        Socket().use { it.connect(InetSocketAddress(url.host, if (url.port != -1) url.port else url.defaultPort), 2000) }
        true
    } catch (e: IOException) {
        // Any connection error counts as unreachable.
        false
    }
}

/** Epoch milliseconds as an ISO-8601 date-time at the device's offset, e.g. 2024-03-01T09:00:00+01:00. */
fun convertMillisecondsToDateTime(milliseconds: Long): String =
    OffsetDateTime.ofInstant(Instant.ofEpochMilli(milliseconds), ZoneId.systemDefault())
        .format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
