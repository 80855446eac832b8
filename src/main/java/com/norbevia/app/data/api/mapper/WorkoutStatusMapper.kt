package com.norbevia.app.data.api.mapper

import com.norbevia.app.domain.architecture.misc.Mapper
import com.norbevia.app.domain.structure.model.TaskStatus

/**
 * A workout's complete flag: true is DONE, false is UNDONE, and a missing flag is UNKNOWN.
 */
class WorkoutStatusMapper : Mapper<Boolean?, TaskStatus> {

    /**
     * Covers true, false and null, so no else branch is needed.
     */
    override fun Boolean?.map(): TaskStatus = when (this) {
        true -> TaskStatus.DONE
        false -> TaskStatus.UNDONE
        null -> TaskStatus.UNKNOWN
    }
}
