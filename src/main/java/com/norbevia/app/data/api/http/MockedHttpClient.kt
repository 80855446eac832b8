/*
 * Answers requests from JSON fixtures on the classpath instead of the network. Calls without a
 * body load "<url>/<verb>-response.json". Calls with a body serialize it with Gson, strip
 * whitespace, and compare it with numbered request fixtures in order, answering with the response
 * fixture of the same number. A missing or unmatched fixture gives a response that emits an
 * IOException. Extra headers and upload progress are ignored.
 */
package com.norbevia.app.data.api.http

import com.norbevia.app.domain.architecture.misc.Logger
import com.google.gson.Gson
import io.reactivex.subjects.BehaviorSubject
import java.io.IOException
import kotlin.io.readText
import kotlin.io.reader

class MockedHttpClient(
    private val gson: Gson,
    private val logger: Logger
) : HttpClient {
    /**
     * Matches any single whitespace character, so stripping it also removes spaces inside JSON
     * string values on both sides of the comparison.
     */
    private val whitespaceRegex: Regex by lazy {
        Regex("\\s")
    }

    override fun get(url: String): HttpResponse {
        logger.debug(this::class,"GET $url")
        return response("${url}/get-response.json")
    }

    override fun delete(url: String): HttpResponse {
        logger.debug(this::class,"DELETE $url")
        return response("${url}/delete-response.json")
    }

    override fun put(url: String): HttpResponse {
        logger.debug(this::class,"PUT $url")
        return response("${url}/put-response.json")
    }

    /**
     * The form map is serialized as a JSON object, so it is matched against "post-N-request.json"
     * fixtures.
     */
    override fun postForm(url: String, body: Map<String, Any>): HttpResponse = postObject(url, body)

    /**
     * The progress subject is never written to.
     */
    override fun multiPartFormData(
        url: String,
        body: Map<String, Any>,
        progress: BehaviorSubject<Pair<Long, Long>>?
    ): HttpResponse = sendObject("post", url, body)

    override fun <T : Any> postObject(url: String, body: T): HttpResponse = sendObject("post", url, body)

    /**
     * Headers are dropped, so matching depends only on the body.
     */
    override fun <T : Any> postObject(url: String, body: T, headers: Map<String, Any?>?): HttpResponse = postObject(url, body)

    override fun <T : Any> putObject(url: String, body: T, headers: Map<String, Any?>?): HttpResponse = sendObject("put", url, body)

    override fun <T : Any> putObject(url: String, body: T): HttpResponse = sendObject("put", url, body)

    private fun <T: Any> sendObject(method: String, url: String, body: T): HttpResponse {
        val json = gson.toJson(body).replace(whitespaceRegex, "")
        logger.debug(this::class,"${method.toUpperCase()} $url: $json")
        // Incremented before each probe, so the first fixture tried is number 1.
        var index = 0

        // Look for the numbered request fixture whose body matches, and answer with its response fixture
        while (true) {
            index += 1

            // The first missing number ends the search; with post-1 and post-3 present, post-3 is
            // never read.
            val inputStream = javaClass.getResourceAsStream("${url}/${method}-$index-request.json") ?: break
            val inputJson = inputStream.reader().readText().replace(whitespaceRegex, "")

            if (inputJson == json) {
                return response("${url}/${method}-$index-response.json")
            }
        }

        // No matching request fixture gives a response that emits an IOException after the usual
        // delay.
        return createResponse(error = IOException())
    }

    private fun response(path: String): HttpResponse {
        return try {
            // The '?' and '&' characters become '_' so query strings map to file names, e.g.
            // "/items?id=1&q=2/get-response.json" loads "/items_id=1_q=2/get-response.json"; the
            // request fixture lookup in sendObject does not do this.
            val inputStream = javaClass.getResourceAsStream(path
                .replace('?', '_').replace('&', '_')
            )

            inputStream?.readBytes()?.let {
                createResponse(response = it)
            } ?: createResponse(error = IOException())
        } catch (ex: Throwable) {
            // Read failures are caught and replayed through the response instead of being thrown
            // here.
            createResponse(error = ex)
        }
    }

    private fun createResponse(response: ByteArray? = null, error: Throwable? = null) : MockedHttpResponse =
        MockedHttpResponse(response, error, gson, logger)
}
