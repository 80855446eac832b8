// Stand-in for URLEmbeddedView, which no registry reachable here serves; written from the app's calls.
package com.nguyencse

import android.os.AsyncTask
import android.text.Html
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.Charset

/**
 * Fetches the page at the URL given to execute and reads its title, description, favicon and
 * preview image from the HTML head (Open Graph and Twitter meta tags first, then the plain ones).
 * The listener gets the result on the main thread; a page that cannot be fetched gives no call.
 */
@Suppress("DEPRECATION")
class URLEmbeddedTask(private val listener: OnLoadURLListener) : AsyncTask<String, Void, URLEmbeddedData?>() {

    override fun doInBackground(vararg params: String): URLEmbeddedData? {
        val address = params.firstOrNull() ?: return null
        return runCatching { read(address) }.getOrNull()
    }

    override fun onPostExecute(result: URLEmbeddedData?) {
        if (result != null) listener.onLoadURLCompleted(result)
    }

    private fun read(address: String): URLEmbeddedData {
        val withScheme = if (Regex("^[a-zA-Z][a-zA-Z0-9+.-]*://").containsMatchIn(address)) address else "http://$address"
        val connection = URL(withScheme).openConnection() as HttpURLConnection
        connection.connectTimeout = TIMEOUT_MS
        connection.readTimeout = TIMEOUT_MS
        connection.instanceFollowRedirects = true
        connection.setRequestProperty("User-Agent", "Mozilla/5.0 (Linux; Android) URLEmbeddedTask")
        connection.setRequestProperty("Accept", "text/html,application/xhtml+xml")
        try {
            val html = connection.inputStream.use { input ->
                val bytes = readAtMost(input, MAX_BYTES)
                String(bytes, charsetOf(connection.contentType, bytes))
            }
            // The address after redirects is the base for relative links.
            val page = connection.url
            val head = html.substringBefore("</head>")
            val metas = Regex("<meta\\s[^>]*>", RegexOption.IGNORE_CASE).findAll(head).map { attributes(it.value) }.toList()
            fun meta(vararg names: String): String? = names.firstNotNullOfOrNull { name ->
                metas.firstOrNull { (it["property"] ?: it["name"]).equals(name, ignoreCase = true) }
                    ?.get("content")?.takeIf { it.isNotBlank() }
            }
            val title = meta("og:title", "twitter:title")
                ?: Regex("<title[^>]*>(.*?)</title>", setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL))
                    .find(head)?.groupValues?.get(1)
            val icon = Regex("<link\\s[^>]*>", RegexOption.IGNORE_CASE).findAll(head).map { attributes(it.value) }
                .firstOrNull { link ->
                    link["rel"]?.lowercase()?.split(Regex("\\s+"))
                        ?.any { it == "icon" || it == "apple-touch-icon" } == true && !link["href"].isNullOrBlank()
                }?.get("href")
            return URLEmbeddedData(
                title = title?.let(::text),
                description = meta("og:description", "twitter:description", "description")?.let(::text),
                host = page.host,
                favorURL = resolve(page, icon ?: "/favicon.ico"),
                thumbnailURL = meta("og:image", "og:image:url", "twitter:image", "twitter:image:src")?.let { resolve(page, it) },
            )
        } finally {
            connection.disconnect()
        }
    }

    /** Reads until the end of the stream or limit bytes; the head of a page is all that is needed. */
    private fun readAtMost(input: InputStream, limit: Int): ByteArray {
        val out = ByteArrayOutputStream()
        val buffer = ByteArray(16 * 1024)
        while (out.size() < limit) {
            val read = input.read(buffer, 0, minOf(buffer.size, limit - out.size()))
            if (read < 0) break
            out.write(buffer, 0, read)
        }
        return out.toByteArray()
    }

    /** The attributes of one tag, names in lower case, values with entities still encoded. */
    private fun attributes(tag: String): Map<String, String> =
        Regex("([a-zA-Z_:][-a-zA-Z0-9_:.]*)\\s*=\\s*(\"([^\"]*)\"|'([^']*)'|([^\\s\"'>]+))")
            .findAll(tag)
            .associate { match ->
                val (name, _, double, single, bare) = match.destructured
                name.lowercase() to double.ifEmpty { single.ifEmpty { bare } }
            }

    /** Decodes entities and collapses white space. */
    private fun text(raw: String): String =
        Html.fromHtml(raw, Html.FROM_HTML_MODE_LEGACY).toString().replace(Regex("\\s+"), " ").trim()

    private fun resolve(page: URL, link: String): String? =
        runCatching { URL(page, Html.fromHtml(link, Html.FROM_HTML_MODE_LEGACY).toString().trim()).toString() }.getOrNull()

    /** The charset from the Content-Type header, else from a meta tag in the page, else UTF-8. */
    private fun charsetOf(contentType: String?, bytes: ByteArray): Charset {
        val declared = contentType?.let { Regex("charset=([\\w.:-]+)", RegexOption.IGNORE_CASE).find(it)?.groupValues?.get(1) }
            ?: Regex("<meta[^>]+charset=[\"']?([\\w.:-]+)", RegexOption.IGNORE_CASE)
                .find(String(bytes, 0, minOf(bytes.size, 2048), Charsets.ISO_8859_1))?.groupValues?.get(1)
        return declared?.let { runCatching { Charset.forName(it) }.getOrNull() } ?: Charsets.UTF_8
    }

    private companion object {
        const val TIMEOUT_MS = 15_000
        const val MAX_BYTES = 512 * 1024
    }
}
