/*
 * Rethrows a server error whose code is listed as the Throwable paired with that code; any other
 * error is rethrown unchanged.
 */
package com.norbevia.app.data.util.extension

import com.norbevia.app.data.api.http.HttpResponse
import io.reactivex.Observable

/**
 * Maps an [HttpResponse.ServerError] error to our custom checked error types.
 */
fun <T> Observable<T>.mapError(vararg pairs: kotlin.Pair<String, Throwable>): Observable<T> {
    return this.onErrorReturn { error: Throwable ->
        if (error is HttpResponse.ServerError) {
            val mapOf = pairs.toMap()
            // If a code repeats, toMap keeps the last pair.
            val exception = mapOf[error.code]
            if (exception != null) {
                throw exception
            }
        }
        throw error
    }
}
