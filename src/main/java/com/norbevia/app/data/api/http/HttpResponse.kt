/*
 * Lets callers read a response body as bytes, text or a parsed object, each delivered through an
 * Observable.
 */
package com.norbevia.app.data.api.http

import io.reactivex.Observable
import kotlin.reflect.KClass

interface HttpResponse {
    fun asBytes(): Observable<ByteArray>
    fun asString(): Observable<String>
    fun <T : Any> asObject(clazz: KClass<T>): Observable<T>

    /**
     * Carries the error code that MockedHttpResponse.asString takes from an error body.
     */
    class ServerError(val code: String) : RuntimeException()
}
