package com.norbevia.app.domain.structure.model

/**
 * Completion state of a day's item. The API sends "DONE" or "UNDONE"; anything else is UNKNOWN,
 * which can't be sent back.
 */
enum class TaskStatus {
    DONE,
    UNDONE,
    /**
     * Any API value other than DONE or UNDONE; an action that is still unmarked.
     */
    UNKNOWN
}
