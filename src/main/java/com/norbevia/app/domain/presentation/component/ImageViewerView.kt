package com.norbevia.app.domain.presentation.component

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.structure.model.ContentToShare
import io.reactivex.Observable

/**
 * Full screen image viewer that can share the image shown.
 */
interface ImageViewerView : View {

    /**
     * Emits the image to download and share.
     */
    val shareImageTrigger: Observable<Request>

    /**
     * Presents the given content to the user for sharing.
     */
    fun displayShareContent(content: ContentToShare)
}
