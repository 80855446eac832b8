/*
 * Two constants that separate workout entries from action entries.
 */
package com.norbevia.app.domain.presentation.task

enum class EntryType {
    WORKOUTS,
    ACTIONS
}
