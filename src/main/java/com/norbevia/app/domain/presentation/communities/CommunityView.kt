/*
 * Declares the contract for a community feed screen: streams for reloads, pinned-post toggling,
 * reply expansion, reporting, photo upload, commenting and editing, plus calls to render posts,
 * preload media, report failures and open comment, report or edit screens.
 */
package com.norbevia.app.domain.presentation.communities

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.structure.model.CommunityList
import com.norbevia.app.domain.structure.model.Post

import io.reactivex.Observable

interface CommunityView : View {
    val reloadTrigger: Observable<PostRequest>
    val onPinnedPostsClick: Observable<Boolean>
    val loadRepliedComments: Observable<Post>
    val hideReplies: Observable<Post>
    val reportPostClickTrigger: Observable<Post>
    val uploadPhotoTrigger: Observable<String>
    val commentClickTrigger: Observable<Post>
    val editPostClickTrigger: Observable<Post>
    /**
     * This is nullable, and showComments takes the same nullable type, so a caller can pass this
     * value straight through.
     */
    val community: CommunityList.Community?

    fun presentSwipeRefresh()
    fun hideSwipeRefresh()
    fun showInviteToPost()
    fun showPosts(posts: List<CommunityPostItem>)
    fun showComments(
        post: Post,
        community: CommunityList.Community?
    )

    fun preLoadImages(resourcesToPreLoad: List<String>)
    fun preLoadGifs(gifsToPreLoad: List<String>)
    fun onRequestFail(it: Throwable)
    fun showReportPost(post: Post)
    fun displayEditPost(post: Post)
    fun close()
    fun editComment(post: Post)

}
