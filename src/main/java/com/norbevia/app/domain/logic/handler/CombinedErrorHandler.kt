/*
 * Unwraps RxJava composite errors, then offers the error to each wrapped handler in order,
 * stopping at the first one that accepts it.
 */
package com.norbevia.app.domain.logic.handler

import com.norbevia.app.domain.architecture.misc.ErrorHandler
import io.reactivex.exceptions.CompositeException

class CombinedErrorHandler(
    private vararg val handlers: ErrorHandler
) : ErrorHandler {

    override fun handle(error: Throwable): Boolean {
        // Only the last inner exception is passed on; earlier ones are dropped.
        val err = if (error is CompositeException) {
            error.exceptions.last()
        } else {
            error
        }
        handlers.forEach { if (it.handle(err)) return true }
        return false
    }

}
