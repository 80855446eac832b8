/*
 * Maps throwable classes to callbacks, runs the callback matching the error, and returns whether
 * one ran.
 */
package com.norbevia.app.domain.logic.handler

import com.norbevia.app.domain.architecture.misc.ErrorHandler
import kotlin.reflect.KClass

open class CustomErrorHandler(
    vararg errors: Pair<KClass<out Throwable>, () -> Unit>
) : ErrorHandler {

    private val errors: Map<KClass<out Throwable>, () -> Unit> = errors.toMap()

    override fun handle(error: Throwable): Boolean {
        // isInstance also matches subclasses; when several keys match, the first in pair order
        // wins, and a duplicate class keeps only its last callback.
        val entry = errors.entries.firstOrNull { it.key.java.isInstance(error) }
        return if (entry != null) {
            entry.value()
            true
        } else {
            false
        }
    }

}
