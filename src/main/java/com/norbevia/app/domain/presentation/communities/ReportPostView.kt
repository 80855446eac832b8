package com.norbevia.app.domain.presentation.communities

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.structure.model.Post
import io.reactivex.Observable

/**
 * Report post screen: the user types a reason and reports the post.
 */
interface ReportPostView : View {

    /**
     * The reported post; null when the screen was opened without one.
     */
    val post: Post?

    /**
     * Emits the reason as it is typed.
     */
    val searchValueTrigger: Observable<String>

    /**
     * Carries the post itself, since the post property may be null.
     */
    val reportTrigger: Observable<Post>

    /**
     * Enables reporting once a reason is entered.
     */
    fun setReportState(state: Boolean)

    fun close()
}
