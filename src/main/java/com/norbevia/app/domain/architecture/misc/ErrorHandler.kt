package com.norbevia.app.domain.architecture.misc

/**
 * Handles an error of a view; returns true when the error was handled and should not go on.
 */
interface ErrorHandler {
    /**
     * A false result leaves the error unhandled, so it is passed on.
     */
    fun handle(error: Throwable): Boolean
}
