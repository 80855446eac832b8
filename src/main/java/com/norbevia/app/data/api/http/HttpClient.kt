/*
 * Declares the HTTP calls the data layer makes, each returning an HttpResponse to read the body
 * from; the postObject and putObject overloads with a headers map add extra request headers.
 */
package com.norbevia.app.data.api.http

import io.reactivex.subjects.BehaviorSubject

interface HttpClient {
    fun get(url: String): HttpResponse
    fun delete(url: String): HttpResponse
    fun put(url: String): HttpResponse
    fun postForm(endpoint: String, parameters: Map<String, Any>): HttpResponse

    /**
     * When given, progress receives pairs of sent bytes and total bytes while the upload runs.
     */
    fun multiPartFormData(
        url: String,
        body: Map<String, Any>,
        progress: BehaviorSubject<Pair<Long, Long>>? = null
    ): HttpResponse

    fun <T : Any> postObject(url: String, body: T): HttpResponse
    fun <T : Any> postObject(url: String, body: T, headers: Map<String, Any?>?): HttpResponse
    fun <T : Any> putObject(url: String, body: T): HttpResponse
    fun <T : Any> putObject(url: String, body: T, headers: Map<String, Any?>?): HttpResponse
}
