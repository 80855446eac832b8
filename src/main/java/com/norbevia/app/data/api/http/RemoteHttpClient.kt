/*
 * Builds Fuel requests from the shared FuelManager and wraps each one, together with the Gson
 * instance, in a RemoteHttpResponse that reads the result. JSON calls serialize the body with
 * Gson. postForm sends the map as form parameters. Uploads send one file part under a random name.
 * The header overloads add each non-null header to the request.
 */
package com.norbevia.app.data.api.http

import com.github.kittinunf.fuel.core.BlobDataPart
import com.github.kittinunf.fuel.core.FuelManager
import com.github.kittinunf.fuel.core.Method
import com.github.kittinunf.fuel.core.extensions.jsonBody
import com.google.gson.Gson
import io.reactivex.subjects.BehaviorSubject
import java.io.File
import java.io.InputStream
import java.util.UUID

class RemoteHttpClient(
    private val fuel: FuelManager,
    private val gson: Gson
) : HttpClient {
    override fun get(url: String): HttpResponse = RemoteHttpResponse(fuel.request(
        method = Method.GET,
        path = url
    ), gson)

    override fun delete(url: String): HttpResponse = RemoteHttpResponse(fuel.request(
        method = Method.DELETE,
        path = url
    ), gson)

    override fun put(url: String): HttpResponse = RemoteHttpResponse(fuel.request(
        method = Method.PUT,
        path = url
    ), gson)

    /**
     * Each map entry becomes a name/value parameter pair; values are passed as Any, leaving the
     * encoding to Fuel.
     */
    override fun postForm(url: String, body: Map<String, Any>): HttpResponse = RemoteHttpResponse(fuel.request(
        method = Method.POST,
        path = url,
        parameters = body.toList()
    ), gson)

    override fun multiPartFormData(
        url: String,
        body: Map<String, Any>,
        progress: BehaviorSubject<Pair<Long, Long>>?
    ): HttpResponse {
        // The string form of the "path" entry names the file; its extension names the upload, and
        // its length is the total reported for progress.
        val file = File(body["path"].toString())

        // An "stream" entry, which must be an InputStream or the cast throws, replaces the file
        // contents, but the file still supplies the extension and length.
        val stream = if (body.containsKey("stream")) {
            body["stream"] as InputStream
        } else {
            file.inputStream()
        }

        val extension = file.extension
        // For example, "/x/photo.jpg" uploads as "<uuid>.jpg"; a path with no extension gives
        // "<uuid>.".
        val filename = "${UUID.randomUUID()}.$extension"

        return RemoteHttpResponse(
            fuel.upload(
                path = url,
                method = Method.POST
            )
                .add(
                    BlobDataPart(
                        inputStream = stream,
                        name = "file",
                        filename = filename
                    )
                )
                .apply {
                    // Fuel's own total is ignored; the total is file.length(), read again on each
                    // callback, even when a separate stream is uploaded.
                    progress?.let { currentProgress ->
                        this.progress { readBytes, totalBytes ->
                            currentProgress.onNext(Pair(readBytes, file.length()))
                        }
                    }
                },
            gson
        )
    }

    /**
     * jsonBody sets the serialized JSON as the body and marks the request content as JSON.
     */
    override fun <T : Any> postObject(url: String, body: T): HttpResponse = RemoteHttpResponse(fuel
        .request(Method.POST, url)
        .jsonBody(gson.toJson(body)),
        gson
    )

    override fun <T : Any> postObject(
        url: String,
        body: T,
        headers: Map<String, Any?>?
    ): HttpResponse = RemoteHttpResponse(
        fuel
            .request(Method.POST, url)
            .jsonBody(gson.toJson(body))
            .apply {
                // Headers with null values are skipped; appendHeader adds to any value already set
                // for the name instead of replacing it.
                headers?.forEach { (k, v) ->
                    v?.let {
                        appendHeader(k, v)
                    }
                }
            },
        gson
    )

    override fun <T : Any> putObject(url: String, body: T): HttpResponse = RemoteHttpResponse(fuel
        .request(Method.PUT, url)
        .jsonBody(gson.toJson(body)),
        gson
    )

    override fun <T : Any> putObject(
        url: String,
        body: T,
        headers: Map<String, Any?>?
    ): HttpResponse = RemoteHttpResponse(
        fuel
            .request(Method.PUT, url)
            .jsonBody(gson.toJson(body))
            .apply {
                // The same header handling as in the POST overload applies to this PUT.
                headers?.forEach { (k, v) ->
                    v?.let {
                        appendHeader(k, v)
                    }
                }
            },
        gson
    )
}
