/*
 * Replays a fixture body or an error as an HttpResponse after a shared delay. asString builds on
 * asBytes, and asObject builds on asString, so every read passes through the same delay and error
 * handling. Text that Gson can parse as an ErrorResponseDTO is turned into a ServerError before
 * any object parsing happens.
 */
package com.norbevia.app.data.api.http

import com.norbevia.app.data.api.dto.response.ErrorResponseDTO
import com.norbevia.app.domain.architecture.misc.Logger
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass

class MockedHttpResponse(
    private val response: ByteArray? = null,
    private val error: Throwable? = null,
    private val gson: Gson,
    private val logger: Logger
) : HttpResponse {
    override fun asBytes(): Observable<ByteArray> {
        error?.let {
            return delayedError(it)
        }

        logger.debug(this::class,"=> ByteArray(size = ${response?.size})")
        return delayedJust(response!!)
    }

    override fun asString(): Observable<String> = asBytes().map {
        val string = String(it!!, Charsets.UTF_8)
        logger.debug(this::class,"=> $string")

        // A body that parses as an error response becomes a ServerError
        val error = (try {
            gson.fromJson(string, ErrorResponseDTO::class.java).let { dto ->
                HttpResponse.ServerError(dto.error ?: dto.errorCode)
            }
        } catch (ex: Throwable) {
            null
        })

        error?.let {
            throw error
        }

        return@map string
    }

    override fun <T : Any> asObject(clazz: KClass<T>): Observable<T> = asString().map {
        gson.fromJson(it, clazz.java).apply {
            // Arrays are logged as lists so that their elements are printed.
            if (this is Array<*>) {
                logger.debug(this@MockedHttpResponse::class,"=> ${this.toList()}")
            } else {
                logger.debug(this@MockedHttpResponse::class,"=> $this")
            }
        }
    }

    private fun <T> delayedJust(just: T): Observable<T> = Observable.just(just).delay(delayMillis.toLong(), TimeUnit.MILLISECONDS)

    private fun <T> delayedError(error: Throwable): Observable<T> {
        logger.debug(this::class,"=> $error")
        // Passing true for delayError also delays the error by delayMillis; without it, the error
        // would be emitted at once.
        return Observable.error<T>(error)
            .delay(delayMillis.toLong(), TimeUnit.MILLISECONDS, Schedulers.computation(), true)
    }

    companion object {
        /**
         * Shared by every instance and read each time a response is emitted, so changing it
         * affects all later reads; 0 removes the wait.
         */
        var delayMillis = 1000
    }
}
