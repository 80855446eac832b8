/*
 * Tells apart the two timing modes, timer and stopwatch.
 */
package com.norbevia.app.domain.presentation.Timer

enum class OperationType {
    TIMER,
    STOP_WATCH
}
