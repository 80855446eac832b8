/*
 * Declares the contract for a comment screen: Post-typed streams for reload, reply, reply
 * expansion and report actions, plus calls to render comments, toggle refresh, close and fill the
 * reply footer.
 */
package com.norbevia.app.domain.presentation.communities

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.structure.model.Post

import io.reactivex.Observable

interface CommunityCommentView : View {
    val reloadTrigger: Observable<Post>
    val onReply: Observable<Post>
    val loadRepliedComments: Observable<Post>
    val hideReplies : Observable<Post>
    val reportPostClickTrigger: Observable<Post>

    fun presentSwipeRefresh()
    fun hideSwipeRefresh()
    fun showComments(posts: List<CommunityPostItem>)
    fun close()
    /**
     * userId is empty when it is not known; the footer receives it unchanged.
     */
    fun presentReplyOnFooter(
        comment: Post,
        userId: String
    )
}
