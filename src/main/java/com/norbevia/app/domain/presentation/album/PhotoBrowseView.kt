package com.norbevia.app.domain.presentation.album

import com.norbevia.app.domain.architecture.mvp.View
import io.reactivex.Observable

/**
 * Photo browse screen, where the user can delete the photo shown.
 */
interface PhotoBrowseView : View {

    /**
     * Emits the measurement id of the photo to delete.
     */
    val photoDeleteTrigger: Observable<Int>

    /**
     * Called after the delete for the emitted id has finished.
     */
    fun photoDeleted()
}
