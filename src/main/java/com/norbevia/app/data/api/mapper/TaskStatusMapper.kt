/*
 * Maps a status string by exact, case-sensitive match: "DONE" and "UNDONE" map directly, and
 * anything else, such as "done", gives UNKNOWN.
 */
package com.norbevia.app.data.api.mapper

import com.norbevia.app.domain.architecture.misc.Mapper
import com.norbevia.app.domain.structure.model.TaskStatus

class TaskStatusMapper : Mapper<String, TaskStatus> {

    override fun String.map(): TaskStatus = when (this) {
        "DONE" -> TaskStatus.DONE
        "UNDONE" -> TaskStatus.UNDONE
        else -> TaskStatus.UNKNOWN
    }
}
